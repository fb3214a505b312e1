/*
 * Cycles the loading text through the activity's loading-dots strings as an int animator advances.
 */
package app.res.drawables;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 文字循环更新监听器
public class VirusTextCycleListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainActivity activity;

    public VirusTextCycleListener(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes an Integer, so the animator must produce ints, as ValueAnimator.ofInt
        // does; a Float value throws ClassCastException.
        int value = (int) animation.getAnimatedValue();
        // The modulo wraps the value over the array: with 4 entries, a value of 6 selects index 2.
        VirusMainActivity.getLoadingText(activity).setText(VirusMainActivity.getLoadingDots(activity)[value % VirusMainActivity.getLoadingDots(activity).length]);
    }
}
