/*
 * Animator listener that keeps nothing from the activity passed to it and does nothing when an
 * animation is cancelled or ends.
 */
package app.clean.res;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class EmptyAnimatorListener extends AnimatorListenerAdapter {
  public EmptyAnimatorListener(PowerSaveMainActivity act) {
  }

  @Override public void onAnimationCancel(Animator animation) {
  }

  @Override public void onAnimationEnd(Animator animation) {
  }
}
