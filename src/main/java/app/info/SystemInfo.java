/*
 * Static holder: appStartTime is a plain field that other code sets, and getChannel reads the
 * manifest meta-data.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The process start time and the install channel from the manifest's meta-data "CHANNEL".
 */
public class SystemInfo {
    /**
     * Zero until some code assigns it.
     */
    public static long appStartTime;

    public static String getChannel(Context context) {
        // A missing package, a missing meta-data block or a missing key all give null, so callers
        // must handle null.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (Exception e) {
            return null;
        }
    }
}
