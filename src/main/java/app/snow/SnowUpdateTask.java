package app.snow;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

public class SnowUpdateTask implements Runnable {
    public final CoolDownSnowView sv;

    /**
     * Wraps the static update call so it can be posted, and keeps a strong reference to the view.
     */
    public SnowUpdateTask(CoolDownSnowView snowView) {
        sv = snowView;
    }

    @Override
    public void run() {
        CoolDownSnowView.stopSnow(sv);
    }
}
