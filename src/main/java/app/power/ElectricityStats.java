/*
 * Static battery sample state plus thin wrappers over android.util.Log at the info, debug and
 * error levels.
 */
package app.power;

import android.util.Log;

import org.json.JSONArray;

/**
 * Battery samples since the last report, and the tracking log.
 */
public class ElectricityStats {
    public static float lastLevel;
    /**
     * Starts as one empty JSONArray shared by every caller.
     */
    public static JSONArray levels = new JSONArray();
    // The first period starts when sampling does.
    public static long startTime = System.currentTimeMillis();
    public static Object session;

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
