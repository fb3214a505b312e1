/*
 * Animator listener whose cancel and end callbacks do nothing; the activity passed to the
 * constructor is not stored, so the listener keeps no reference to it.
 */
package app.resources2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

public class NoopAnimatorListener extends AnimatorListenerAdapter {
    public NoopAnimatorListener(CoolDowMainActivity activity) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // do nothing
    }
}
