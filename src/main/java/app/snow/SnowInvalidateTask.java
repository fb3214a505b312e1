/*
 * Wraps a CoolDownSnowView in a Runnable so a redraw request can be handed to anything that runs
 * tasks later.
 */
package app.snow;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

public class SnowInvalidateTask implements Runnable {
    public final CoolDownSnowView view;

    public SnowInvalidateTask(CoolDownSnowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // 调用CoolDownSnowView的invalidate()来触发onDraw()重绘
        view.invalidate();
    }
}
