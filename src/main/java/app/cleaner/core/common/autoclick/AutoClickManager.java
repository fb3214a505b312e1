/*
 * Static holder of the running user apps and a temperature reading. refresh rebuilds the app list
 * and the count together, and getAppList and getRunningApps return that same list. getProgress and
 * getCpuTemp read the temperature again on every call; nothing here caches it.
 */
package app.cleaner.core.common.autoclick;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.cleanup.storage.AppUtils;

/**
 * The device's apps and readings the cleaning features work on.
 */
public class AutoClickManager {
    /** How many apps the last listing found. */
    public static int appCount;

    /** The running user apps, other than this one, as the last refresh found them. */
    public static List<AppInfo> runningApps = new ArrayList<>();

    public static void init(Context context) {
        refresh(context);
    }

    /**
     * Reads the running apps again: the packages with running services, without system apps and
     * this app.
     */
    public static void refresh(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        for (AppInfo info : AppUtils.getRunningProcesses(context).values()) {
            if (!info.systemApp && !info.currentApp) {
                apps.add(info);
            }
        }
        // A new list replaces the old one instead of changing it, so refresh never alters a list
        // that a caller already holds.
        runningApps = apps;
        appCount = apps.size();
    }

    public static List<AppInfo> getAppList() {
        return runningApps;
    }

    public static List<AppInfo> getRunningApps() {
        return getAppList();
    }

    /**
     * The figure the cool-down starts from: the CPU temperature.
     */
    public static float getProgress() {
        // getCpuTemp always returns a boxed Float on both paths, so the cast holds.
        return (Float) getCpuTemp();
    }

    /**
     * The CPU temperature in degrees Celsius from the first thermal zone, or the battery's when
     * the device gives none.
     */
    public static Object getCpuTemp() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/class/thermal/thermal_zone0/temp"))) {
            float value = Float.parseFloat(reader.readLine().trim());
            // Values above 1000 are taken as thousandths: 45000 becomes 45.0, while a plain 45
            // stays 45.0.
            return value > 1000 ? value / 1000f : value;
        } catch (Exception e) {
            // Any failure, including a missing file or an empty first line (readLine returns
            // null), falls back to the battery reading. EXTRA_TEMPERATURE is in tenths, so 312
            // gives 31.2; with no sticky intent the result is 0.
            Intent battery = AppUtils.getApplication().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        }
    }
}
