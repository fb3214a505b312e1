/*
 * Hex text for bytes, and dp-to-pixel conversion using the system display density.
 */
package app.startup.util;

import android.content.res.Resources;

public class DpUtils {
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking maps byte -1 to 255, which prints as FF.
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }

    public static int dpToPx(float dp) {
        // 10 dp at density 2.75 gives 27.5, plus 0.5 is 28.0, cast to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }
}
