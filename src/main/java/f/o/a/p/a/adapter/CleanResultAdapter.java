/*
 * Binds one CommonCleanResultModel into a result card row: an icon, a title, a summary and a
 * button whose text, background and click handler all come from the model. The base adapter
 * supplies the stored model through its data field and the layout through getLayoutId.
 * bindViewHolder then turns the model's string resource ids into text through AppUtils and pushes
 * each value into the matching view of the inflated row.
 */
package f.o.a.p.a.adapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.AppUtils;
import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;
import f.o.a.p.a.model.CommonCleanResultModel;
import com.cleaner.app.feature.adapter.BaseItemAdapter;

public final class CleanResultAdapter extends BaseItemAdapter<CommonCleanResultModel, RecyclerView.ViewHolder> {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model is copied to a local so the null check and every use below see the same
        // reference. position is never read, so every holder bound here shows this one model. When
        // data is null the views keep whatever they already show.
        CommonCleanResultModel mData = this.data;
        if (mData != null) {
            ((AppCompatImageView) holder.itemView.findViewById(ResourceIds.iv_common_clean_result_icon)).setImageResource(mData.iconRes);
            ((AppCompatTextView) holder.itemView.findViewById(ResourceIds.tv_common_clean_result_title)).setText(AppUtils.getString(mData.titleRes));
            ((AppCompatTextView) holder.itemView.findViewById(ResourceIds.tv_common_clean_result_summary)).setText(AppUtils.getString(mData.summaryRes));
            ((AppCompatButton) holder.itemView.findViewById(ResourceIds.btn_common_clean_result)).setText(AppUtils.getString(mData.buttonTextRes));
            ((AppCompatButton) holder.itemView.findViewById(ResourceIds.btn_common_clean_result)).setBackgroundResource(mData.buttonBackgroundRes);
            ((AppCompatButton) holder.itemView.findViewById(ResourceIds.btn_common_clean_result)).setOnClickListener(mData.clickListener);
        }

    }

    public CleanResultAdapter(CommonCleanResultModel data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_clean_result;
    }
}
