package app.cleaner.core.common.autoclick;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.FileReader;

import app.cleanup.storage.AppUtils;

/**
 * The device's apps and readings the cleaning features work on.
 */
public class AutoClickManager {
    /** How many apps the last listing found. */
    public static int appCount;

    /**
     * The CPU temperature in degrees Celsius from the first thermal zone, or the battery's when
     * the device gives none.
     */
    public static Object getCpuTemp() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/class/thermal/thermal_zone0/temp"))) {
            float value = Float.parseFloat(reader.readLine().trim());
            return value > 1000 ? value / 1000f : value;
        } catch (Exception e) {
            Intent battery = AppUtils.getApplication().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        }
    }
}
