/*
 * Receives scanner callbacks for the short-video clean page. Each scanned file path is shown in
 * the header summary view of the held view holder. Scan completion is passed on to the page's
 * clean service. The size and progress callbacks only write debug logs.
 */
package app.shortvideo;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import app.clean.layout.ResourceConstants;
import app.common.utils.AppUtils;
import app.scan.ProgressListener;
import com.daldedex.cleaner.R;

/**
 * 短视频清理扫描器扫描垃圾时对外传递消息
 */
public final class ShortVideoScanListener implements ProgressListener {
    public final ShortVideoViewHolder viewHolder;
    public final ShortVideoCleanPage page;

    @Override
    public void onScanOver(long result) {
        if (DebugConfig.isDebug()) {
            Log.d("ShortVideoActionItems", "#onScanOver " + result);
        }
        // Completion is passed to the page's clean service. The result total is used only in the
        // debug log.
        page.cleanService.onScanFinish();
    }

    public ShortVideoScanListener(ShortVideoViewHolder viewHolder, ShortVideoCleanPage page) {
        this.viewHolder = viewHolder;
        this.page = page;
    }

    /**
     * Size increments are not shown on screen; they are logged only when debug is on.
     */
    @Override
    public void onIncreaseSize(long garbageSize) {
        if (DebugConfig.isDebug()) {
            Log.d("ShortVideoActionItems", "#onIncreaseSize " + garbageSize);
        }
    }

    /**
     * Runs for each scanned file and overwrites the header summary text with the formatted path,
     * so the view shows only the latest file.
     */
    @Override
    public void onScanFile(String filePath) {
        ((AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_short_video_header_summary))
                .setText(AppUtils.getFormattedString(ResourceConstants.short_video_header_summary, filePath));
        if (DebugConfig.isDebug()) {
            Log.d("ShortVideoActionItems", "#onScanFile " + filePath);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (DebugConfig.isDebug()) {
            Log.d("ShortVideoActionItems", "#onProgress " + progress);
        }
    }
}
