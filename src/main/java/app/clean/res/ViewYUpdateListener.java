/*
 * Moves the activity's text layout vertically, setting its Y to each value the animator produces;
 * those values must be Float or the cast fails.
 */
package app.clean.res;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class ViewYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final PowerSaveMainActivity activity;

  public ViewYUpdateListener(PowerSaveMainActivity act) {
    activity = act;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    PowerSaveMainActivity.getTextLayout(activity).setY((Float) animation.getAnimatedValue());
  }
}
