/*
 * Receives the five shortcut broadcasts from the ongoing notification, plus the system unlock
 * broadcast. A shortcut action calls NotifyController.clearState, then navigates to its route with
 * the broadcast's extras. On unlock it reads the five stats values and asks checkThrottle, once
 * per feature, whether to rebuild through NotifyController.updateNotification. register and
 * unregister add and remove this same object, which NotifyController keeps as one static instance.
 */
package app.notify;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.common.utils.AppUtils;

/**
 * 通知栏操作广播
 */
@SuppressLint("LongLogTag")
public class OngoingReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent, or one with a null or empty action, is ignored.
        if (intent != null) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // A switch on a String compares with equals; any action other than the six below falls
            // to default and does nothing.
            switch (action) {
                case "ongoing.memony.boost.action":
                    NotifyController.clearState();
                    // The forwarded extras include from_source and funtionStatus, both set by
                    // bindClickAction, so the destination receives the tapped cell's type code.
                    AppUtils.navigateToPath(context, intent.getExtras(), "/boost/boost");
                    break;
                case "ongoing.rubbish.clean.action":
                    NotifyController.clearState();
                    AppUtils.navigateToPath(context, intent.getExtras(), "/garbage_clean/garbage_clean");
                    break;
                case "ongoing.cpu.cool.action":
                    NotifyController.clearState();
                    AppUtils.navigateToPath(context, intent.getExtras(), "/cool_down/cool_down");
                    break;
                case "ongoing.battery.saver.action":
                    NotifyController.clearState();
                    AppUtils.navigateToPath(context, intent.getExtras(), "/save_power/save_power");
                    break;
                case "ongoing.anti.virus.action":
                    NotifyController.clearState();
                    AppUtils.navigateToPath(context, intent.getExtras(), "/antivirus/scan");
                    break;
                case Intent.ACTION_USER_PRESENT:
                    try {

                        long cpuValue = NotifyStats.getInstance(context).getCoolValue();
                        long virusValue = NotifyStats.getInstance(context).getVirusCount();
                        long powerValue = NotifyStats.getInstance(context).getSaverValue();
                        long cleanValue = NotifyStats.getInstance(context).getCleanSize();
                        long boostValue = NotifyStats.getInstance(context).getBoostValue();


                        // With throttle 0, checkThrottle returns true only when the key has no
                        // stored time: it stores now, and nothing is rebuilt. Example: stored
                        // 1000, now 5000, gap 4000, which is at least 0, so it returns false
                        // without storing and the notification is rebuilt. The first unlock
                        // therefore only records five timestamps, and each later unlock rebuilds.
                        if (!checkThrottle(context, "sp_notify_boost", 0)) {
                            NotifyController.updateNotification(context, 17895698, true);
                        }
                        if (!checkThrottle(context, "sp_notify_clean", 0)) {
                            NotifyController.updateNotification(context, 17895699, true);
                        }
                        if (!checkThrottle(context, "sp_notify_cool", 0)) {
                            NotifyController.updateNotification(context, 17895700, true);
                        }
                        if (!checkThrottle(context, "sp_notify_saver", 0)) {
                            NotifyController.updateNotification(context, 17895701, true);
                        }
                        if (!checkThrottle(context, "sp_notify_virus", 0)) {
                            // updateNotification rebuilds and reposts the whole notification on
                            // every call, so one unlock after the first rebuilds it up to five
                            // times.
                            NotifyController.updateNotification(context, 17895702, true);
                        }
                    } catch (Exception e) {
                        // Any exception while reading stats or rebuilding is printed and
                        // swallowed, so the remaining actions and later broadcasts still run.
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void register(Context context) {
        if (context == null) {
            return;
        }
        // These action strings must match bindClickAction's exactly, or taps on the notification
        // never reach onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ongoing.memony.boost.action");
        filter.addAction("ongoing.rubbish.clean.action");
        filter.addAction("ongoing.cpu.cool.action");
        filter.addAction("ongoing.battery.saver.action");
        filter.addAction("ongoing.anti.virus.action");
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The receiver stays registered only as long as this context, and it must be unregistered
        // through a context for the same registration. From Android 14 the shortcut actions need
        // the not-exported flag; USER_PRESENT still arrives from the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This branch runs from API 33 (TIRAMISU) up, passing RECEIVER_NOT_EXPORTED through
            // the three-argument form. Older levels use the two-argument form, which has no export
            // flag.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }


    public final void unregister(Context context) {
        if (context == null) {
            return;
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when this receiver is not
            // registered on that context; the empty catch makes a repeated disable harmless.
            context.unregisterReceiver(this);
        } catch (Exception e) {
        }
    }


    /**
     * Returns true when the stored time for key is unset (0) or less than throttle ms old, and
     * then stores now, so each such hit restarts the window. It returns false without storing when
     * the gap is at least throttle, or zero or negative. Example: throttle 60000 and a time stored
     * 10000 ms ago gives true and the time is replaced; one stored 70000 ms ago gives false.
     */
    public final boolean checkThrottle(Context context, String key, long throttle ) {
        SharedPreferences preferences = AppUtils.getPreferences(context);
        long last = preferences.getLong(key, 0);
        if (last != 0) {
            long timeGap = System.currentTimeMillis() - last;
            if (timeGap <= 0 || timeGap >= throttle) {
                return false;
            }
        }
        long newTime = System.currentTimeMillis();
        SharedPreferences sp = AppUtils.getPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, newTime);
        // commit writes synchronously and returns only after the new time is saved, so the next
        // broadcast reads it.
        editor.commit();
        return true;
    }
}
