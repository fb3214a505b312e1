/*
 * Moves the activity's text layout vertically by setting its Y position to each animated value.
 */
package app.res.drawables;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 视图Y坐标更新监听器
public class VirusViewYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainActivity activity;

    public VirusViewYUpdateListener(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a Float animated value, as from ValueAnimator.ofFloat; an Integer value
        // throws ClassCastException.
        VirusMainActivity.getTextLayout(activity).setY((float) animation.getAnimatedValue());
    }
}
