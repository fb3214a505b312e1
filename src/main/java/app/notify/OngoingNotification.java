/*
 * Builds and posts the persistent notification with five shortcut cells, keeping the latest
 * Notification, RemoteViews and manager on one shared instance. buildNotification inflates a fresh
 * layout and gives each cell a broadcast through bindClickAction. It then sets four warning dots
 * from stored booleans, builds for the running API level, and posts under id 17. Each call
 * replaces the previous layout and notification, so it can be repeated whenever state changes.
 * OngoingReceiver handles the broadcasts these cells send.
 */
package app.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.daldedex.cleaner.R;

import app.clean.ads.StringIds;
import app.clean.ads.ResourceIds;
import app.common.utils.AppUtils;

/**
 * 常驻通知栏管理类
 */
@SuppressLint("LongLogTag")
public class OngoingNotification {

    /**
     * Set from getInstance to the application context, so the shared object holds no reference to
     * an activity.
     */
    public Context context;
    public Notification notification;
    public NotificationManager notificationManager;
    public static OngoingNotification instance;
    public RemoteViews remoteViews;

    public OngoingNotification(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is used; every later call returns that same object whatever
     * it is passed.
     */
    public static OngoingNotification getInstance(Context context) {
        if (instance == null) {
            synchronized (OngoingNotification.class) {
                if (instance == null) {
                    instance = new OngoingNotification(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Notification buildNotification() {
        // A new RemoteViews replaces the field on each build, dropping earlier bindings and
        // visibilities. bindClickAction writes into this field, so its calls must come after this
        // line.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_ongoning_notity);
        // Type codes pair with cells through bindClickAction's actions: 17895698 boost, 17895699
        // rubbish clean, 17895700 cpu cool, 17895701 battery saver, 17895702 anti-virus.
        bindClickAction(17895698, ResourceIds.rl_notify_memony_boost);
        bindClickAction(17895699, ResourceIds.rl_notify_rubbish_clean);
        bindClickAction(17895700, ResourceIds.rl_notify_cpu_cool);
        bindClickAction(17895701, ResourceIds.rl_notify_battery_saver);
        bindClickAction(17895702, ResourceIds.rl_notify_anti_virus);

        if (remoteViews != null) {
            // Keys never written read as false. Only four cells have a dot; the anti-virus cell
            // gets a click binding but no status read here.
            boolean boostStatus = AppUtils.getBooleanPreference(context, "sp_boost_status", false);
            boolean cleanStatus = AppUtils.getBooleanPreference(context, "sp_clean_status", false);
            boolean coolStatus = AppUtils.getBooleanPreference(context, "sp_cpu_cool_status", false);
            boolean saverStatus = AppUtils.getBooleanPreference(context, "sp_battery_saver_status", false);
            // A feature that has run sets its status; until then its cell shows the warning dot.
            remoteViews.setViewVisibility(ResourceIds.iv_notify_boost_attention, boostStatus ? View.GONE : View.VISIBLE);
            remoteViews.setViewVisibility(ResourceIds.iv_notify_clean_attention, cleanStatus ? View.GONE : View.VISIBLE);
            remoteViews.setViewVisibility(ResourceIds.iv_notify_cool_attention, coolStatus ? View.GONE : View.VISIBLE);
            remoteViews.setViewVisibility(ResourceIds.iv_notify_saver_attention, saverStatus ? View.GONE : View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created before building, and the builder below must name it with the
            // identical id string.
            NotificationChannel mChannel = new NotificationChannel("com.mobileclean.ongoingnotify",
                    context.getString(StringIds.notify_channel_title),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // The channel is constructed at DEFAULT importance, then set to LOW, with sound and
            // lights turned off. This keeps repeated rebuilds from alerting the user.
            mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            notificationManager.createNotificationChannel(mChannel);
            Notification.Builder mBuilder;
            mBuilder = new Notification.Builder(context, "com.mobileclean.ongoingnotify");
            mBuilder.setSmallIcon(android.R.drawable.stat_notify_more)
                    .setDefaults(8)
                    .setCustomContentView(remoteViews);
            notification = mBuilder.build();
            // Plain assignment replaces any flags the builder set. FLAG_ONGOING_EVENT keeps the
            // user from swiping the notification away.
            notification.flags = Notification.FLAG_ONGOING_EVENT;


        } else {
            // Before API 26 there are no channels, so a null channel id is passed. PRIORITY_MAX
            // takes the place of channel importance on these levels.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, (String) null);
            mBuilder.setSmallIcon(android.R.drawable.stat_notify_more);
            mBuilder.setDefaults(8);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

            notification = mBuilder.build();
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            // On this path the layout is attached after build by setting contentView directly,
            // instead of through the builder.
            notification.contentView = remoteViews;
        }

        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the same id 17 every time updates the shown notification in place rather
        // than adding a second one.
        notificationManager.notify(17, notification);

        return notification;

    }


    /**
     * from must be one of the five type codes. Any other value leaves intent null, so putExtra
     * throws NullPointerException. remoteViews must already hold the current layout.
     */
    public final void bindClickAction(int from, int viewId) {
        Intent intent = null;
        switch (from) {
            case 17895698:
                intent = new Intent("ongoing.memony.boost.action");

                break;
            case 17895699:
                intent = new Intent("ongoing.rubbish.clean.action");

                break;
            case 17895700:
                intent = new Intent("ongoing.cpu.cool.action");

                break;
            case 17895701:
                intent = new Intent("ongoing.battery.saver.action");

                break;
            case 17895702:
                intent = new Intent("ongoing.anti.virus.action");

                break;
            default:
                break;
        }
        // Both extras carry the type code. OngoingReceiver passes the whole extras bundle on when
        // it navigates.
        intent.putExtra("from_source", from);
        intent.putExtra("funtionStatus", from);
        // All five share request code 0 but differ in action, so they stay separate
        // PendingIntents. FLAG_UPDATE_CURRENT then only refreshes the extras of a matching one;
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
    }
}
