/*
 * Shows a falling temperature while a value animation runs. On each frame it subtracts the
 * animated value from the start value, stores the result on the activity as text, and shows it
 * with a ℃ suffix.
 */
package app.resources2;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

public class TemperatureUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoolDowMainActivity activity;
    public final float startValue;

    public TemperatureUpdateListener(CoolDowMainActivity activity, float startValue) {
        this.activity = activity;
        this.startValue = startValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SystemClock.elapsedRealtime();
        float progress = (Float) animation.getAnimatedValue();
        // The float is passed through its string form so that the double gets the short decimal
        // value: 2.5f becomes "2.5" and then 2.5.
        double drop = Double.valueOf(String.valueOf(progress));
        // Starting from 45.0 with an animated value of 2.5, this stores "42.5". String.format uses
        // the default locale, so the decimal separator can be a comma.
        CoolDowMainActivity.setTempValue(activity, String.format("%.1f", (startValue - drop)));
        CoolDowMainActivity.getPhoneTempText(activity).setText(CoolDowMainActivity.getTempValue(activity) + "℃");
    }
}
