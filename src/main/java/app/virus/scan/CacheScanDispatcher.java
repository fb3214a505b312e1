/*
 * Background thread that takes each scan task from one queue, looks it up in the cache router with
 * a 24-hour age limit, and either delivers the cached result through the executor or forwards the
 * task to the miss queue. Before handing off a hit or a miss, it checks under the input queue's
 * lock whether that queue is now empty and, if so, marks the cache manager idle. On a hit with an
 * empty pending queue it also flushes the manager. The quit flag is read only after an interrupt.
 */
package app.virus.scan;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import app.virus.core.scan.cache.CacheManager;
import app.virus.core.scan.engine.ScanExecutor;
import cloud.util.LogUtil;
import cloud.dralafen.CacheStore.CacheEntry;
import cloud.dralafen.CacheTag;
import app.virus.scan.model.ScanResult;
import app.virus.core.scan.task.ScanTask;

/**
 * Takes tasks from scanQueue, answers cache hits through the executor, and forwards misses to
 * missQueue.
 */
public class CacheScanDispatcher extends Thread {
    /**
     * Input queue of tasks awaiting a cache lookup; take() blocks until one is available.
     */
    public final BlockingQueue<ScanTask> scanQueue;

    /**
     * Used for telling us to die.
     */
    public volatile boolean quit = false;
    /**
     * Tasks without a usable cache hit are added here for the next stage.
     */
    public final BlockingQueue<ScanTask> missQueue;
    public final CacheTag cache;
    public final CacheManager cacheManager;
    public final ScanExecutor executor;

    public CacheScanDispatcher(BlockingQueue<ScanTask> scanQueue, BlockingQueue<ScanTask> missQueue, CacheManager cacheManager, CacheTag cache, ScanExecutor executor, ScanTimer scanTimer) {
        this.scanQueue = scanQueue;
        this.missQueue = missQueue;
        this.cacheManager = cacheManager;
        this.cache = cache;
        this.executor = executor;
    }

    @Override
    public void run() {
        setName("CacheScanDispatcher");
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                // take() blocks, and an interrupt jumps to the outer catch, which is the only path
                // that reaches the quit check.
                ScanTask scanTask = scanQueue.take();
                try {
                    // 附加条件: 缓存最长有效期 24h (ms)
                    CacheEntry entry = ((CacheRouter) this.cache).query(scanTask.packageName, scanTask.appVersion, null, 86400000);
                    // A task with scanType 288 always takes the miss branch, even when the cache
                    // returned an entry.
                    if (entry != null && scanTask.scanType != 288) { //缓存命中, 类型为288的任务不使用缓存结果
                        //是否需要重置标志位
                        synchronized (scanQueue) {
                            // The peek runs while holding the queue's lock, so the emptiness check
                            // and the idle update happen together.
                            if (scanQueue.peek() == null) {
                                this.cacheManager.idle = true;
                                if (this.cacheManager.idle
                                        && this.cacheManager.pendingQueue.peek() == null) {
                                    // idle is reset and flush() runs only when both the input
                                    // queue and the manager's pending queue are empty at this
                                    // point.
                                    this.cacheManager.idle = false;
                                    LogUtil.debug("=== cc()");
                                    cacheManager.flush();
                                }
                            }
                        }
                        ((DefaultScanExecutor) executor).deliver(1, toScanResult(entry), scanTask);
                    } else {
                        //未命中,调整扫描类型后交给下一个队列
                        if (scanTask.scanType != 288) {
                            // Non-288 misses are retagged with type 96 before being queued, while
                            // type 288 keeps its own type.
                            scanTask.scanType = 96;
                        }
                        //是否需要重置标志位
                        synchronized (scanQueue) {
                            if (scanQueue.peek() == null) {
                                cacheManager.idle = true;
                            }
                        }
                        missQueue.add(scanTask);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // continue goes straight back to take() without reading quit, so quit only matters
                // after an interrupt.
                continue;
            } catch (InterruptedException e2) {
                //ignore
            }
            // After an interrupt the thread exits only if quit is already true; otherwise it loops
            // and waits on take() again.
            if (this.quit) {
                return;
            }
        }
    }

    /**
     * Copies the entry's fields into a ScanResult whose first argument is fixed at 1, the same
     * value passed to deliver for a hit.
     */
    public final ScanResult toScanResult(CacheEntry cacheEntry) {
        return new ScanResult(
                1,
                cacheEntry.packageName,
                cacheEntry.virusName,
                cacheEntry.virusDescription,
                cacheEntry.scanState,
                cacheEntry.appName,
                cacheEntry.type,
                cacheEntry.riskLevel,
                cacheEntry.suggest);
    }
}
