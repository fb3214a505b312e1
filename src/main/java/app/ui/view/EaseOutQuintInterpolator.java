package app.ui.view;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public EaseOutQuintInterpolator() {
    }

    @Override
    public float getInterpolation(float t) {
        // Computes 1 + (t-1)^5, fast at the start and slow at the end: t = 0.5 gives 1 - 0.03125 =
        // 0.96875.
        t -= 1.0f;
        return (t * t * t * t * t) + 1.0f;
    }
}
