package app.notify;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.daldedex.cleaner.notify.inner.OngoingNotifyService;

import app.common.utils.AppUtils;

public class NotifyController {

    /**
     * Defaults to true, so the notification counts as enabled until the user turns it off.
     */
    public static boolean isNotifyEnabled(Context context) {
        return AppUtils.getBooleanPreference(NotifyStats.getInstance(context.getApplicationContext()).context, "sp_notify_enable", true);
    }

    public static void setNotifyEnabled(Context context, boolean enabled) {
        SharedPreferences spNotify = AppUtils.getPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = spNotify.edit();
        editor.putBoolean("sp_notify_enable", enabled);
        // commit writes synchronously, so the flag is stored before the service is started or
        // stopped.
        editor.commit();
        if (enabled) {
            // One static receiver is used for both calls, so unregister removes the same object
            // that register added. It is kept on the application context, so it outlives the
            // calling screen while the service runs.
            receiver.register(context.getApplicationContext());
            Intent service = new Intent(context, OngoingNotifyService.class);
            context.startService(service);
        } else {
            receiver.unregister(context.getApplicationContext());
            Intent service = new Intent(context, OngoingNotifyService.class);
            context.stopService(service);
        }
    }

    /**
     * Shared with setNotifyEnabled; registering and unregistering must use this same instance.
     */
    public static OngoingReceiver receiver = new OngoingReceiver();

    /**
     * The type codes are the ones bindClickAction uses for the five click targets. The notification
     * is rebuilt, which reads every cell's status again.
     */
    public static void updateNotification(Context context, final int type, boolean clean) {
        switch (type) {
            case 17895698:
                RemoteViews boost = OngoingNotification.getInstance(context).remoteViews;

                break;
            case 17895699:
                RemoteViews clean1 = OngoingNotification.getInstance(context).remoteViews;
                break;
            case 17895700:
                RemoteViews cool = OngoingNotification.getInstance(context).remoteViews;
                break;
            case 17895701:
                RemoteViews save = OngoingNotification.getInstance(context).remoteViews;
                break;
            case 17895702:
                RemoteViews virus = OngoingNotification.getInstance(context).remoteViews;

                break;
        }
        OngoingNotification.getInstance(context).buildNotification();
    }

    public static void clearState() {

    }
}
