/*
 * Finishes a clean run no sooner than two seconds after startTime by clearing the CacheCleaner's
 * running flag and posting its finish callback with the cleaner's size.
 */
package app.cleaner2;

import android.os.Handler;
import android.os.Looper;

public class CleanTask implements CacheCleaner.Task {
    public final CacheCleaner cacheManager;
    public final long startTime;

    public CleanTask(CacheCleaner cacheManager, long startTime) {
        this.cacheManager = cacheManager;
        this.startTime = startTime;
    }

    @Override
    public void onDone() {
    }

    // 距开始不足2秒时延迟到满2秒再结束
    public void cleanAfterMinimumDelay() {
        if (System.currentTimeMillis() - startTime < 2000) {
            // The wait is a full 2000 ms, not the remainder, so a run that started 500 ms ago
            // finishes about 2500 ms after startTime.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedCleanTask(this), 2000);
        } else {
            CacheCleaner.setRunning(cacheManager, false);
            cacheManager.postTask(() -> CacheCleaner.getProgressListener(cacheManager).onCleanFinished(CacheCleaner.getSizeOf(cacheManager)));
        }
    }
}
