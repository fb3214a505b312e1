/*
 * Walks external storage and the PackageManager to build GarbageGroup and GarbageItem results.
 * Each scan calls listener.onStart once, then reaches files through find, size and add. These
 * check the pauser and the cancel test on every file, so a pause blocks the calling thread.
 * scanPackageSizes works differently: it asks PackageManager about each package and gathers the
 * answers through a shared list and a latch. scheduleCachePurge hands its work to the task pool.
 */
package app.scan2;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Environment;

import app.clean.entity.GarbageInfo;
import app.clean.model2.CleanType;
import app.clean.model2.GarbageGroup;
import app.clean.model2.GarbageItem;
import app.cleanup.storage.AppUtils;
import app.executor.TaskExecutor;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Finds the junk under external storage for CleanScanner. Every file's size goes to
 * CleanListener.reportSize as it is read; each file waits on the pauser and a cancel stops the walk,
 * returning what was found so far. Groups and their items are checked.
 */
public class JunkScanner {

    /**
     * onStart runs once at the start of each scan. reportSize runs once per non-empty file, or
     * once per package in scanPackageSizes.
     */
    public interface CleanListener {
        void onStart();

        void reportSize(long size);
    }

    /**
     * Blocks the scanning thread while the scan is paused.
     */
    public interface Pauser {
        /**
         * Called before each file or package; the scan goes on only when this returns.
         */
        void waitWhilePaused();
    }

    /**
     * Folder names that hold ads and splash pictures.
     */
    public static final List<String> AD_FOLDERS = Arrays.asList("ad", "ads", "splash");

    public final Application context;

    public JunkScanner(Application context) {
        this.context = context;
    }

    /**
     * Ad and splash folders outside Android/, in one group.
     */
    public List<GarbageGroup> scanAds(CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        // Names are lower-cased before the lookup, so "ADS" and "Splash" match. A matched folder
        // is not searched further, so an ads folder inside an ad folder is counted only once.
        return scanFolders(CleanType.TYPE_AD, file -> file.isDirectory()
                && AD_FOLDERS.contains(file.getName().toLowerCase()), listener, pauser, cancelled);
    }

    /**
     * Leftovers of uninstalled apps: each Android/data folder whose package is not installed, one
     * group per package.
     */
    public List<GarbageGroup> scanRemains(CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        listener.onStart();
        List<GarbageGroup> groups = new ArrayList<>();
        for (File dir : packageFolders()) {
            String packageName = dir.getName();
            // An empty or unreadable package folder adds no group, because add rejects zero bytes.
            // The group is named by the package because an uninstalled app has no label.
            if (!AppUtils.isPackageInstalled(context, packageName)) {
                GarbageGroup group = group(CleanType.TYPE_REMAIN_DATA, packageName, packageName);
                if (add(group, dir, listener, pauser, cancelled)) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /**
     * Thumbnail folders and files or folders with "cache" in their name, outside Android/, in one
     * group: the same paths the MediaStore purge run by scheduleCachePurge() deletes.
     */
    public List<GarbageGroup> scanSystemJunk(CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        // Matching is by name only, so a plain file such as cache.db matches as well as folders.
        return scanFolders(CleanType.TYPE_OTHER, file -> file.getName().equalsIgnoreCase(".thumbnails")
                || file.getName().toLowerCase().contains("cache"), listener, pauser, cancelled);
    }

    /**
     * The Android/data/<package>/cache folder of each installed package, one group per package
     * named by the app's label.
     */
    public List<GarbageGroup> scanAppCaches(CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        listener.onStart();
        List<GarbageGroup> groups = new ArrayList<>();
        for (File dir : packageFolders()) {
            String packageName = dir.getName();
            if (AppUtils.isPackageInstalled(context, packageName)) {
                GarbageGroup group = group(CleanType.TYPE_CACHE, AppUtils.getAppLabel(context, packageName), packageName);
                // Only the cache subfolder is sized; a package without one gives zero bytes and no
                // group.
                if (add(group, new File(dir, "cache"), listener, pauser, cancelled)) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /**
     * The internal cache size of each installed package as the system measures it (below API 26),
     * largest first. Items are typed TYPE_APP_CACHE_IN_SYSTEM and have no file. Waits at most
     * 10 s for the answers; a cancel before all are asked returns an empty list.
     */
    public List<GarbageItem> scanPackageSizes(CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        listener.onStart();
        List<GarbageItem> items = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        ArrayList<PackageStats> stats = new ArrayList<>();
        // The latch starts at one per package, and the collector receives it along with the stats
        // list. The wait below ends when the latch reaches zero or after 10 s.
        CountDownLatch latch = new CountDownLatch(packages.size());
        PackageStatsCollector collector = new PackageStatsCollector(this, stats, latch);
        for (PackageInfo info : packages) {
            pauser.waitWhilePaused();
            if (isCancelled(cancelled)) {
                return items;
            }
            pm.getPackageSizeInfo(info.packageName, collector);
        }
        try {
            // An interrupt ends the wait early, and the list is read as it stands.
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
        // The list is read while holding its own monitor; any code that adds to stats from another
        // thread must lock the same object.
        synchronized (stats) {
            for (PackageStats stat : stats) {
                // Packages with no cache bytes give no item and no report. The reports are sent
                // here, after the wait, not as the answers arrive.
                if (stat.cacheSize > 0) {
                    listener.reportSize(stat.cacheSize);
                    items.add(item(CleanType.TYPE_APP_CACHE_IN_SYSTEM.getTypeName(),
                            AppUtils.getAppLabel(context, stat.packageName), stat.packageName, null, stat.cacheSize));
                }
            }
        }
        Collections.sort(items, new FileSizeComparator(this));
        return items;
    }

    /**
     * The rule paths paths[from..to), each taken under external storage; one item per path that
     * holds any bytes, with the rule's name, package and garbage type.
     */
    public List<GarbageItem> scanPaths(List<GarbageInfo> paths, int from, int to, CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        listener.onStart();
        List<GarbageItem> items = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        // from is included and to is not: from 0 to 3 checks paths 0, 1 and 2. A to beyond the
        // list size throws from paths.get.
        for (int i = from; i < to; i++) {
            GarbageInfo info = paths.get(i);
            // A path that does not exist is not a directory and has length 0, so it gives no item.
            File file = new File(root, info.filePath);
            long size = size(file, listener, pauser, cancelled);
            if (size > 0) {
                items.add(item(info.garbageType, info.garbageName, info.packageName, file, size));
            }
        }
        return items;
    }

    /**
     * Runs the MediaStore cache purge on the task pool.
     */
    public void scheduleCachePurge() {
        // The work is submitted to the pool, so this returns before the purge ends.
        TaskExecutor.instance.submit(0, new CacheCleaner(this));
    }

    public List<GarbageGroup> scanFolders(CleanType type, FileFilter match, CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        listener.onStart();
        List<File> found = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        // All matches are found first and then sized. After a cancel during the search, the
        // matches so far are kept, but every later size call returns 0 at once.
        find(root, new File(root, "Android"), match, found, pauser, cancelled);
        GarbageGroup group = group(type, type.toString(), null);
        for (File file : found) {
            add(group, file, listener, pauser, cancelled);
        }
        List<GarbageGroup> groups = new ArrayList<>();
        // The single group is returned only if it holds bytes, so when nothing matched the result
        // is an empty list, never null.
        if (group.size > 0) {
            groups.add(group);
        }
        return groups;
    }

    /**
     * Adds each file under dir that match accepts, without looking inside it; skip is not entered.
     */
    public void find(File dir, File skip, FileFilter match, List<File> found, Pauser pauser, Callable<Boolean> cancelled) {
        // listFiles gives null for a plain file or a folder that cannot be read; either one ends
        // this branch.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            pauser.waitWhilePaused();
            if (isCancelled(cancelled)) {
                return;
            }
            // A match is never entered, so add sizes its contents once and they are not found
            // again. skip is compared by path with File.equals.
            if (match.accept(child)) {
                found.add(child);
            } else if (child.isDirectory() && !child.equals(skip)) {
                find(child, skip, match, found, pauser, cancelled);
            }
        }
    }

    /**
     * Adds up the files under file, reporting each non-empty one.
     */
    public long size(File file, CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        // Checked on every file and folder. A cancel returns 0, so the totals above include only
        // what was counted before it.
        pauser.waitWhilePaused();
        if (isCancelled(cancelled)) {
            return 0;
        }
        if (!file.isDirectory()) {
            long length = file.length();
            if (length > 0) {
                listener.reportSize(length);
            }
            return length;
        }
        // Example: a folder with files of 100 and 0 bytes and a subfolder holding 50 bytes reports
        // 100 and 50 and returns 150; the empty file is never reported.
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child, listener, pauser, cancelled);
            }
        }
        return total;
    }

    /**
     * Adds file to the group as one item when it holds any bytes.
     */
    public boolean add(GarbageGroup group, File file, CleanListener listener, Pauser pauser, Callable<Boolean> cancelled) {
        long size = size(file, listener, pauser, cancelled);
        // Zero bytes, including a walk cut short by a cancel, adds no item and leaves group.size
        // unchanged.
        if (size <= 0) {
            return false;
        }
        // The item takes the group's type and package and the file's own name. Adding two folders
        // of 300 and 200 bytes makes group.size 500.
        group.children.add(item(group.type.getTypeName(), file.getName(), group.packageName, file, size));
        group.size += size;
        return true;
    }

    /**
     * The folders in Android/data, named by package; none when it can't be read.
     */
    public static File[] packageFolders() {
        File[] dirs = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        // A missing or unreadable Android/data folder gives an empty array, so the per-package
        // scans return empty lists.
        return dirs == null ? new File[0] : dirs;
    }

    public static GarbageGroup group(CleanType type, String fileName, String packageName) {
        GarbageGroup group = new GarbageGroup();
        group.type = type;
        group.fileName = fileName;
        group.packageName = packageName;
        // New groups and items start checked, so everything found is selected unless the user
        // clears it.
        group.checked = true;
        return group;
    }

    public static GarbageItem item(String garbageType, String garbageName, String packageName, File file, long size) {
        GarbageItem item = new GarbageItem();
        item.garbageType = garbageType;
        item.garbageName = garbageName;
        item.packageName = packageName;
        // Package-size items have no file, so their filePath stays null.
        item.filePath = file == null ? null : file.getPath();
        item.garbageSize = size;
        item.checked = true;
        return item;
    }

    public static boolean isCancelled(Callable<Boolean> cancelled) {
        try {
            // A null cancel test, or one that throws, counts as not cancelled because the
            // exception is caught.
            return cancelled.call();
        } catch (Exception e) {
            return false;
        }
    }
}
