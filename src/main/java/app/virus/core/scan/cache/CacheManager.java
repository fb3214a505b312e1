/*
 * Batches the scan tasks that missed the local cache into one cloud request. scan adds a task to
 * pendingQueue, and flush drains those tasks, builds one JSON record per package and sends them
 * under the "scan" query. CloudCallback passes the batch and the response text to CacheSyncWorker.
 */
package app.virus.core.scan.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;

import app.cleanup.storage.AppUtils;
import app.virus.core.scan.engine.ScanExecutor;
import app.virus.core.scan.task.ScanTask;
import app.virus.scan.ScanTimer;
import app.virus.scan.util.FileHelper;
import cloud.dralafen.CacheTag;
import cloud.obverel.CloudEngine;
import cloud.obverel.ResultCallback;
import cloud.util.LogUtil;

/**
 * Collects the cache misses and asks the cloud about them in one request per batch.
 */
public class CacheManager {

    public final Context context;
    public final PriorityBlockingQueue<ScanTask> cloudQueue;
    public final PriorityBlockingQueue<ScanTask> scanQueue;
    public final CacheSyncWorker syncWorker;
    /**
     * Set by CacheScanDispatcher when its queue has run dry.
     */
    public volatile boolean idle = false;
    /**
     * Misses waiting to go to the cloud.
     */
    public final Queue<ScanTask> pendingQueue = new ConcurrentLinkedQueue<>();

    public CacheManager(Context context, PriorityBlockingQueue<ScanTask> cloudQueue, PriorityBlockingQueue<ScanTask> scanQueue, ScanExecutor executor, CacheTag cache, ScanTimer timer, CacheSyncWorker syncWorker) {
        // Keeping the application context avoids holding an activity for the manager's lifetime.
        this.context = context.getApplicationContext();
        this.cloudQueue = cloudQueue;
        this.scanQueue = scanQueue;
        this.syncWorker = syncWorker;
    }

    /**
     * Queues a miss; the batch goes out once no further miss waits behind it.
     */
    public void scan(ScanTask task) {
        pendingQueue.add(task);
        // Tasks still in scanQueue may miss too, so sending waits for them; once that queue is
        // empty or idle is set, the pending tasks go out together.
        if (idle || scanQueue.peek() == null) {
            flush();
        }
    }

    /**
     * Sends every pending task in one request: package, app name, version and the APK's hash.
     */
    public void flush() {
        // Cleared first, so the next miss waits again unless the queue is empty.
        idle = false;
        List<ScanTask> batch = new ArrayList<>();
        JsonArray packages = new JsonArray();
        PackageManager pm = context.getPackageManager();
        ScanTask task;
        // poll drains the tasks one by one; a task added meanwhile may join this batch or wait for
        // the next flush.
        while ((task = pendingQueue.poll()) != null) {
            batch.add(task);
            JsonObject record = new JsonObject();
            record.addProperty("packageName", task.packageName);
            record.addProperty("appName", AppUtils.getAppLabel(context, task.packageName));
            record.addProperty("applicationVersion", (String) task.appVersion);
            try {
                PackageInfo info = pm.getPackageInfo(task.packageName, 0);
                record.addProperty("versionCode", info.versionCode);
                // md5 gives null when the path can't be read, and Gson stores a null string as
                // JSON null.
                record.addProperty("tclHash", FileHelper.md5(info.applicationInfo.publicSourceDir));
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.info("package %s is gone", task.packageName);
            }
            packages.add(record);
        }
        // When nothing is pending, for example because another flush took the tasks first, no
        // request is sent.
        if (batch.isEmpty()) {
            return;
        }
        JsonObject body = new JsonObject();
        body.add("packages", packages);
        CloudEngine.instance.queryUrl("scan", body.toString(), new CloudCallback(batch));
    }

    /**
     * Takes the cloud's answer for one batch.
     */
    public class CloudCallback implements ResultCallback {
        public final List<ScanTask> batch;

        public CloudCallback(List<ScanTask> batch) {
            this.batch = batch;
        }

        @Override
        public void onSuccess(Object data) {
            syncWorker.sync(batch, (String) data);
        }

        @Override
        public void onError(int code, String message) {
            LogUtil.info("cloud error %d %s", code, message);
            // A failed request still syncs the whole batch, so each task gets a result without a
            // verdict.
            syncWorker.sync(batch, null);
        }
    }
}
