/*
 * Drains JunkScanTask.pendingPaths one path per run into worker.scan, reposting itself after 50 ms
 * until the queue gives a null or empty path or the task is cancelled.
 */
package app.cleaner;

import android.text.TextUtils;

public class QueuePoller implements Runnable {

    public final JunkScanTask scanner;
    public QueuePoller(JunkScanTask task) {
        scanner = task;
    }


    @Override
    public void run() {

        String path = scanner.pendingPaths.poll();

        if (!TextUtils.isEmpty(path)) {
            // 扫描下一个
            scanner.worker.scan(path);
        } else {
            // 暂无任务
            return;
        }

        // 如果没有取消任务，开始下一个Runnable
        if (!scanner.cancelled) {
            scanner.handler.postDelayed(this, 50);
        }
    }
}
