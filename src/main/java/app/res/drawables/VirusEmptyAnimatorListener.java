/*
 * Animator listener whose end and cancel callbacks do nothing. Its constructor takes the scan
 * activity but does not keep it, so attaching it changes nothing on screen.
 */
package app.res.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 空动画监听器
public class VirusEmptyAnimatorListener extends AnimatorListenerAdapter {
    public VirusEmptyAnimatorListener(VirusMainActivity activity) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
