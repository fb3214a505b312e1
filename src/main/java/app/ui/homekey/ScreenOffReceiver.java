package app.ui.homekey;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.startup.util.AppContextHolder;
import app.startup.util.PrefsStore;
import app.ui.util.NotificationHelper;

import com.connect.proxima.activity.ProximaScenesActivity;

public class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered here are ignored; only screen-off calls reset.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
             reset();
        }
    }

    /**
     * With the scenes switch on, posts the notification whose full-screen intent opens the scene
     * page.
     */
    public static void reset() {
        if (!PrefsStore.get("notify_common_scenes", 0).preferences.getBoolean("common_notify", false)) return;
        Context context = AppContextHolder.getApplication();
        Intent intent = new Intent(context, ProximaScenesActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationHelper.showNotification(context, PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Screen-off reaches only receivers registered at run time.
     */
    public static void register(Context context) {
        context.registerReceiver(new ScreenOffReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
