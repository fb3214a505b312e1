/*
 * Animates the loading text: on each animator update it shows one entry of the activity's dot
 * frames.
 */
package app.optimization;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

public class TextSwitchUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OptimizationMainActivity activity;

    public TextSwitchUpdateListener(OptimizationMainActivity optimizationMainActivity) {
        activity = optimizationMainActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values or the cast fails. The value is taken modulo
        // the frame count, so with 4 frames a value of 6 shows frame 2.
        int frame = (Integer) valueAnimator.getAnimatedValue();
        OptimizationMainActivity.getLoadingText(activity).setText(OptimizationMainActivity.getDotFrames(activity)[frame % OptimizationMainActivity.getDotFrames(activity).length]);
    }
}
