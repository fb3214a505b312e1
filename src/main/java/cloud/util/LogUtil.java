/*
 * Writes the virus scan's messages to the log under one tag, at info or debug level.
 */
package cloud.util;

import android.util.Log;

/**
 * The virus scan's log: a message, formatted with its arguments when it has any.
 */
public class LogUtil {

    public static final String TAG = "VirusScan";

    public static void info(String format, Object... args) {
        // With no arguments the text is logged as it is, so a literal % in it needs no escaping.
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
