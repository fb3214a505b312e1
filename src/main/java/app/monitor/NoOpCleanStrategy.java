/*
 * Ignores every event; BoostTask uses it until setStrategy installs another strategy.
 */
package app.monitor;

import app.cleaner.core.common.autoclick.entity.AppInfo;

import java.util.List;

public class NoOpCleanStrategy implements CleanStrategy {
    @Override
    public void onAppsLoaded(List<AppInfo> apps) {
    }

    @Override
    public void onBatteryLevel(int level) {
    }

    @Override
    public void onDelayScheduled(int minutes, int seconds) {
    }
}
