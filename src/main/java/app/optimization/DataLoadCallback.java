/*
 * Takes the loaded app list for OptimizationMainActivity. It records the list size as the result
 * count, shows that count in the activity's count text and passes the list to the activity's list
 * display. It then starts the BoostTask given at construction; the delay and battery callbacks do
 * nothing.
 */
package app.optimization;

import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.monitor.BoostTask;
import app.monitor.CleanStrategy;
import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

import java.util.List;

public class DataLoadCallback implements CleanStrategy {

    public final OptimizationMainActivity activity;

    public final BoostTask loader;


    public DataLoadCallback(OptimizationMainActivity optimizationMainActivity, BoostTask taskLoader) {
        activity = optimizationMainActivity;
        loader = taskLoader;
    }

    @Override
    public void onDelayScheduled(int minutes, int seconds) {
    }

    @Override
    public void onAppsLoaded(List<AppInfo> list) {
        // A null list fails here at size(), before anything is shown or the task is started.
        OptimizationMainActivity.setResultCount(activity, list.size());
        OptimizationMainActivity.getAppCountText(activity).setText(String.valueOf(OptimizationMainActivity.getResultCount(activity)));
        OptimizationMainActivity.showAppList(activity, list);
        loader.start();
    }

    @Override
    public void onBatteryLevel(int level) {
    }
}
