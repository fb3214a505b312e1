/*
 * Binds one CleanFunctionModel into an item_clean_function row. It sets the icon, title, summary
 * and button text from resource ids. It shows the hint only when the model allows it, wires the
 * button to the model's listener, and hides the divider on the list's last row.
 */
package home.cleanfunction.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.AppUtils;
import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.cleaner.app.feature.adapter.CleanDataHolder;
import com.daldedex.cleaner.R;
import home.cleanfunction.model.CleanFunctionModel;

public final class CleanFunctionItem extends BaseItemAdapter<CleanFunctionModel, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model comes from the base adapter's data field; with no model the recycled row keeps
        // whatever the previous bind left in it.
        CleanFunctionModel model = this.data;
        if (model == null) return;

        ((ImageView) holder.itemView.findViewById(R.id.iv_home_function)).setImageResource(model.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.tv_home_function_title)).setText(AppUtils.getString(model.titleRes));
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // summary resource.
        if (!TextUtils.isEmpty(model.summaryText)) {
            ((TextView) holder.itemView.findViewById(R.id.tv_home_function_summary)).setText(model.summaryText);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.tv_home_function_summary)).setText(AppUtils.getString(model.summaryRes));
        }
        ((AppCompatButton) holder.itemView.findViewById(R.id.btn_home_function)).setText(AppUtils.getString(model.buttonTextRes));
        // Both branches set the visibility, because a recycled row may still carry the hint state
        // of another model.
        if (model.hintRes == -1 || !model.showHint) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.tv_home_function_hint)).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.tv_home_function_hint)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.tv_home_function_hint)).setText(AppUtils.getString(model.hintRes));
        }
        ((AppCompatButton) holder.itemView.findViewById(R.id.btn_home_function)).setOnClickListener(model.clickListener);
        // the last item of the list has no divider
        CleanDataHolder adapter = this.adapter;
        // For example, with 5 items the row at position 4 hides its divider and positions 0 to 3
        // show theirs; with no adapter attached, every row shows one.
        holder.itemView.findViewById(R.id.divider_home_function).setVisibility(adapter != null && adapter.getItemCount() - 1 == position ? View.GONE : View.VISIBLE);
    }

    public CleanFunctionItem(CleanFunctionModel data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_clean_function;
    }
}
