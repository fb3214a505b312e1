/*
 * Stops the scan screen's animations and shows its result once the watched animator ends. The
 * views and animators it touches come from VirusMainActivity's static accessors, so they must
 * exist before that animator can end.
 */
package app.res.drawables;

import android.animation.Animator;
import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 动画结束监听器
public class VirusAnimatorEndListener implements Animator.AnimatorListener {
    public final VirusMainActivity activity;

    public VirusAnimatorEndListener(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        VirusMainActivity.getDotsAnimator(activity).cancel();
        VirusMainActivity.showResult(activity);
        VirusMainActivity.getFirstAnimLayout(activity).setVisibility(View.GONE);
        VirusMainActivity.getLottieView(activity).cancelAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
