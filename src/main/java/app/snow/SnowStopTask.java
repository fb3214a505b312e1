/*
 * A Runnable that calls CoolDownSnowView.stopSnow on the view given at construction each time it
 * runs, which may be later than when it was made.
 */
package app.snow;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

public class SnowStopTask implements Runnable {
    public final CoolDownSnowView view;

    /**
     * Wraps the static stop call so it can be posted, and keeps a strong reference to the view.
     */
    public SnowStopTask(CoolDownSnowView snowView) {
        view = snowView;
    }

    @Override
    public void run() {
        CoolDownSnowView.stopSnow(view);
    }
}
