/*
 * Uploads package-info JSON at most once per calendar day. A timestamp is kept through
 * TrackingUtils under tracking_pkgInfo/time_track. The payload is built by Analytics.buildPkgInfo
 * and sent with PkgInfoCallback.
 */
package app.tracking;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import org.json.JSONObject;

import app.power.TrackingType;
import common.util.TrackingUtils;

// 任务
public final class PkgInfoUploadTask implements Runnable {
    @Override
    public void run() {
        Context ctx = Analytics.context;
        if (ctx == null) {
            Log.w("TrackingIO", "setNLoginWithAccountID Error: Null context! Did you call the method 'initWithKeyAndChannelId'?");
        } else {
            // -1 means no upload time has been recorded yet, so the same-day check is skipped.
            long lastTime = TrackingUtils.getLong(ctx, "tracking_pkgInfo", "time_track", -1L);
            if (lastTime != -1L) {
                Calendar lastCalendar = Calendar.getInstance();
                lastCalendar.setTimeInMillis(lastTime);
                int lastDay = lastCalendar.get(Calendar.DAY_OF_YEAR);
                int lastYear = lastCalendar.get(Calendar.YEAR);
                // The same Calendar is reused for the current time, so lastDay and lastYear must
                // be read before this call.
                lastCalendar.setTimeInMillis(System.currentTimeMillis());
                int curDay = lastCalendar.get(Calendar.DAY_OF_YEAR);
                // A matching year and day-of-year means an upload already happened today, e.g. last
                // on day 45 and now day 45 of the same year returns early.
                if (lastDay == curDay && lastYear == lastCalendar.get(Calendar.YEAR)) {
                    return;
                }
            }

            JSONObject pkgInfo = null;
            try {
                pkgInfo = Analytics.buildPkgInfo();
            } catch (Exception e) {
            }

            // A null payload, including one left by a thrown exception, sends nothing and leaves
            // the stored time unchanged, so a later run that day tries again.
            if (pkgInfo != null) {
                TrackingUtils.putLong(Analytics.context, "tracking_pkgInfo", "time_track", System.currentTimeMillis());
                TrackingUtils.sendRequest(Analytics.context, "receive/pkginfo", pkgInfo, 1, new PkgInfoCallback(), TrackingType.Tracking);
            }
        }
    }
}
