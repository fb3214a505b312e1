/*
 * Turns a cloud reply for one batch into results. It parses the JSON, matches records to tasks by
 * package name, stores each match in the cache and posts every task's result through the executor.
 * Each task in the batch gets exactly one delivery, whether a record was found or not.
 */
package app.virus.core.scan.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import app.virus.core.scan.engine.ScanExecutor;
import app.virus.core.scan.task.ScanTask;
import app.virus.scan.CacheRouter;
import app.virus.scan.DefaultScanExecutor;
import app.virus.scan.ScanTimer;
import app.virus.scan.model.ScanResult;
import cloud.dralafen.CacheStore.CacheEntry;
import cloud.dralafen.CacheTag;

/**
 * Stores the cloud's records in the cache and delivers each task's result.
 */
public class CacheSyncWorker {

    public final CacheTag cache;
    public final ScanExecutor executor;
    public final Gson gson = new Gson();

    /**
     * The cloud's answer: code 0 and one record per package asked.
     */
    public static class Reply {
        public int code;
        public List<CacheEntry> results;
    }

    public CacheSyncWorker(Context context, CacheTag cache, ScanExecutor executor, ScanTimer timer) {
        this.cache = cache;
        this.executor = executor;
    }

    /**
     * Each record is stamped with the time it was made (ttl) before it is stored. A task the
     * answer has no record for, or a failed request, gets a result without a verdict (-10001).
     */
    public void sync(List<ScanTask> batch, String response) {
        // A null response or text that can't be parsed leaves reply null, so every task falls to
        // the no-verdict branch.
        Reply reply = null;
        try {
            reply = response == null ? null : gson.fromJson(response, Reply.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (ScanTask task : batch) {
            CacheEntry found = null;
            // A non-zero code or a missing results list counts as no answer.
            if (reply != null && reply.code == 0 && reply.results != null) {
                // There is no break, so if two records name the same package the later one wins.
                for (CacheEntry entry : reply.results) {
                    if (entry != null && task.packageName.equals(entry.packageName)) {
                        found = entry;
                    }
                }
            }
            ScanResult result;
            if (found != null) {
                // from 2 marks the record as coming from the cloud; the cache must be a
                // CacheRouter for the store call below.
                found.from = 2;
                found.ttl = String.valueOf(System.currentTimeMillis());
                ((CacheRouter) cache).store(task.packageName, found);
                // The package name comes from the record, which matched the task's name.
                result = new ScanResult(2, found.packageName, found.virusName, found.virusDescription, found.scanState, found.appName, found.type, found.riskLevel, found.suggest);
            } else {
                result = new ScanResult(2, task.packageName, null, null, 0, null, null, -10001, null);
            }
            ((DefaultScanExecutor) executor).deliver(2, result, task);
        }
    }
}
