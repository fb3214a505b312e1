/*
 * Loads the auto-click app list with cached icons, kills those apps' background processes on
 * boost, and registers one battery receiver for the whole process. Each battery level goes to the
 * strategy. The first level a task sees picks a random delay from its band, which is reported once
 * through onDelayScheduled.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import app.cleaner.core.base.task.CleanerController;
import app.cleaner.core.common.autoclick.AutoClickManager;
import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.cleanup.storage.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class BoostTask extends CleanerController implements BatteryObserver {
    /**
     * Null until onDataLoaded runs; after that, loadData returns this list unchanged.
     */
    public List<AppInfo> apps;
    public boolean started;
    /**
     * Static, so all tasks share one receiver and its last percent.
     */
    public static BatteryReceiver receiver = new BatteryReceiver();
    public static boolean registered;
    public CleanStrategy strategy = new NoOpCleanStrategy();
    public Map<String, Bitmap> iconCache = new ConcurrentHashMap<>();

    @Override
    public void onDataLoaded(Object value) {
        apps = ((List<AppInfo>) value);
        // The strategy gets a copy, so changes it makes to its list leave apps as it was.
        strategy.onAppsLoaded(new ArrayList<>(apps));
    }

    @Override
    public void onBoost() {
        // Nothing is killed before apps are loaded or when the list is empty.
        if (null == apps || apps.size() <= 0) return;
        for (AppInfo info : apps) {
            AppUtils.killBackgroundProcess(info.pkg, 0);
        }
    }

    @Override
    public Object loadData() {
        List<AppInfo> list = apps;
        if (null == list) {
            list = AutoClickManager.getAppList();
            for (AppInfo info : list) {
                String pkg = info.pkg;
                Bitmap bitmap = null;
                // Each package's icon is loaded once and then served from iconCache.
                if (iconCache.containsKey(pkg)) {
                    bitmap = iconCache.get(pkg);
                } else {
                    bitmap = AppUtils.getAppIcon(AppUtils.getApplication(), pkg);
                    iconCache.put(pkg, bitmap);
                }
                info.icon = bitmap;
            }
        }
        return list;
    }

    @Override
    public void prepare() {
        AutoClickManager.init(AppUtils.getApplication());
        Context context = AppUtils.getApplication();
        // registered is static, so only the first prepare in the process registers the receiver.
        if (!registered) {
            registered = true;
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent sticky = context.registerReceiver(receiver, batteryFilter);
            // The sticky battery broadcast gives the current level at once.
            if (sticky != null) receiver.onReceive(context, sticky);
        }
        // The receiver notifies only the task that was prepared most recently.
        receiver.listener = this;
        // Uses the last known percent, which is 50 when no battery broadcast has been seen.
        applyBatteryLevel(receiver.percent);
    }

    public void applyBatteryLevel(int level) {
        strategy.onBatteryLevel(level);
        // started lets the delay be chosen only once per task, while onBatteryLevel still receives
        // every level.
        if (!started) {
            started = true;
            // Delay bands: below 11 gives no delay; 11 to 20 gives 10 to 30 seconds; 21 to 50
            // gives 10 to 45; 51 to 70 gives 20 to 55; 71 to 100 gives 30 to 60; above 100
            // schedules nothing.
            if (level < 11) {
                strategy.onDelayScheduled(0, 0);
            } else if (level < 21) {
                strategy.onDelayScheduled(0, randomBetween(10, 30));
            } else if (level < 51) {
                scheduleRandomDelay(10, 45);
            } else if (level < 71) {
                scheduleRandomDelay(20, 55);
            } else if (level < 101) {
                scheduleRandomDelay(30, 60);
            }
        }
    }

    public final void scheduleRandomDelay(int minSeconds, int maxSeconds) {
        // The bound is max minus min plus 1, so both ends of the range can be drawn.
        int seconds = new Random().nextInt(maxSeconds - minSeconds + 1) + minSeconds;
        // For example, 60 seconds gives 1 minute 0 seconds, and 45 gives 0 and 45. Only the
        // 30-to-60 band can reach a whole minute.
        int minutes = (int) Math.floor(seconds / 60);
        if (minutes > 0) {
            strategy.onDelayScheduled(minutes, seconds % 60);
        } else {
            strategy.onDelayScheduled(0, seconds);
        }
    }

    public final int randomBetween(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Set this before prepare and onDataLoaded; otherwise the default strategy receives those
     * calls and does nothing.
     */
    public void setStrategy(CleanStrategy strategy) {
        this.strategy = strategy;
    }
}
