/*
 * Drives a ColorChangeBackground from one colour fade to the next. When a fade animation ends, it
 * counts the finished cycle, clears the animating flag and hides the main background layer. While
 * the cycle count is below the step count, it requests another cross-fade from the backup layer to
 * the bottom layer.
 */
package app.color.listener;

import android.animation.Animator;
import android.view.View;

import com.daldedex.cleaner.biz_home.widget.ColorChangeBackground;

public class ColorChangeAnimatorListener implements Animator.AnimatorListener {

    public final ColorChangeBackground background;

    public ColorChangeAnimatorListener(ColorChangeBackground colorChangeBackground) {
        background = colorChangeBackground;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The count is raised before the comparison below, so the cycle that just ended is
        // included in that check.
        ColorChangeBackground.incrementCycleCount(background);
        ColorChangeBackground.setAnimating(background, false);
        ColorChangeBackground.getMainBg(background).setVisibility(View.GONE);
        if (ColorChangeBackground.getCycleCount(background) < ColorChangeBackground.getStepCount(background)) {
            // Once the cycle count reaches the step count, no further fade is requested and the
            // chain stops.
            ColorChangeBackground.requestCrossFade(background, ColorChangeBackground.getBackupBg(background), ColorChangeBackground.getBottomBg(background), ColorChangeBackground.getLevelTwoRes(background), ColorChangeBackground.getLevelThreeRes(background), null);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
