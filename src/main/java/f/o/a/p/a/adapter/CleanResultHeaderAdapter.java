/*
 * Fills a header row's two text views with the title and summary strings of a
 * CommonCleanResultHeaderModel, taking the model from the base adapter's data field and the layout
 * from getLayoutId.
 */
package f.o.a.p.a.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;
import f.o.a.p.a.model.CommonCleanResultHeaderModel;
import com.cleaner.app.feature.adapter.BaseItemAdapter;

public final class CleanResultHeaderAdapter extends BaseItemAdapter<CommonCleanResultHeaderModel, RecyclerView.ViewHolder> {
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is ignored, so every holder shows the same model; with null data both text
        // views are left as they were.
        CommonCleanResultHeaderModel mData = this.data;
        if (mData != null) {
            ((AppCompatTextView) holder.itemView.findViewById(ResourceIds.tv_clean_result_header_content)).setText(mData.title);
            ((AppCompatTextView) holder.itemView.findViewById(ResourceIds.tv_common_clean_result_content2)).setText(mData.summary);
        }

    }

    public CleanResultHeaderAdapter(CommonCleanResultHeaderModel data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_clean_result_header;
    }
}
