/*
 * Listens for connectivity and Wi-Fi broadcasts and retries analytics initialisation and the OAID
 * lookup until both have succeeded. A broadcast is ignored once init is done and an OAID is known,
 * or within one minute of first install. Attempts are spaced by the "init_network_time" preference
 * together with the static retryCount and retryIntervalMs, which reset when the last attempt was
 * not today. Once the count exceeds five the spacing grows to 30 minutes, and once it exceeds ten
 * no further attempts are made.
 */
package app.analytics2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import app.startup.AppInfo;
import app.startup.util.AppContextHolder;
import app.startup.util.NetworkUtils;
import app.startup.util.PrefsStore;
import app.startup.util.StringUtils;
import app.startup.util.TimeUtils;

public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Per-process values that start again at 0 and one minute in each new process, while the last
     * attempt time persists in preferences.
     */
    public static int retryCount = 0;
    public static long retryIntervalMs = 60 * 1000L;

    /**
     * Registered on the Application context for the three actions below rather than on an
     * Activity.
     */
    public static void register(NetworkReceiver receiver) {
        IntentFilter filter = new IntentFilter();

        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        AppContextHolder.getApplication().registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getOaid may itself start an OAID request when no value is cached yet.
        if (UmengInitializer.isInitialized() && !StringUtils.isEmpty(OaidProvider.getOaid())) {
            return;
        }

        long firstInstall = DeviceIdentity.INSTANCE.getFirstInstallTime();
        // A failed install-time lookup returns 0, which always passes this check.
        if (System.currentTimeMillis() - firstInstall < 60 * 1000L) {
            return;
        }

        if (NetworkUtils.isConnected()) {
            PrefsStore userInfo = PrefsStore.get("app_user_info", Context.MODE_PRIVATE);
            long lastInitTime = userInfo.prefs.getLong("init_network_time", 0L);
            // A new day restores the retry budget; for example, a last attempt yesterday with
            // retryCount 11 gives count 0 and a 60-second interval again.
            if (!TimeUtils.isToday(lastInitTime)) {
                retryCount = 0;
                retryIntervalMs = 60 * 1000L;
            }
            if (retryCount > 10) {
                return;
            }
            if (retryCount > 5) {
                retryIntervalMs = 30 * 60 * 1000L;
            }
            long now = System.currentTimeMillis();
            // With a 60 000 ms interval, a last attempt 45 s ago is skipped; one 61 s ago saves
            // the current time, raises the count and runs the steps below.
            if (now - lastInitTime >= retryIntervalMs) {
                userInfo.prefs.edit().putLong("init_network_time", now).apply();
                retryCount += 1;

                if (!UmengInitializer.isInitialized()) {
                    UmengInitializer.init(AppInfo.deviceInfo.appId);
                }
                // oaidReady stays false until the MDID callback reports a supported device, so
                // requests repeat on later attempts until then.
                if (StringUtils.isEmpty(OaidProvider.getOaid()) && !OaidProvider.oaidReady.get()) {
                    OaidProvider.requestOaid();
                }
            }
        }
    }
}
