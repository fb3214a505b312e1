/*
 * Shows the optimization result on the activity of the ItemRemovalRunnable that created it, when
 * its posted delay has passed.
 */
package app.optimization;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

public class ScanTickRunnable implements Runnable {
    public final ItemRemovalRunnable owner;

    public ScanTickRunnable(ItemRemovalRunnable itemRemovalRunnable) {
        owner = itemRemovalRunnable;
    }

    @Override
    public void run() {
        OptimizationMainActivity.showResult(owner.activity);
    }
}
