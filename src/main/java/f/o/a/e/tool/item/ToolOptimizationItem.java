/*
 * Section item for performance tools, inflated from tool_item_optimization. Each of its four
 * buttons calls CleanRouter.launchCleanPage with its own last-clean key, route and result strings.
 * Optimization and power saving pass no summary, so their result page bundle carries only the two
 * titles.
 */
package f.o.a.e.tool.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import app.tool.model.ToolModel;

public final class ToolOptimizationItem extends BaseItemAdapter<ToolModel, RecyclerView.ViewHolder> {
  public ToolOptimizationItem(ToolModel data) {
    super(data);
  }

  @Override
  public int getItemLayout() {
    return R.layout.tool_item_optimization;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every bind reassigns all four listeners; each replaces whatever the recycled view held.
    holder.itemView
        .findViewById(R.id.tool_opt_btn_boost)
        .setOnClickListener(ToolOptimizationItem::onBoostClick);
    holder.itemView
        .findViewById(R.id.tool_opt_btn_cool)
        .setOnClickListener(ToolOptimizationItem::onCoolDownClick);
    holder.itemView
        .findViewById(R.id.tool_opt_btn_power)
        .setOnClickListener(ToolOptimizationItem::onPowerSaveClick);
    holder.itemView
        .findViewById(R.id.tool_opt_btn_optimization)
        .setOnClickListener(ToolOptimizationItem::onOptimizationClick);
  }

  /**
   * The null summary makes launchCleanPage leave out the summary entry.
   */
  public static final void onOptimizationClick(View view) {
    int title = R.string.optimization_title;
    int resultTitle = R.string.optimazation_result_clean_title;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "key_last_optimization_time",
        "/optimization/optimization",
        title,
        resultTitle,
        null,
        context);
  }

  /**
   * As with optimization, there is no summary, and the window is keyed on
   * key_last_save_power_time.
   */
  public static final void onPowerSaveClick(View view) {
    int title = R.string.powersave_title;
    int resultTitle = R.string.save_power_result_clean_title;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "key_last_save_power_time",
        "/save_power/save_power",
        title,
        resultTitle,
        null,
        context);
  }

  /**
   * Identical to ToolOftenItem.onCoolDownClick, so both buttons read the same
   * key_last_cool_down_time.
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
   * Within five minutes of the time stored under key_last_boost_time, this opens the result page
   * with the boost title and summary instead of /boost/boost.
   */
  public static final void onBoostClick(View view) {
    int title = R.string.boost_title;
    int resultTitle = R.string.boost_result_clean_title;
    Integer resultSummary = R.string.boost_result_clean_summary;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "key_last_boost_time",
        "/boost/boost",
        title,
        resultTitle,
        resultSummary,
        context);
  }
}
