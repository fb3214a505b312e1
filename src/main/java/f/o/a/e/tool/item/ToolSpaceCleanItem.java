/*
 * Section item for storage cleanup, inflated from tool_item_space_clean. Its four buttons route
 * through CleanRouter: rubbish uses launchGarbageClean, which stamps its own time, and the other
 * three use launchCleanPage. The wx button shares key_last_wx_clean_time with the same button in
 * ToolOftenItem.
 */
package f.o.a.e.tool.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cleaner.app.feature.adapter.BaseItemAdapter;
import com.daldedex.cleaner.R;
import app.tool.model.ToolModel;

public final class ToolSpaceCleanItem extends BaseItemAdapter<ToolModel, RecyclerView.ViewHolder> {
  public ToolSpaceCleanItem(ToolModel data) {
    super(data);
  }

  @Override
  public int getItemLayout() {
    return R.layout.tool_item_space_clean;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every bind reassigns the listeners, replacing those left on a recycled view.
    holder.itemView
        .findViewById(R.id.tool_space_btn_rubbish)
        .setOnClickListener(ToolSpaceCleanItem::onRubbishClick);
    holder.itemView
        .findViewById(R.id.tool_space_btn_wx)
        .setOnClickListener(ToolSpaceCleanItem::onPellaNiaClick);
    holder.itemView
        .findViewById(R.id.tool_space_btn_video)
        .setOnClickListener(ToolSpaceCleanItem::onShortVideoClick);
    holder.itemView
        .findViewById(R.id.tool_space_btn_app_uninstall)
        .setOnClickListener(ToolSpaceCleanItem::onAppUninstallClick);
  }

  /**
   * The key is the four-letter string "null", not a null reference, so the lookup reads whatever
   * is stored under that literal key.
   */
  public static final void onAppUninstallClick(View view) {
    int title = R.string.app_uninstall_title;
    int resultTitle = R.string.short_video_result_clean_title;
    Integer resultSummary = R.string.app_uninstall_summary;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "null",
        "/app/uninstall",
        title,
        resultTitle,
        resultSummary,
        context);
  }

  /**
   * key_last_short_video_clean_time gates whether /short_video/scan or the shared result page
   * opens.
   */
  public static final void onShortVideoClick(View view) {
    int title = R.string.short_video_title;
    int resultTitle = R.string.short_video_result_clean_title;
    Integer resultSummary = R.string.short_video_result_clean_summary;
    Context context = view.getContext();
    CleanRouter.launchCleanPage(
        "key_last_short_video_clean_time",
        "/short_video/scan",
        title,
        resultTitle,
        resultSummary,
        context);
  }

  /**
   * Shares its key and route with ToolOftenItem.onPellaNiaClick, so a scan from either section sets
   * the same window.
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

  /**
   * Same path as ToolOftenItem.onRubbishClick, so both share key_last_garbage_clean_time.
   */
  public static final void onRubbishClick(View view) {
    Context context = view.getContext();
    CleanRouter.launchGarbageClean(context);
  }

}
