/*
 * Moves the activity's text layout vertically on each animation frame, using the animated value as
 * the new Y position.
 */
package app.resources2;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

public class SnowViewYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoolDowMainActivity activity;

    public SnowViewYUpdateListener(CoolDowMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException on the first frame.
        CoolDowMainActivity.getTextLayout(activity).setY((Float) animation.getAnimatedValue());
    }
}
