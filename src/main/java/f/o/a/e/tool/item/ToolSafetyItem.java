/*
 * Section item for security, inflated from tool_item_safety. Its only button opens /antivirus/scan
 * through SafetyScanClickListener.INSTANCE, with no last-clean time check.
 */
package f.o.a.e.tool.item;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import app.tool.model.ToolModel;

public final class ToolSafetyItem extends BaseItemAdapter<ToolModel, RecyclerView.ViewHolder> {
  public ToolSafetyItem(ToolModel data) {
    super(data);
  }

  @Override
  public int getItemLayout() {
    return R.layout.tool_item_safety;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The listener is a singleton, so binding creates no new object.
    holder.itemView
        .findViewById(R.id.tool_safety_btn_virus)
        .setOnClickListener(SafetyScanClickListener.INSTANCE);
  }

}
