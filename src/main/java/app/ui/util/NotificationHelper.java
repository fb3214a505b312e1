package app.ui.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import com.daldedex.cleaner.R;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.TimeUnit;

public class NotificationHelper {

    /**
     * One second is how long the notification stays before DismissHandler cancels it.
     */
    public static final long DISMISS_DELAY = TimeUnit.SECONDS.toMillis(1L);
    private static final int NOTIFY_CHAT_ID = 10002;
    private static final int MSG_DISMISS = 10001;
    /**
     * Created on the first showNotification with that call's context and the main looper. Later
     * calls reuse it, so it keeps the first caller's context.
     */
    public static Handler dismissHandler = null;

    private static class DismissHandler extends Handler {
        public Context context;

        public DismissHandler(Looper looper, Context context) {
            super(looper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_DISMISS is acted on. The cancel uses the same tag and ID as notify so it
            // removes that notification. Errors are ignored.
            if (msg.what == MSG_DISMISS) {
                try {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(getNotifyTag(), NOTIFY_CHAT_ID);
                } catch (Exception e) {
                }
            }
        }
    }

    private static String getNotifyTag() {
        return "PROXIMA_TAG";
    }

    public static void showNotification(Context context, PendingIntent pendingIntent) {
        try {
            if (dismissHandler == null) {
                dismissHandler = new DismissHandler(Looper.getMainLooper(), context);
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            createChannel(notificationManager);

            // Removes any earlier copy, so each call posts a fresh notification under the same tag
            // and ID.
            notificationManager.cancel(getNotifyTag(), NOTIFY_CHAT_ID);
            // Must equal the ID used in createChannel. On API 26+ a notification posted to a
            // channel that does not exist is not shown.
            String CHANNEL_ID = "proxima_channel_id_10010";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.proxima_dislike_icon);
            // High priority: sets Notification.FLAG_HIGH_PRIORITY.
            builder.setFullScreenIntent(pendingIntent, true);

            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.proxima_notify);
            builder.setCustomBigContentView(view);

            Notification notification = builder.build();
            notificationManager.notify(getNotifyTag(), NOTIFY_CHAT_ID, notification);

            // 延迟取消通知
            dismissHandler.removeMessages(MSG_DISMISS);
            // removeMessages above drops any earlier pending dismiss, so the timer restarts. A
            // second call at 0.8 s keeps the new notification until 1.8 s.
            dismissHandler.sendEmptyMessageDelayed(MSG_DISMISS, DISMISS_DELAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void createChannel(NotificationManager notificationManager) {
        // Channels exist only from API 26 (O). Older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "proxima_channel_id_10010";
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            // An existing channel is left as it is, so the settings below apply only when the
            // channel is first created.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(CHANNEL_ID, "app", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("runing");
                // Secret hides it on a secure lock screen. Lights, vibration, badge and sound are
                // all off.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setBypassDnd(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
