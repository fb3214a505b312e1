/*
 * Receives a copy of the loaded apps, each battery level, and the chosen delay split into minutes
 * and seconds.
 */
package app.monitor;

import app.cleaner.core.common.autoclick.entity.AppInfo;

import java.util.List;

public interface CleanStrategy {
    void onAppsLoaded(List<AppInfo> apps);

    void onBatteryLevel(int level);

    void onDelayScheduled(int minutes, int seconds);
}
