/*
 * Runs a junk scan as parallel pool tasks, merges their results into grouped entries, ranks
 * checked totals per type and deletes chosen entries. startScan submits five category scans. When
 * the database holds both garbage paths and app cache records, it also submits four tasks that
 * each scan a quarter of the path list. Every task sends a numbered message to workHandler, and
 * CleanHandler maps those codes to the completion flags here. mergeResults matches the collected
 * path entries to app records once all four quarters arrive. publishResults waits for all six
 * flags, builds allItems and resultList, then posts the total to the listener. Scans pause through
 * waitWhilePaused and poll cancelled through CancelledFlagCallable.
 */
package app.scan;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import app.scan.ProgressListener;
import app.scan.Cleanable;
import app.scan.DefaultProgressListener;
import app.database.GarbageDatabaseHolder;
import app.clean.dao.AppCacheDaoImpl;
import app.clean.dao.GarbageDaoImpl;
import app.clean.entity.AppCacheInfo;
import app.clean.entity.GarbageInfo;
import app.executor.TaskExecutor;
import app.clean.model2.CleanType;
import app.clean.model2.GarbageGroup;
import app.clean.model2.GarbageItem;
import app.cleanup.storage.AppUtils;
import app.cleanup.storage.DateUtils;
import app.cleanup.storage.FileFilter;
import app.cleanup.storage.FileUtils;
import app.cleanup.storage.PrefsCache;
import app.scan2.JunkScanner;
import app.parcel.RankedItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @desc: 垃圾扫描与清理类
 */
public class CleanScanner implements Cleanable, JunkScanner.CleanListener {

    /**
     * App cache records loaded in startScan; mergeResults groups scanned entries by matching their
     * package names against these.
     */
    public List<AppCacheInfo> appInfos;
    /**
     * Garbage paths from the database; entries with an empty filePath are removed before the list
     * is split into four ranges.
     */
    public List<GarbageInfo> pathList;
    /**
     * Gathers the four quarter lists; mergeResults removes each entry it matches to an app and
     * clears whatever is left over.
     */
    public List<GarbageItem> scannedEntries;
    /**
     * Set on codes 4–7. mergeResults acts only when all four are true and resets them first, so
     * one set of four arrivals triggers a single merge.
     */
    public boolean firstQuarterMerged = false;
    public boolean secondQuarterMerged = false;
    public boolean thirdQuarterMerged = false;
    public boolean fourthQuarterMerged = false;

    /**
     * Guards the pause state; waitWhilePaused waits on lockCondition and cancel signals it under
     * the same lock.
     */
    public ReentrantLock lock = new ReentrantLock();
    public Condition lockCondition = lock.newCondition();
    /**
     * Listener callbacks are posted here instead of being called on the scanning threads.
     */
    public Handler uiHandler = AppUtils.getHandler();
    /**
     * Target of every completion message; startScan and all its tasks send to it, so it must be
     * set before startScan runs.
     */
    public Handler workHandler;
    public HandlerThread workThread;

    /**
     * While true, waitWhilePaused blocks every scan task that reaches it; cancel clears it.
     */
    public boolean awaiting;

    /**
     * Each completion flag is set by CleanHandler on a message code: 3 sets systemCacheScanned,
     * 0 sets adScanned, 9 sets appCacheScanned, 2 sets otherScanned, 1 sets remainScanned.
     * memoryScanned is not checked by publishResults.
     */
    public boolean systemCacheScanned;
    public boolean adScanned;
    public boolean appCacheScanned;
    public boolean otherScanned;
    public boolean memoryScanned;
    public boolean remainScanned;

    /**
     * Receives reportSize for each size report and reportTotal once at the end, both through
     * uiHandler.
     */
    public ProgressListener listener = new DefaultProgressListener();

    /**
     * Performs each category scan and the path scans; this object is passed to them as the
     * CleanListener that receives reportSize.
     */
    public JunkScanner scanner = new JunkScanner(AppUtils.getApplication());

    /**
     * adItems, otherItems, remainItems and junkItems are filled by their scan tasks. The ad scan
     * is skipped when adItems already has entries.
     */
    public List<GarbageGroup> adItems;
    public List<GarbageGroup> otherItems;
    public List<GarbageGroup> remainItems;
    public List<GarbageGroup> junkItems;
    public List<GarbageItem> systemCacheItems;
    /**
     * Built only by publishResults, which appends to it and never clears it; deleteItems walks it
     * in order.
     */
    public List<GarbageGroup> allItems = new ArrayList<>();
    /**
     * Created lazily by mergeResults or publishResults. It receives matched app caches, then the
     * ad and remain groups from matching, then the junkItems merge and, at index 0, the system
     * cache group.
     */
    public List<GarbageGroup> cacheItems;

    /**
     * Running sum of every size passed to reportSize; this sum, not a sum of group sizes, goes to
     * reportTotal.
     */
    public long totalSize;

    /**
     * One RankedItem per type that has any checked group, sorted in RankedItem's natural order.
     */
    public final ArrayList<RankedItem> resultList = new ArrayList<>();
    public boolean running;
    /**
     * Read by scan tasks through CancelledFlagCallable; UI posts are also skipped once it is set.
     */
    public boolean cancelled;
    /**
     * deleteItems sleeps 100 ms per group while less than 8000 ms have passed since this time.
     */
    public long startTime;

    @Override
    public void onStart() {

    }

    /**
     * Synchronized because several pool tasks report at once and the += on the long is not atomic.
     * Reports of 100 and 250 leave totalSize at 350. The size is still added after cancel; only
     * the UI post is skipped.
     */
    @Override
    public synchronized void reportSize(long size) {
        totalSize += size;
        Runnable cmd = () -> listener.reportSize(size);
        if (!cancelled) {
            uiHandler.post(cmd);
        }
    }

    public void mergeResults() {
        // Runs only after all four quarter messages have been handled; the flags are cleared
        // before merging.
        if (firstQuarterMerged && secondQuarterMerged && thirdQuarterMerged && fourthQuarterMerged) {
            firstQuarterMerged = false;
            secondQuarterMerged = false;
            thirdQuarterMerged = false;
            fourthQuarterMerged = false;
            if (cacheItems == null) {
                cacheItems = new ArrayList<GarbageGroup>();
            }

            // Ad and remain groups are collected apart and appended after the installed-app cache
            // groups. cacheItems therefore ends up ordered as caches, then ads, then remains.
            List<GarbageGroup> remainCache = new ArrayList<>();
            List<GarbageGroup> adCache = new ArrayList<>();
            //匹配缓存列表
            if (appInfos != null && scannedEntries != null && scannedEntries.size() != 0 && appInfos.size() != 0) {
                // Matching is skipped when either list is null or empty; pathsLoaded is still set
                // and publishResults still called below.
                for (int i = 0; i < appInfos.size(); i++) {
                    try {
                        AppCacheInfo appInfo = appInfos.get(i);
                        if (appInfo == null) {
                            continue;
                        }
                        GarbageGroup garbageGroup = new GarbageGroup();
                        long totalSize = 0;
                        // Each entry whose package name equals the app's, ignoring case, moves
                        // into this group; remove plus j-- keeps the index on the next entry. For
                        // entries [a, b, a] and app a, both a's move into the group and [b]
                        // remains.
                        for (int j = 0; j < scannedEntries.size(); j++) {
                            GarbageItem entry = scannedEntries.get(j);
                            if (entry == null) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(appInfo.packageName) && appInfo.packageName.equalsIgnoreCase(scannedEntries.get(j).packageName)) {
                                scannedEntries.get(j).appGarbageName = appInfo.appName;
                                garbageGroup.checked = true;
                                garbageGroup.children.add(entry);
                                totalSize += scannedEntries.get(j).garbageSize;
                                garbageGroup.packageName = appInfo.packageName;
                                // The group's label, and so its type below, comes from the last
                                // entry matched.
                                garbageGroup.label = scannedEntries.get(j).garbageType;
                                scannedEntries.remove(j);
                                j--;
                            }
                        }

                        //给garbageGroup设置garbageType和fileName
                        if (totalSize > 0) {
                            // totalSize > 0 needs at least one match, and a match needs a
                            // non-empty package name, so appInfo.packageName is non-null below.
                            garbageGroup.size = totalSize;
                            // Records with the package name "unknow" become the catch-all ad
                            // group, which the leftover pass below reuses.
                            if ("unknow".equals(appInfo.packageName.toLowerCase())) {
                                garbageGroup.type = CleanType.TYPE_AD;
                                garbageGroup.fileName = "其他广告垃圾";
                                adCache.add(garbageGroup);
                            } else {
                                // A package that is no longer installed makes the group leftover
                                // data of an uninstalled app.
                                if (!AppUtils.isPackageInstalled(AppUtils.getApplication(), appInfo.packageName)) {
                                    garbageGroup.fileName = appInfo.appName;
                                    garbageGroup.type = CleanType.TYPE_REMAIN_DATA;
                                    remainCache.add(garbageGroup);
                                } else {
                                    // For an installed app, a label equal to the cache type name
                                    // means cache; any other label is filed as that app's ad junk.
                                    if (garbageGroup.label.equals(CleanType.TYPE_CACHE.getTypeName())) {
                                        garbageGroup.type = CleanType.TYPE_CACHE;// 缓存  类型，是装置已安装app或者app的缓存数据
                                        garbageGroup.fileName = appInfo.appName;
                                        cacheItems.add(garbageGroup);// 缓存列表
                                    } else {
                                        garbageGroup.type = CleanType.TYPE_AD; // 广告缓存类型
                                        garbageGroup.fileName = appInfo.appName + "的广告";
                                        adCache.add(garbageGroup);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception ends the whole merge here, so pathsLoaded is not set and
                        // publishResults is not called from this path.
                        return;
                    }

                }
                // Entries that matched no app all go into one ad group named 其他广告垃圾, which is
                // created checked if matching did not already build it.
                if (scannedEntries.size() > 0) {//剩下的都是广告
                    GarbageGroup adRemain = null;
                    for (GarbageGroup x : adCache) {
                        if ("其他广告垃圾".equals(x.fileName)) {
                            adRemain = x;
                            break;
                        }
                    }
                    if (adRemain == null) {
                        adRemain = new GarbageGroup();
                        adCache.add(adRemain);
                        adRemain.type = CleanType.TYPE_AD;
                        adRemain.fileName = "其他广告垃圾";
                        adRemain.checked = true;
                    }
                    for (int i = 0; i < scannedEntries.size(); i++) {
                        GarbageItem item = scannedEntries.get(i);
                        adRemain.children.add(item);
                        adRemain.size += item.garbageSize;
                        // packageName and label end up taken from the last leftover entry.
                        adRemain.packageName = item.packageName;
                        adRemain.label = item.garbageType;
                    }
                    // Clearing the list leaves scannedEntries empty once all its entries have been
                    // placed in groups.
                    scannedEntries.clear();
                }

                //匹配完成，合并结果
                cacheItems.addAll(adCache);
                cacheItems.addAll(remainCache);
            }
            // Set here because path results are complete; startScan does not send code 8 when the
            // quarter scans ran.
            pathsLoaded = true;
            publishResults();
        }
    }

    /**
     * Deletes by group type. Cache, ad and remain groups delete their checked children file by
     * file. APK, memory and other groups act only when the group itself is checked.
     */
    public void deleteItems() {
        if (allItems == null) {
            return;
        }
        for (int i = 0; i < allItems.size(); i++) {
            try {
                // Paces deletion during the first 8 seconds after startTime. For example, 30
                // groups started at once take at least 3 seconds.
                if (System.currentTimeMillis() - startTime < 8000) {
                    SystemClock.sleep(100);
                }

                GarbageGroup item = allItems.get(i);
                // 按类型分别处理
                switch (item.type) {
                    case TYPE_CACHE:
                    case TYPE_AD:
                    case TYPE_REMAIN_DATA:
                        boolean hasSystemCache = false;
                        for (int j = 0; j < item.children.size(); j++) {
                            GarbageItem subItem = item.children.get(j);
                            if (subItem.checked) {
                                // Children of type TYPE_APP_CACHE_IN_SYSTEM are not deleted as
                                // files; they are only noted in hasSystemCache.
                                if (!"TYPE_APP_CACHE_IN_SYSTEM".equals(subItem.garbageType)) {
                                    try {
                                        // Failures are swallowed per file, so one bad path does
                                        // not stop the remaining children.
                                        FileUtils.deleteFile(new File(subItem.filePath));
                                    } catch (Exception e) {

                                    }
                                } else if (!hasSystemCache) {
                                    hasSystemCache = true;
                                }
                            }
                        }
                        continue;
                    case TYPE_APK:
                        if (item.checked) {
                            // APK groups use the group's catalog path, not their children.
                            File f = new File(item.catalog);
                            FileUtils.deleteFile(f);
                            // If the file survives the normal delete and lies under sdcard1, it is
                            // deleted through the document tree URI stored under clean_sd_uri.
                            // This step is skipped when no URI is stored.
                            if (f.exists()) { // 删除sd卡文件
                                if (f.getPath().contains("sdcard1")) {
                                    String uri = PrefsCache.getInstance().getString("clean_sd_uri");
                                    if (!TextUtils.isEmpty(uri)) {
                                        app.common.utils.AppUtils.deleteDocumentFile(f, Uri.parse(uri), AppUtils.getApplication());
                                        continue;
                                    }
                                }
                            }
                        }
                        continue;
                    case TYPE_MEMORY:
                        // Memory groups kill the package's background process rather than deleting
                        // files.
                        if (item.checked) {
                            // 关闭进程
                            AppUtils.killBackgroundProcess(item.packageName, item.fileCount);
                        }
                        continue;
                    case TYPE_OTHER:
                        if (item.checked) {
                            // Other junk is not deleted here; the purge is handed to the scanner.
                            scanner.scheduleCachePurge();
                        }
                        continue;
                }
            } catch (Exception e) {
                // An exception in one group skips only that group.
                continue;
            }
        }
    }

    /**
     * Submits all scan tasks to the shared pool, so they finish in any order. Each task sends its
     * code even when it finds nothing, because publishResults waits for every flag.
     */
    public void startScan() {

        /**
         * 广告缓存
         */
        TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
            // The ad scan runs only if adItems is empty, but code 0 is sent either way.
            if (adItems == null || adItems.size() == 0) {
                adItems = scanner.scanAds(this, this::waitWhilePaused, new CancelledFlagCallable(this));
            }
            workHandler.sendEmptyMessage(0);
        }));

        /**
         * 残留文件
         */
        TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
            remainItems = scanner.scanRemains(this, this::waitWhilePaused, new CancelledFlagCallable(this));
            workHandler.sendEmptyMessage(1);
        }));

        /**
         * 其他
         */
        TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
            otherItems = scanner.scanSystemJunk(this, this::waitWhilePaused, new CancelledFlagCallable(this));
            workHandler.sendEmptyMessage(2);
        }));

        /**
         * 系统缓存
         */
        TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
            // The system cache scan runs only below Android O and only when today's day index is
            // greater than the stored one. With a stored 4 and today 5 it scans; with a stored 5
            // it skips. Code 3 is sent in both cases.
            int dateIndex = DateUtils.getTodayIndex();
            PrefsCache prefsCache = PrefsCache.getInstance();
            SharedPreferences preferences = prefsCache.preferences;
            int lastScanIndex = 0;
            // The stored index is read only when both preferences and editor exist; otherwise it
            // stays 0.
            if (preferences != null && prefsCache.editor != null) {
                try {
                    lastScanIndex = preferences.getInt("clean_daily_scan_app_cache_in_system", 0);
                } catch (Exception e) {

                }
            }
            if (dateIndex > lastScanIndex && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                systemCacheItems = scanner.scanPackageSizes(this, this::waitWhilePaused, new CancelledFlagCallable(this));
            }
            workHandler.sendEmptyMessage(3);
        }));

        /**
         * 缓存文件
         */
        TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
            junkItems = scanner.scanAppCaches(this, this::waitWhilePaused, new CancelledFlagCallable(this));
            workHandler.sendEmptyMessage(9);
        }));

    /* 垃圾文件 */
        pathList = ((GarbageDaoImpl) GarbageDatabaseHolder.getDatabase().garbageDao()).getAll();
        // The database read runs on the calling thread after the five tasks are submitted. The
        // path scan needs stored paths, app cache records and no cancel; otherwise control falls
        // through to code 8.
        if (pathList != null && pathList.size() > 0 && !cancelled) {

            /* 缓存数据 */
            appInfos = ((AppCacheDaoImpl) GarbageDatabaseHolder.getDatabase().appCacheDao()).getAll();
            if (appInfos != null && appInfos.size() > 0 && !cancelled) {
                // Drops entries with an empty path; i-- keeps the index on the next entry after a
                // removal. Assigning path back leaves non-empty entries unchanged.
                for (int i = 0; i < pathList.size(); i++) {
                    String path = pathList.get(i).filePath;
                    if(!TextUtils.isEmpty(path)){
                        pathList.get(i).filePath = path;
                    }else{
                        pathList.remove(i);
                        i--;
                    }
                }
                /* 启动扫描垃圾文件的线程 */
                if (pathList.size() > 0 && cancelled == false) {
                    // The fourth range ends at the list size, so it takes the remainder. Ten paths
                    // give counts 2 and ranges 0–2, 2–4, 4–6 and 6–10. With fewer than four paths,
                    // counts is 0 and the fourth task gets them all.
                    int counts = pathList.size() / 4;
                    TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
                        List<GarbageItem> list = scanner.scanPaths(pathList, 0, counts, this, this::waitWhilePaused, new CancelledFlagCallable(this));
                        Message msg = workHandler.obtainMessage();
                        msg.obj = list;
                        msg.what = 4;
                        workHandler.sendMessage(msg);
                    }));
                    TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
                        List<GarbageItem> list = scanner.scanPaths(pathList, counts, counts * 2, this, this::waitWhilePaused, new CancelledFlagCallable(this));
                        Message msg = workHandler.obtainMessage();
                        msg.obj = list;
                        msg.what = 5;
                        workHandler.sendMessage(msg);
                    }));
                    TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
                        List<GarbageItem> list = scanner.scanPaths(pathList, counts * 2, counts * 3, this, this::waitWhilePaused, new CancelledFlagCallable(this));
                        Message msg = workHandler.obtainMessage();
                        msg.obj = list;
                        msg.what = 6;
                        workHandler.sendMessage(msg);
                    }));
                    TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> {
                        List<GarbageItem> list = scanner.scanPaths(pathList, counts * 3, pathList.size(), this, this::waitWhilePaused, new CancelledFlagCallable(this));
                        Message msg = workHandler.obtainMessage();
                        msg.obj = list;
                        msg.what = 7;
                        workHandler.sendMessage(msg);
                    }));
                    // Returns so that code 8 is not sent; pathsLoaded comes from mergeResults
                    // after codes 4–7.
                    return;
                }
            }
        }
        // With no path scan, code 8 marks paths as done directly.
        workHandler.sendEmptyMessage(8);//跳过垃圾文件扫描

    }

    public void publishResults() {
        // Any one missing flag makes this a no-op; memoryScanned is not part of the check.
        if (!systemCacheScanned || !pathsLoaded || !adScanned || !remainScanned || !otherScanned || !appCacheScanned) {
            return;
        }

        //合并junkItems
        if(cacheItems == null){
            cacheItems = new ArrayList<>();
        }
        // Each junk group merges size and children into the first cache group with exactly the
        // same package name, and is appended if there is none. Cache groups with an empty package
        // name never match.
        if (junkItems != null && junkItems.size() > 0) {
            for (GarbageGroup junkItem : junkItems) {
                boolean found = false;
                for (int i = 0;i < cacheItems.size();i++) {
                    GarbageGroup cacheItem = cacheItems.get(i);
                    if(cacheItem == null){
                        continue;
                    }
                    if(!TextUtils.isEmpty(cacheItem.packageName)){
                        if(cacheItem.packageName.equals(junkItem.packageName)){
                            cacheItems.get(i).size += junkItem.size;
                            cacheItems.get(i).children.addAll(junkItem.children);
                            found = true;
                            break;
                        }
                    }
                }
                if(!found){
                    cacheItems.add(junkItem);
                }
            }
        }
        // 系统缓存
        if (systemCacheItems != null && systemCacheItems.size() > 0) {
            // System cache items become one checked cache group named 系统缓存, inserted at index 0 so
            // it comes first.
            GarbageGroup sysCache = new GarbageGroup();
            sysCache.children = systemCacheItems;
            long totalSize = 0;
            for (GarbageItem j : sysCache.children) {
                if (j == null) continue;
                totalSize += j.garbageSize;
                sysCache.addSubItem(j);
            }
            sysCache.size = totalSize;
            sysCache.fileName = "系统缓存";
            sysCache.type = CleanType.TYPE_CACHE;
            sysCache.checked = true;
            cacheItems.add(0, sysCache);
        }

        //数据准备完毕，进行合并

        if (!FileFilter.isEmpty(cacheItems)) {
            // Groups are appended in the order cache, ad, remain, other; deleteItems processes
            // them in this order.
            allItems.addAll(cacheItems);
        }

        if (!FileFilter.isEmpty(adItems)) {
            allItems.addAll(adItems);
        }

        if (!FileFilter.isEmpty(remainItems)) {
            allItems.addAll(remainItems);
        }

        if (!FileFilter.isEmpty(otherItems)) {
            allItems.addAll(otherItems);
        }


        // Collects a display label for each type present; an APK group counts only when it has a
        // package name.
        Set<String> foundLabels = new HashSet<>();
        for (int i = 0; i < allItems.size(); i++) {
            GarbageGroup item = allItems.get(i);
            if (item.type.equals(CleanType.TYPE_CACHE)) {//缓存垃圾
                foundLabels.add("缓存垃圾");
            } else if (item.type.equals(CleanType.TYPE_AD)) {//广告垃圾
                foundLabels.add("广告垃圾");
            } else if (item.type.equals(CleanType.TYPE_APK)) {//apk安装包
                if (!TextUtils.isEmpty(allItems.get(i).packageName)) {
                    foundLabels.add("安装包");
                }
            } else if (allItems.get(i).type.equals(CleanType.TYPE_OTHER)) {
                foundLabels.add("其他垃圾");
            } else if(allItems.get(i).type.equals(CleanType.TYPE_REMAIN_DATA)){
                foundLabels.add("卸载残留");
            } else if(allItems.get(i).type.equals(CleanType.TYPE_MEMORY)){
                foundLabels.add("内存加速");
            }
        }

        Set<String> checked = new HashSet<>();
        HashMap<CleanType, RankedItem> ranks = new HashMap<CleanType, RankedItem>();
        // Only checked groups count. Each type gets one RankedItem with its sizes summed and a
        // fixed priority: cache 0, ad 1, remain 2, apk 3, memory 4, other 5. Two checked cache
        // groups of 100 and 50 give one item of size 150 with priority 0.
        for (int i = 0; i < allItems.size(); i++) {
            if (!allItems.get(i).checked) {
                continue;
            }
            GarbageGroup item = allItems.get(i);
            RankedItem rankedItem = ranks.get(item.type);
            if (rankedItem == null) {
                rankedItem = new RankedItem();
                if (item.type == CleanType.TYPE_CACHE) {
                    rankedItem.priority = 0;
                } else if (item.type == CleanType.TYPE_AD) {
                    rankedItem.priority = 1;
                } else if (item.type == CleanType.TYPE_APK) {
                    rankedItem.priority = 3;
                } else if (item.type == CleanType.TYPE_OTHER) {
                    rankedItem.priority = 5;
                } else if (item.type == CleanType.TYPE_REMAIN_DATA) {
                    rankedItem.priority = 2;
                } else if (item.type == CleanType.TYPE_MEMORY) {
                    rankedItem.priority = 4;
                }

                ranks.put(item.type, rankedItem);
            }
            rankedItem.size += item.size;
            if (item.type.equals(CleanType.TYPE_CACHE)) {//缓存垃圾
                checked.add("缓存垃圾");
            } else if (item.type.equals(CleanType.TYPE_AD)) {//广告垃圾
                checked.add("广告垃圾");
            } else if (item.type.equals(CleanType.TYPE_APK)) {//apk安装包
                if (!TextUtils.isEmpty(allItems.get(i).packageName)) {
                    checked.add("安装包");
                }
            } else if (allItems.get(i).type.equals(CleanType.TYPE_OTHER)) {
                checked.add("其他垃圾");
            } else if(allItems.get(i).type.equals(CleanType.TYPE_REMAIN_DATA)){
                checked.add("卸载残留");
            } else if(allItems.get(i).type.equals(CleanType.TYPE_MEMORY)){
                checked.add("内存加速");
            }
        }

        for (CleanType type : ranks.keySet()) {
            // resultList is appended to and not cleared first.
            resultList.add(ranks.get(type));
        }

        Collections.sort(resultList);

        // 传递结果给UI
        if (listener != null) {
            Runnable cmd = () -> {
                listener.reportTotal(totalSize);
            };
            if (!cancelled) {
                uiHandler.post(cmd);
            }
            // running is cleared even after cancel, but only when a listener is set.
            running = false;
        }

    }


    public boolean pathsLoaded;

    /**
     * The thread stays blocked while awaiting is set, rechecked under the lock after each
     * wake-up; cancel signals it. An interrupt is only logged, and scanning then resumes.
     */
    public final void waitWhilePaused() {
        if (awaiting) {
            lock.lock();
            try {
                while (awaiting) lockCondition.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Setting the flags and signalling under the lock lets a task blocked in waitWhilePaused wake,
     * see awaiting false and return. Later CancelledFlagCallable calls then see cancelled as true.
     */
    public void cancel() {
        lock.lock();
        try {
            cancelled = true;
            running = false;
            awaiting = false;
            lockCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }

}
