/*
 * Wraps the Umeng analytics SDK: pre-initialisation, a full initialisation skipped when the SDK
 * already reports itself initialised or the initializing flag is set, and access to the UMID.
 * After init, the UMID is held in the static umid and saved to "user_umid" only if no value is
 * stored there yet. An OAID request is handed to OaidListener, and a status log is posted to the
 * main thread one second later.
 */
package app.analytics2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.atomic.AtomicBoolean;

import app.startup.AppInfo;
import app.startup.util.AppContextHolder;
import app.startup.util.PrefsStore;
import app.startup.util.StringUtils;

public class UmengInitializer {
    public static String oaid;
    public static String umid = "";
    /**
     * Set when init starts and cleared only when a UMID comes back non-empty; if it stays true,
     * later init calls do nothing.
     */
    public static AtomicBoolean initializing = new AtomicBoolean(false);

    public static boolean isInitialized() {
        return UMConfigure.getInitStatus();
    }

    /**
     * 友盟已初始化且内存中没有 UMID 时，从 SharedPreferences 中取
     */
    public static String getUmid() {
        // Preferences are consulted only once the SDK reports itself initialised; before that the
        // in-memory value, empty at first, is returned.
        if (UMConfigure.getInitStatus()) {
            if (StringUtils.isEmpty(umid)) {
                PrefsStore preferences = PrefsStore.get("app_user_info", Context.MODE_PRIVATE);
                String savedUmid = preferences.prefs.getString("user_umid", "");
                if (!StringUtils.isEmpty(savedUmid)) {
                    umid = savedUmid;
                    return savedUmid;
                }

            }
        }
        return umid;
    }

    public static void init(String appKey) {
        if (!UMConfigure.getInitStatus() && !initializing.get()) {
            initializing.getAndSet(true);
            // initCallback is dereferenced without a check, so AppInfo.initCallback must be set
            // before init runs.
            AppInfo.initCallback.onInit();
            AppInfo.isDebugMode();
            UMConfigure.setLogEnabled(false);
            Context appCtx = AppContextHolder.getApplication().getApplicationContext();
            String channel = AppInfo.getChannel();
            UMConfigure.init(appCtx, appKey, channel, 1, null);
            UMConfigure.setProcessEvent(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            String umidString = UMConfigure.getUMIDString(AppContextHolder.getApplication().getApplicationContext());
            umid = umidString;
            if (!StringUtils.isEmpty(umidString)) {
                initializing.getAndSet(false);
                PrefsStore userInfo = PrefsStore.get("app_user_info", Context.MODE_PRIVATE);
                // Keeps the first UMID ever saved; a later, different UMID updates memory only.
                if (StringUtils.isEmpty(userInfo.prefs.getString("user_umid", ""))) {
                    userInfo.putString("user_umid", umid, false);
                }

            }
            // The OAID arrives later through OaidListener, which writes UmengInitializer.oaid.
            UMConfigure.getOaid(AppContextHolder.getApplication().getApplicationContext(), OaidListener.INSTANCE);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new InitStatusLogger(), 1000L);
        }

    }

    public static void preInit(String appKey) {
        UMConfigure.preInit(AppContextHolder.getApplication(), appKey, AppInfo.getChannel());
    }
}
