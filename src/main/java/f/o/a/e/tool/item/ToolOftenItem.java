/*
 * Section item for frequently used tools, inflated from tool_item_often. bindViewHolder wires four
 * buttons. The virus button uses the shared VirusScanClickListener, and the other three call
 * static handlers that route through CleanRouter. The handlers hold no state: the last-clean time
 * behind each one lives in the key-value store under its key.
 */
package f.o.a.e.tool.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import app.tool.model.ToolModel;

public final class ToolOftenItem extends BaseItemAdapter<ToolModel, RecyclerView.ViewHolder> {
  public ToolOftenItem(ToolModel data) {
    super(data);
  }

  @Override
  public int getItemLayout() {
    return R.layout.tool_item_often;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    holder.itemView
        .findViewById(R.id.tool_often_btn_virus)
        .setOnClickListener(VirusScanClickListener.INSTANCE);
    holder.itemView
        .findViewById(R.id.tool_often_btn_cool)
        .setOnClickListener(ToolOftenItem::onCoolDownClick);
    holder.itemView
        .findViewById(R.id.tool_often_btn_rubbish)
        .setOnClickListener(ToolOftenItem::onRubbishClick);
    holder.itemView
        .findViewById(R.id.tool_often_btn_wx)
        .setOnClickListener(ToolOftenItem::onPellaNiaClick);
  }

  /**
   * Uses the same key, route and strings as ToolOptimizationItem.onCoolDownClick, so cooling
   * started from either section shares one five-minute window.
   */
  public static final void onCoolDownClick(View view) {
    int title = R.string.cooldown_title;
    int resultTitle = R.string.cool_down_result_clean_title;
    Integer resultSummary = R.string.cool_down_result_clean_summary;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "key_last_cool_down_time",
        "/cool_down/cool_down",
        title,
        resultTitle,
        resultSummary,
        context);
  }

  /**
   * Unlike the other handlers, this goes through launchGarbageClean, which records the clean time
   * itself.
   */
  public static final void onRubbishClick(View view) {
    Context context = view.getContext();
    CleanRouter.launchGarbageClean(context);
  }

  /**
   * Uses the same key and route as ToolSpaceCleanItem.onPellaNiaClick, so both buttons share one
   * window.
   */
  public static final void onPellaNiaClick(View view) {
    int title = R.string.wx_clean_title;
    int resultTitle = R.string.pellania_result_clean_title;
    Integer resultSummary = R.string.pellania_result_clean_summary;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "key_last_wx_clean_time",
        "/pellania/scan",
        title,
        resultTitle,
        resultSummary,
        context);
  }
}
