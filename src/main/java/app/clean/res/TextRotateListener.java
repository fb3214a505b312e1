/*
 * Cycles the loading text through the activity's dot frames as an animator's integer value
 * changes.
 */
package app.clean.res;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class TextRotateListener implements ValueAnimator.AnimatorUpdateListener {
  public final PowerSaveMainActivity activity;

  public TextRotateListener(PowerSaveMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    // The modulo wraps the value around the frames: with 4 frames, values 0 to 7 pick frames 0, 1,
    // 2, 3, 0, 1, 2, 3.
    int index = value % PowerSaveMainActivity.getDotFrames(activity).length;
    PowerSaveMainActivity.getLoadingText(activity).setText(PowerSaveMainActivity.getDotFrames(activity)[index]);
  }
}
