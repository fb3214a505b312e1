/*
 * Samples the battery level on a repeating timer and reports the readings in batches. Each run
 * registers the receiver for ACTION_BATTERY_CHANGED to get the current sticky intent, then
 * computes the level as a fraction. It appends that fraction to the static ElectricityStats.levels
 * array. Once thirty minutes have passed since ElectricityStats.startTime, it logs the array with
 * the window's start and end times, then resets the shared window state. Finally it unregisters
 * the receiver and posts itself back onto the scheduler after three minutes, so a caller must post
 * it once to start the cycle.
 */
package app.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

import app.tracking.Analytics;
import app.tracking.TrackingExecutor;

public final class BatteryMonitor implements Runnable {

    public final TrackingExecutor scheduler;

    public BroadcastReceiver receiver;

    public final Context context;


    @Override
    public void run() {
        Intent batteryStatus = null;
        try {
            // For ACTION_BATTERY_CHANGED, registration returns the last sticky broadcast, which
            // already carries the current level. Any exception is swallowed and leaves the intent
            // null.
            batteryStatus = context.registerReceiver(receiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception ignored) {
        }

        int level;

        // This early return skips both unregistering and rescheduling, so the three-minute cycle
        // ends here.
        if (batteryStatus == null) {
            return;
        }
        // 更新电量百分比
        level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 1); // 防止除以零
        // Multiplying by 1.0f forces float division, so a level of 57 on a scale of 100 gives 0.57
        // rather than 0.
        float batteryPct = level * 1.0f / scale;

        // A lastLevel of zero is taken as the first reading. That branch only appends, so the
        // report check is skipped. A measured fraction of exactly 0 also lands here.
        if (ElectricityStats.lastLevel == 0) {
            ElectricityStats.lastLevel = batteryPct;
            try {
                ElectricityStats.levels.put(ElectricityStats.lastLevel);
            } catch (Exception ignored) {
            }
        } else {
            ElectricityStats.lastLevel = batteryPct;

            try {
                ElectricityStats.levels.put(ElectricityStats.lastLevel);
            } catch (Exception ignored) {
            }

            // Thirty minutes is 1,800,000 ms.
            if (System.currentTimeMillis() - ElectricityStats.startTime >= 30 * 60 * 1000L) {
                // 记录电量
                HashMap<String, Object> params = new HashMap<>();
                String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(ElectricityStats.startTime));
                String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                params.put("electricityStartTime", startTime);
                params.put("electricityEndTime", endTime);
                params.put("electricityData", ElectricityStats.levels);
                Analytics.log("electricityDataEvent", params);

                // Opens a new window starting now, with an empty readings array.
                ElectricityStats.session = null;
                ElectricityStats.startTime = System.currentTimeMillis();
                ElectricityStats.levels = new JSONArray();
            }
        }

        context.unregisterReceiver(receiver);

        // Three minutes is 180,000 ms.
        scheduler.postDelayed(this, 3 * 60 * 1000L);
    }

    public BatteryMonitor(Context context, TrackingExecutor scheduler) {
        this.context = context;
        this.scheduler = scheduler;

        receiver = new BatteryChangeReceiver(this);
    }
}
