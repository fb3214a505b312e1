package app.ui.util;

import android.content.Context;

import java.text.NumberFormat;

public class DensityUtil {
    public static NumberFormat numberFormat = NumberFormat.getInstance();
    static {
        numberFormat.setMaximumFractionDigits(2);
    }

    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5 + 0.5, giving 28 px.
        int px = (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);

        return px;
    }

    public static int spToPx(Context context, float spValue) {
        // Same rounding, but scaledDensity also includes the user's font scale.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
