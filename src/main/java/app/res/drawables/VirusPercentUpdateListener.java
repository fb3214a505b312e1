/*
 * On each frame, writes a ValueAnimator's current value followed by a percent sign into the
 * activity's app-count text view.
 */
package app.res.drawables;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 百分比更新监听器
public class VirusPercentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainActivity activity;

    public VirusPercentUpdateListener(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is turned into text with toString, so an int animator at 37 shows "37%" and a
        // float one shows "37.0%".
        VirusMainActivity.getAppCountText(activity)
                .setText(animation.getAnimatedValue().toString() + "%");
    }
}
