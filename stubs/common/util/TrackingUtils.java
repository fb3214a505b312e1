/*
 * Stand-in for the tracking SDK's helpers: its stored values are kept in the app's preferences;
 * its server can't be had, so a request is kept in memory, sent nowhere, and answered as failed.
 */
package common.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.net.ResponseListener;
import app.power.TrackingType;

public class TrackingUtils {
    public static final List<Object[]> requests = new ArrayList<>();

    public static long getLong(Context context, String file, String key, long defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public static void putLong(Context context, String file, String key, long value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void sendRequest(Context context, String path, JSONObject body, int method, ResponseListener listener, TrackingType type) {
        synchronized (requests) {
            requests.add(new Object[]{path, body, method, type});
        }
        listener.onFailure(new IOException("no tracking server"), null);
    }
}
