/*
 * Delivers scan results to waiting callbacks on the main thread. CacheSyncWorker calls deliver
 * from whatever thread the cloud answer arrives on, and a ResultNotifier posted to the main looper
 * carries this executor, the task and the result.
 */
package app.virus.scan;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.virus.core.scan.engine.ScanCallback;
import app.virus.core.scan.engine.ScanEngineBase;
import app.virus.core.scan.engine.ScanExecutor;
import app.virus.core.scan.task.ScanTask;
import app.virus.scan.model.ScanResult;

public class DefaultScanExecutor implements ScanExecutor {

    public final ScanEngineBase engine;
    /**
     * The callback waiting for each task, by the task's callbackKey.
     */
    public final Map<String, ScanCallback> callbacks = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DefaultScanExecutor(ScanEngineBase engine) {
        this.engine = engine;
    }

    /**
     * Hands the result to the task's callback on the main thread.
     */
    public void deliver(int from, ScanResult result, ScanTask task) {
        // from is not passed on; the result carries its own from field.
        handler.post(new ResultNotifier(this, task, result));
    }
}
