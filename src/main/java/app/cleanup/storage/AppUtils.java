/*
 * Static helpers that reach Android system services without a passed Context: they get the process
 * Application by reflection, cache it, and build a cached main Handler, PackageManager and
 * ActivityManager from it. Package listing goes through loadInstalledPackages, which queries the
 * PackageManager and falls back to parsing the shell package list when few results come back. It
 * then drops this app's own entry and keeps the list in a shared static cache that the other list
 * methods read. Further helpers format byte counts, classify system apps, render icons, read
 * memory figures and collect packages that have running services.
 */
package app.cleanup.storage;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.cleaner.core.common.autoclick.entity.AppInfo;

public class AppUtils {

    /**
     * Set by getApplication and read by every lazy getter here; stays null while the reflective
     * lookup fails.
     */
    public static Application app;
    public static ActivityManager activityManager;
    public static PackageManager packageManager;
    /**
     * Last list built by loadInstalledPackages; callers receive this same list object, so changes
     * they make also alter the cache.
     */
    public static List<PackageInfo> installedPackages;
    public static Handler mainHandler;
    public static Resources resources;
    /**
     * Total RAM in units of 1,000,000 bytes; zero means not yet read, so getTotalMemory reads it
     * again while it is zero.
     */
    public static long totalMemory;

    /**
     * Reads the running Application through ActivityThread.currentApplication, with double-checked
     * locking on Application.class. Each listed reflection failure prints the trace and returns
     * null without storing anything, so a later call tries again.
     */
    public static Application getApplication() {
        if (app == null) {
            synchronized (Application.class) {
                if (app == null) {
                    try {
                        Class<?> ActivityThread = Class
                                .forName("android.app.ActivityThread");
                        Method currentApplication = ActivityThread
                                .getDeclaredMethod("currentApplication");
                        app = (Application) currentApplication.invoke(null);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return null;
                    } catch (NoSuchMethodException e2) {
                        e2.printStackTrace();
                        return null;
                    } catch (IllegalAccessException e3) {
                        e3.printStackTrace();
                        return null;
                    } catch (IllegalArgumentException e4) {
                        e4.printStackTrace();
                        return null;
                    } catch (InvocationTargetException e5) {
                        e5.printStackTrace();
                        return null;
                    } catch (SecurityException e6) {
                        e6.printStackTrace();
                        return null;
                    }
                }
            }
        }
        return app;
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    /**
     * Creates the Handler on the application's main looper on first use; this needs getApplication
     * to return non-null, otherwise the getMainLooper call throws NullPointerException.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null)
            synchronized (AppUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(
                            AppUtils.getApplication().getMainLooper());
                }
            }
        return mainHandler;
    }

    /**
     * Cached after the first call, which, like getActivityManager, needs getApplication to be
     * non-null.
     */
    public static PackageManager getPackageManager() {
        if (packageManager == null) {
            packageManager = getApplication().getPackageManager();
        }
        return packageManager;
    }

    public static ActivityManager getActivityManager() {
        if (activityManager == null) {
            activityManager = (ActivityManager) getApplication()
                    .getSystemService(Context.ACTIVITY_SERVICE);
        }
        return activityManager;
    }

    /**
     * @param size byte 字节数值
     * @param rounded 是否取整
     * @return String值
     */
    public static String formatSize(long size, boolean rounded) {
        // Uses the default locale's symbols, so the decimal separator may be a comma. Units step
        // by 1024 but switch at 1000 of the smaller unit. Example: 1536 bytes, not rounded, gives
        // 1536/1024 = 1.5, so "1.5KB". 1,024,000 bytes is already MB: 1,024,000 >> 10 = 1000, and
        // 1000/1024 ≈ 0.977 gives "1.0MB".
        DecimalFormat df;
        if (rounded) {
            df = new DecimalFormat("0");
        } else {
            df = new DecimalFormat("0.0");
        }
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {//大于0小于1kb则为XXB
            return df.format((double) size) + "B";
        } else if (size < 1024000) {//大于1kb小于1000kb为xxkb
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1048576000) {//大于1000kb小于1000mb为xxmb
            // Shifting by 10 first drops the remainder below one KB, so the MB figure is computed
            // from whole kilobytes.
            return df.format((size >> 10) / 1024.0F) + "MB";
        } else {//大于1gb则为xxgb
            // GB always shows two decimals, whatever rounded says.
            df = new DecimalFormat("0.00");
            // Likewise works from whole megabytes: 2,147,483,648 >> 20 = 2048, and 2048/1024 = 2
            // gives "2.00GB".
            return df.format((size >> 20) / 1024.0F) + "GB";
        }

    }

    /**
     * Same thresholds as formatSize, but the value and the unit come back separately. Symbols are
     * fixed to Locale.US, so the text always uses a dot and Float.parseFloat can read it back. The
     * float holds the already rounded value: 1536 bytes with rounded true formats 1.5 as "2",
     * returning 2.0 and "KB".
     */
    public static Pair<Float, String> formatSizeParts(long size, boolean rounded) {
        //rounded 代表精度，true代表整数精度，false代表一位小数点
        Pair<Float, String> pair;
        DecimalFormat df;
        if (rounded) {
            df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        } else {
            df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        }
        if (size <= 0) {
            pair = new Pair<>(0f, "B");
        } else if (size < 1024) {//大于0小于1kb则为XXB
            pair = new Pair<>(Float.parseFloat(df.format((double) size)), "B");
        } else if (size < (1 << 10) * 1000) {//大于1kb小于1000kb为xxkb
            pair = new Pair<>(Float.parseFloat(df.format((double) size / (1 << 10))), "KB");
        } else if (size < (1 << 20) * 1000) {//大于1000kb小于1000mb为xxmb
            pair = new Pair<>(Float.parseFloat(df.format(((double) (size >> 10) / (1 << 10)))), "MB");
        } else {//大于1gb则为xxgb
            df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            pair = new Pair<>(Float.parseFloat(df.format(((double) (size >> 20) / (1 << 10)))), "GB");
        }
        return pair;

    }

    /**
     * 获取应用名称
     */
    public static String getAppLabel(Context context, String packageName) {
        // Returns null instead of throwing when the package is not installed.
        String label;
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appinfo;
        try {
            appinfo = pm.getApplicationInfo(packageName, 0);
            label = appinfo.loadLabel(pm).toString();
        } catch (NameNotFoundException e) {
            label = null;
        }
        return label;
    }

    /**
     * Runs "pm list packages" and turns each output line of the form "package:name" into a
     * PackageInfo with signatures, using the text after the first colon; a line without a colon is
     * used whole. Any Throwable, including NameNotFoundException for one listed name, stops the
     * loop, and the packages read so far are returned. The reader is closed and the process
     * destroyed in finally, whether or not reading succeeded.
     */
    public static List<PackageInfo> getPackagesFromShell(PackageManager pm) {
        List<PackageInfo> apps = new LinkedList<>();
        Process p = null;
        BufferedReader br = null;
        try {
            p = Runtime.getRuntime().exec("pm list packages");
            br = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                apps.add(pm.getPackageInfo(line.substring(line.indexOf(':') + 1), PackageManager.GET_SIGNATURES));
            }
            // Waits for the command to exit once its output has been read to the end of the
            // stream.
            p.waitFor();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return apps;
    }

    /**
     * Static synchronized, so it shares the AppUtils class lock with the other synchronized list
     * methods. Returns null when context or its PackageManager is null.
     */
    @SuppressLint("NewApi")
    public synchronized static List<PackageInfo> loadInstalledPackages(
            Context context, boolean useCache) {
        List<PackageInfo> tempAps = null;
        if (context == null) {
            return null;
        }
        // An empty cached list counts as absent, so a fresh query runs even when useCache is true.
        if (useCache && installedPackages != null
                && installedPackages.size() > 0) {
            return installedPackages;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        int size = 0;
        List<PackageInfo> pkgInfos = new LinkedList<>();

        // If the query throws, pkgInfos stays the empty list and size stays 0, which sends control
        // to the shell fallback.
        try {
            pkgInfos = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
            size = pkgInfos.size();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // More than ten results are taken as a full list. With ten or fewer, the shell list is
        // fetched and the longer of the two lists is kept.
        if (size > 10) {
            tempAps = pkgInfos;
        } else {
            // Few packages reported: fall back to the shell package list
            List<PackageInfo> shellPackages = getPackagesFromShell(pm);
            if (shellPackages.size() > pkgInfos.size()) {
                pkgInfos = shellPackages;
            }
            tempAps = pkgInfos;

        }
        // Removes this app's own package, compared without regard to case, so callers never see it
        // in the list.
        Iterator<PackageInfo> iterator = tempAps.iterator();
        while (iterator.hasNext()) {
            PackageInfo next = iterator.next();
            if (next.packageName
                    .equalsIgnoreCase(getApplication().getPackageName())) {
                iterator.remove();
            }
        }
        // Caches even when useCache was false, so a forced reload also refreshes what later calls
        // get.
        installedPackages = tempAps;
        return tempAps;
    }

    /**
     * 获取手机里所有安装过的app
     */
    public synchronized static List<PackageInfo> getInstalledPackages(
            Context context) {
        return loadInstalledPackages(context, true);
    }

    /**
     * Copies the entries that isSystemApp rejects from the possibly cached list into a new
     * ArrayList, leaving the cache itself untouched.
     */
    public synchronized static List<PackageInfo> getNonSystemPackages(
            boolean useCache) {
        List<PackageInfo> result;
        List<PackageInfo> packages = loadInstalledPackages(
                getApplication(), useCache);
        Iterator<PackageInfo> iterator = packages.iterator();
        result = new ArrayList<>();
        while (iterator.hasNext()) {
            PackageInfo next = iterator.next();
            if (!isSystemApp(next.applicationInfo)) {
                result.add(next);
            }
        }
        return result;
    }

    /**
     * Uses one of two rules, chosen by Build.DEVICE. If the device name contains "huawei" or
     * "HUAWEI", the method reflectively calls getResourcePath. A missing method gives true, a
     * non-null returned path makes result true, and an exception during the call leaves it false.
     * On other devices FLAG_SYSTEM decides. A null appInfo counts as a system app on both
     * branches.
     */
    public static boolean isSystemApp(ApplicationInfo appInfo) {
        boolean result = false;
        if (Build.DEVICE.contains("huawei")
                || Build.DEVICE.contains("HUAWEI")) {
            if (appInfo == null)
                return true;
            Method method;
            try {
                Method[] methods = appInfo.getClass().getMethods();
                for (Method m : methods) {
                    m.setAccessible(true);
                    m.getReturnType();
                }
                method = appInfo.getClass().getMethod("getResourcePath");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return true;
            }
            try {
                method.setAccessible(true);
                String invoke = (String) method.invoke(appInfo);
                if (!invoke.startsWith("/system")) {
                    invoke.startsWith("/data");
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (appInfo == null) {
                return true;
            }
            // FLAG_SYSTEM is a single low bit, so any nonzero mask is positive and > 0 acts as !=
            // 0.
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                result = true;
            }
        }
        return result;
    }


    /**
     * Any exception from the lookup, not only NameNotFoundException, gives false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        if (context == null || pkgName == null) {
            return false;
        }
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        return packageInfo == null ? false : true;
    }

    /**
     * Draws the package icon at its intrinsic size into a new Bitmap. It uses ARGB_8888 unless the
     * drawable reports itself opaque, in which case RGB_565 without alpha is enough. The lookup
     * goes through the cached getPackageManager, not context's. Any Throwable yields null, for
     * example when a drawable without an intrinsic size (-1) makes createBitmap throw.
     */
    public static Bitmap getAppIcon(Context context, String pkgName) {
        Bitmap result = null;
        if (context != null) {
            if (!TextUtils.isEmpty(pkgName)) {
                try {
                    PackageManager packageManager = getPackageManager();
                    Drawable applicationIcon = packageManager
                            .getApplicationIcon(pkgName);
                    int intrinsicWidth = applicationIcon.getIntrinsicWidth();
                    int intrinsicHeight = applicationIcon.getIntrinsicHeight();
                    Bitmap.Config config;
                    if (applicationIcon.getOpacity() != PixelFormat.OPAQUE)
                        config = Bitmap.Config.ARGB_8888;
                    else
                        config = Bitmap.Config.RGB_565;
                    result = Bitmap
                            .createBitmap(intrinsicWidth, intrinsicHeight, config);
                    // Drawables start with empty bounds, so without setBounds before draw nothing
                    // would be painted and the bitmap would stay blank.
                    applicationIcon.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    Canvas canvas = new Canvas(result);
                    applicationIcon.draw(canvas);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Asks ActivityManager to kill the package's background processes. Only if that call throws
     * (for instance SecurityException without the KILL_BACKGROUND_PROCESSES permission) and pid is
     * nonzero does it fall back to killing that pid directly.
     */
    public static void killBackgroundProcess(String packageName, int pid) {
        try {
            AppUtils.getActivityManager().killBackgroundProcesses(packageName);
        } catch (Exception e) {
            if (pid != 0) {
                try {
                    android.os.Process.killProcess(pid);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static boolean isDebuggable() {
        return (getApplication().getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Turns bytes into units of 1,000,000 by integer division: 3,500,000,000 bytes gives 3500, and
     * the remainder is dropped.
     */
    public static long getAvailableMemory() {
        MemoryInfo info = new MemoryInfo();
        getActivityManager().getMemoryInfo(info);
        return info.availMem / 1000000;
    }

    /**
     * Total RAM does not change while running, so it is read once and cached in the same units as
     * getAvailableMemory.
     */
    public static long getTotalMemory() {
        if (totalMemory != 0) return totalMemory;
        MemoryInfo info = new MemoryInfo();
        getActivityManager().getMemoryInfo(info);
        totalMemory = info.totalMem / 1000000;
        return totalMemory;
    }

    /**
     * Builds a map keyed by package name from at most 15 running services, the limit passed to
     * getRunningServices. Each package appears once with the first service found, and empty
     * package names are skipped. Every entry records whether it is a system package and whether it
     * is this app. An exception ends the scan and returns what was collected so far, and a null
     * activity service gives an empty map.
     */
    public static Map<String, AppInfo> getRunningProcesses(
            Context context) {
        List<RunningServiceInfo> runningServices;
        Object systemService;
        String packageName;
        AppInfo appItem;
        String servicePackage;
        packageName = context.getPackageName();
        systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        Map<String, AppInfo> apps = new HashMap<>();
        if (systemService != null) {
            ActivityManager _activityManager = (ActivityManager) systemService;
            try {
                runningServices = _activityManager.getRunningServices(15);

                for (RunningServiceInfo runningService : runningServices) {
                    servicePackage = runningService.service.getPackageName();

                    // The label is looked up before the duplicate check, so it is fetched again
                    // for each further service of a package already in the map.
                    String appName = AppUtils.getAppLabel(context, servicePackage);
                    appItem = new AppInfo(servicePackage, 0, appName);
                    if (!appItem.packageName.isEmpty() && !apps.containsKey(appItem.packageName)) {
                        appItem.systemApp = AppUtils.isSystemPackage(context, appItem);
                        if (appItem.packageName.equals(packageName)) {
                            appItem.currentApp = true;
                        } else {
                            appItem.currentApp = false;
                        }
                        apps.put(appItem.packageName, appItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return apps;
    }

    /**
     * Fetches the ApplicationInfo again; a package that cannot be found counts as a system
     * package, otherwise isSystemApp decides.
     */
    public static boolean isSystemPackage(Context context, AppInfo item) {
        ApplicationInfo appInfo;
        PackageManager packageManager = context.getPackageManager();
        try {
            appInfo = packageManager.getApplicationInfo(item.packageName,
                    PackageManager.GET_META_DATA);
        } catch (NameNotFoundException e) {
            return true;
        }
        return isSystemApp(appInfo);
    }
}
