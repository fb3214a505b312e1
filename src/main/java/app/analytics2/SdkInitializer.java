/*
 * Runs SDK start-up in two phases and records the user-agreement flag in the "app_user_info"
 * preferences. preInit pre-initialises analytics, starts an OAID request if none has succeeded,
 * and stores the first version code it sees. init configures Bugly crash reporting with the app
 * channel, fully initialises analytics and registers the shared NetworkReceiver so failed steps
 * are retried when the network changes.
 */
package app.analytics2;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;

import app.startup.AppInfo;
import app.startup.util.PrefsStore;

public class SdkInitializer {
    public static NetworkReceiver networkReceiver = new NetworkReceiver();

    public static void acceptAgreement() {
        PrefsStore.get("app_user_info", Context.MODE_PRIVATE).prefs.edit().putBoolean("auth_user_agreement", true).apply();
    }

    public static boolean isAgreementAccepted() {
        return PrefsStore.get("app_user_info", Context.MODE_PRIVATE).prefs.getBoolean("auth_user_agreement", false);
    }

    public static void init(String umAppKey, String buglyAppId) {
        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppChannel(AppInfo.getChannel());
        Bugly.init(AppInfo.context, buglyAppId, false, strategy);
        UmengInitializer.init(umAppKey);
        NetworkReceiver.register(networkReceiver);
    }

    public static void preInit(String umAppKey) {
        UmengInitializer.preInit(umAppKey);
        if (!OaidProvider.oaidReady.get()) {
            OaidProvider.requestOaid();
        }

        PrefsStore userInfo = PrefsStore.get("app_user_info", Context.MODE_PRIVATE);
        // The key is written only while absent, so it keeps the first version code recorded;
        // DeviceIdentity.isVersionUnchanged compares against it.
        final int versionCode = userInfo.prefs.getInt("lastversioncode", 0);
        if (versionCode == 0) {
            int curVersion = DeviceIdentity.INSTANCE.getVersionCode();
            userInfo.prefs.edit().putInt("lastversioncode", curVersion).apply();
        }
    }
}
