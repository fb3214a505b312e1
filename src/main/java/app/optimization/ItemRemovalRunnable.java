/*
 * Empties the activity's app list one row at a time. Each run drops the first app and tells the
 * adapter that row 0 is gone. It then reposts the activity's removal runnable, or, once the list
 * is empty, schedules a ScanTickRunnable to show the result.
 */
package app.optimization;

import app.applist.AppListAdapter;
import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

public class ItemRemovalRunnable implements Runnable {

    public final OptimizationMainActivity activity;

    public ItemRemovalRunnable(OptimizationMainActivity optimizationMainActivity) {
        activity = optimizationMainActivity;
    }

    @Override
    public void run() {
        AppListAdapter adapter = OptimizationMainActivity.getAdapter(activity);
        // The size check keeps an already empty list from throwing on remove(0).
        if (adapter.apps.size() > 0) {
            adapter.apps.remove(0);
            adapter.notifyItemRemoved(0);
        }
        // When the list is empty, the result shows after 1000 ms. Otherwise this runnable is
        // posted again after 400 ms.
        if (OptimizationMainActivity.getAdapter(activity).apps.size() < 1) {
            OptimizationMainActivity.getHandler(activity).postDelayed(new ScanTickRunnable(this), 1000L);
        } else {
            OptimizationMainActivity.getHandler(activity).postDelayed(OptimizationMainActivity.getRemovalRunnable(activity), 400L);
        }
    }
}
