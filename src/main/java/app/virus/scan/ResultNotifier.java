/*
 * Runnable that hands one scan result to the callback registered under its task's callbackKey. The
 * callback is removed from the executor's map as it is fetched, so a second run for the same key
 * finds nothing unless the callback was registered again. An empty or null key, or a missing
 * callback, means no notification.
 */
package app.virus.scan;

import android.text.TextUtils;

import app.virus.core.scan.engine.ScanCallback;
import app.virus.scan.model.ScanResult;
import app.virus.core.scan.task.ScanTask;

/**
 * 将扫描结果交给任务对应的回调
 */
public class ResultNotifier implements Runnable {

    public final DefaultScanExecutor dispatcher;
    public final ScanResult result;
    public final ScanTask task;

    public ResultNotifier(DefaultScanExecutor dispatcher, ScanTask task, ScanResult result) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(task.callbackKey)) {
            ScanCallback callback = dispatcher.callbacks.remove(task.callbackKey);
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }
}
