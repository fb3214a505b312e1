/*
 * Stateless static helpers. startActivity opens a page from any context. getBatteryInfo reads the
 * sticky battery broadcast, and getInt reads an extra from that broadcast with a fallback.
 * getFeedUrl reads a stored setting through PrefsStore.
 */
package app.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.startup.util.AppContextHolder;
import app.startup.util.PrefsStore;

/**
 * Helpers of the scene page: starting it, the battery state and the feed address.
 */
public class CommonUtils {
    /**
     * The feed page shown when the "feed_url" setting is not set: a plain page in the assets.
     */
    public static final String DEFAULT_FEED_URL = "file:///android_asset/proxima_feed.html";

    /**
     * From a context that is not an Activity the page starts in a new task.
     */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, so the flag is added in exactly that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The last battery state the system sent (sticky ACTION_BATTERY_CHANGED), or null.
     */
    public static Intent getBatteryInfo() {
        // A null receiver registers nothing; the call only returns the sticky intent, which may be
        // null.
        return AppContextHolder.getApplication().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static int getInt(Intent intent, String key, int defValue) {
        // A null intent, as getBatteryInfo may return, gives defValue: getInt(null, "level", -1)
        // is -1.
        return intent == null ? defValue : intent.getIntExtra(key, defValue);
    }

    /**
     * The feed address from the app setting "feed_url".
     */
    public static String getFeedUrl() {
        return PrefsStore.getInstance().prefs.getString("feed_url", DEFAULT_FEED_URL);
    }
}
