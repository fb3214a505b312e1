package app.snow;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

public class SnowInvalidateTask implements Runnable {
    public final CoolDownSnowView sv;

    /**
     * A Runnable so it can be posted, because invalidate() must run on the UI thread.
     */
    public SnowInvalidateTask(CoolDownSnowView view) {
        sv = view;
    }

    @Override
    public void run() {
        // 调用CoolDownSnowView的invalidate()来触发onDraw()重绘
        sv.invalidate();
    }
}
