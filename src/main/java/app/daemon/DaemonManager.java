/*
 * Keeps services running through static state, so appContext must be set and enabled must be true
 * before keepAlive or startSafely do anything. keepAlive starts the service and binds a new
 * DaemonConnection only when the map holds no connection for that class, so repeated calls add no
 * new bindings once the service has connected.
 */
package app.daemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.HashMap;
import java.util.Map;

public final class DaemonManager {

    public static Context appContext;
    public static Class<?> daemonClass;
    public static boolean enabled = false;
    public static int checkInterval = 360000;
    public static final Map<Class<? extends Service>, ServiceConnection> connections = new HashMap();

    public static int getCheckInterval() {
        // The interval never drops below 180000, so the default 360000 passes unchanged and 100000
        // becomes 180000.
        return Math.max(checkInterval, 180000);
    }

    public static void startSafely(Intent intent) {
        if (!enabled) {
            return;
        }
        try {
            appContext.startService(intent);
        } catch (Exception ignore) {
        }
    }

    public static void keepAlive(Class<? extends Service> clz) {
        if (!enabled) {
            return;
        }
        Intent intent = new Intent(appContext, clz);
        startSafely(intent);
        if (connections.get(clz) == null) {
            appContext.bindService(intent, new DaemonConnection(clz, intent), Context.BIND_AUTO_CREATE);
        }
    }

}
