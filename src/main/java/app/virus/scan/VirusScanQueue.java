/*
 * Singleton that builds and runs the scan pipeline. init creates the cache router over a local and
 * a remote store, along with the executor, timer and cache manager, starts cloud and cache
 * bootstrap work, queues a background copy of all remote entries into the local store, and then
 * calls restart. restart replaces any previous dispatchers and network receiver. The cache
 * dispatcher reads cacheQueue and feeds scanQueue, which the cloud dispatcher drains into the
 * cache manager.
 */
package app.virus.scan;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

import cloud.draberex.BaseComponent;
import app.virus.core.scan.cache.CacheBootstrap;
import app.virus.core.scan.cache.CacheManager;
import app.virus.core.scan.cache.CacheSyncWorker;
import cloud.obverel.CloudEngine;
import cloud.obverel.ConnectivityReceiver;
import app.virus.core.scan.engine.ScanExecutor;
import cloud.util.LogUtil;
import cloud.dralafen.CacheStore.CacheEntry;
import cloud.dralafen.CacheTag;
import app.virus.core.scan.store.local.impl.LocalStoreImpl;
import app.virus.core.scan.store.remote.impl.RemoteStoreImpl;
import app.virus.core.scan.task.ScanTask;

public class VirusScanQueue {

    public ScanExecutor scanExecutor;
    public CacheTag cacheRouter;
    public CacheManager cacheManager;
    public ScanTimer scanTimer;
    public BaseComponent cloudManager;

    public final PriorityBlockingQueue<ScanTask> cacheQueue = new PriorityBlockingQueue<>(); //用于提交本地或远程查询缓存的优先队列

    public final PriorityBlockingQueue<ScanTask> scanQueue = new PriorityBlockingQueue<>(); //缓存未命中的任务队列

    /**
     * Passed only to the CacheManager constructor.
     */
    public final PriorityBlockingQueue<ScanTask> cloudQueue = new PriorityBlockingQueue<>();

    /**
     * 扫描器控制变量
     */
    public volatile boolean started = false;
    public CacheScanDispatcher scanDispatcher;
    public CloudScanDispatcher cloudDispatcher;
    /**
     * Cached pool, used here to run CacheLoadTask off the calling thread.
     */
    public ExecutorService threadPool = Executors.newCachedThreadPool();
    public Context context;

    public ConnectivityReceiver connectivityReceiver;

    public VirusScanQueue(ScanOptions options) {
    }

    public static class SingletonHolder {
        /**
         * Created on first access of this holder class, with null options.
         */
        public static final VirusScanQueue INSTANCE = new VirusScanQueue(null);
    }

    public void init(Context context) {
        try {
            // started is set only at the end of restart(), so an init that fails partway leaves it
            // false and a later call runs every step again.
            if (started) {
                LogUtil.info("VirusScanQueue\u5df2\u7ecf\u521d\u59cb\u5316\uff0c\u4e0d\u518d\u521d\u59cb\u5316");
                return;
            }
            // The application context is stored rather than the caller's, so the queue does not
            // keep a short-lived context alive.
            this.context = context.getApplicationContext();
            cacheRouter = new CacheRouter(new LocalStoreImpl(), new RemoteStoreImpl(this.context));
            scanExecutor = new DefaultScanExecutor(new DefaultScanEngine());
            scanTimer = new ScanTimer();
            cacheManager = new CacheManager(context, cloudQueue, scanQueue, scanExecutor, cacheRouter, scanTimer, new CacheSyncWorker(this.context, cacheRouter, scanExecutor, scanTimer));
            // restart() below interrupts this dispatcher and replaces it before it is ever
            // started.
            scanDispatcher = new CacheScanDispatcher(cacheQueue, scanQueue, cacheManager, cacheRouter, scanExecutor, scanTimer);
            CloudEngine.instance.init(this.context, null);
            this.context.getPackageName();
            CacheBootstrap.start();
            //取缓存
            threadPool.execute(new CacheLoadTask(null));
            restart();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after printing, and VirusEngine's constructor catches it.
            throw e;
        }
    }

    public final void restart() {
        // restart() needs the context set by init(), because it registers a receiver on that
        // context unconditionally.
        if (connectivityReceiver != null) context.unregisterReceiver(connectivityReceiver);
        if (scanDispatcher != null) {
            // The old dispatcher's take() throws on interrupt, and it exits once it sees quit set
            // just after.
            scanDispatcher.interrupt();
            scanDispatcher.quit = true;
        }
        // CloudScanDispatcher returns as soon as take() is interrupted.
        if (cloudDispatcher != null) cloudDispatcher.interrupt();
        //注册广播接收
        IntentFilter networkEventFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        context.registerReceiver(connectivityReceiver, networkEventFilter);
        //启动扫描线程
        LogUtil.info("invoked");
        // scanQueue is the hand-off between the two threads: misses from this dispatcher are
        // consumed by the cloud dispatcher started next.
        scanDispatcher = new CacheScanDispatcher(cacheQueue, scanQueue, cacheManager, cacheRouter, scanExecutor, scanTimer);
        scanDispatcher.start();
        cloudDispatcher = new CloudScanDispatcher(scanQueue, cacheManager);
        cloudDispatcher.start();
        started = true;
    }

    /**
     * 扫描缓存provider的url
     */
    public Uri getContentUri() {
        return Uri.parse("content://" + this.context.getPackageName() + ".provider.virus/viruscaches");
    }

    public void setEnabled(boolean enabled) {

    }

    private class CacheLoadTask implements Runnable {

        public CacheLoadTask(ScanOptions options) {
        }

        @Override
        public void run() {
            if (cacheRouter != null) {
                CacheRouter router = (CacheRouter) cacheRouter;
                // Relies on init having built the router over a RemoteStoreImpl, and on getAll
                // returning a non-null list.
                List<CacheEntry> cacheEntries = ((RemoteStoreImpl) router.remoteStore).getAll();
                if (!cacheEntries.isEmpty()) {
                    for (CacheEntry entry : cacheEntries) {
                        // Entries without a package name are skipped, since the name is the key in
                        // the local store.
                        if (entry != null && entry.packageName != null) {
                            router.localStore.saveEntry(entry.packageName, entry);
                        }
                    }
                }
            }
        }
    }

    public String getCleanUriString() {
        // Same pattern as getContentUri, but with the .config.sdk.clean authority and no path.
        return "content://" + this.context.getPackageName() + ".config.sdk.clean";
    }
}
