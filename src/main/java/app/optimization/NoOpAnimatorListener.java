/*
 * Listens for an animator's cancel and end but does nothing on either; the activity passed to the
 * constructor is not kept.
 */
package app.optimization;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

public class NoOpAnimatorListener extends AnimatorListenerAdapter {

    public NoOpAnimatorListener(OptimizationMainActivity optimizationMainActivity) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }
}
