/*
 * Runnable that, when run, starts step animation 0 of the scan screen, passing true through to
 * VirusMainActivity.startStepAnimation unchanged.
 */
package app.res.drawables;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 启动第一步动画的任务
public class VirusDelayedStartTask implements Runnable {
    public final VirusMainActivity activity;

    public VirusDelayedStartTask(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VirusMainActivity.startStepAnimation(activity, 0, true);
    }
}
