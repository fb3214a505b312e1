/*
 * Moves the activity's text layout up or down by setting its Y to each animated value. The
 * animator must produce Float values, or the cast fails.
 */
package app.optimization;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

public class YPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OptimizationMainActivity activity;

    public YPositionUpdateListener(OptimizationMainActivity optimizationMainActivity) {
        activity = optimizationMainActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        OptimizationMainActivity.getTextLayout(activity).setY((Float) valueAnimator.getAnimatedValue());
    }
}
