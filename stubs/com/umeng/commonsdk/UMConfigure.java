// Stand-in for the Umeng analytics SDK, which is not served here: keeps the calls local and
// records what it receives so tests can read it back.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

/**
 * Start-up entry points. Nothing is sent anywhere: each call stores its arguments in the public
 * static fields below, which tests may read and reset.
 */
public final class UMConfigure {

    /** Preferences file that holds the generated device id. */
    public static final String PREFS_NAME = "umeng_stand_in";
    /** Key of the generated device id in {@link #PREFS_NAME}. */
    public static final String KEY_UMID = "umid";

    /** App key from the latest preInit or init call. */
    public static volatile String appKey;
    /** Channel from the latest preInit or init call. */
    public static volatile String channel;
    /** Device type from the latest init call. */
    public static volatile int deviceType;
    /** Push secret from the latest init call; may be null. */
    public static volatile String pushSecret;
    /** Value given to {@link #setLogEnabled(boolean)}. */
    public static volatile boolean logEnabled;
    /** Value given to {@link #setProcessEvent(boolean)}. */
    public static volatile boolean processEvent;
    /** True once {@link #preInit} has run. */
    public static volatile boolean preInitDone;
    /** True once {@link #init} has run; reported by {@link #getInitStatus()}. */
    public static volatile boolean initDone;

    private static final Object UMID_LOCK = new Object();

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitDone = true;
    }

    public static void init(Context context, String key, String channelName, int type, String secret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
        initDone = true;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    /**
     * @return whether {@link #init} has run in this process
     */
    public static boolean getInitStatus() {
        return initDone;
    }

    /**
     * Returns this install's device id: a random UUID made on the first call and kept in the app's
     * preferences, so later calls, in this process or the next, give the same value.
     */
    public static String getUMIDString(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        synchronized (UMID_LOCK) {
            String id = prefs.getString(KEY_UMID, null);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_UMID, id).commit();
            }
            return id;
        }
    }

    /**
     * Asks the OAID helper for the id and hands it to the listener before returning. The listener
     * gets null when the helper reports that the device does not support OAID.
     */
    public static void getOaid(Context context, final OnGetOaidListener listener) {
        // The listener runs on the caller's thread before this method returns, and it gets only a
        // value the helper set before InitSdk returned; a value the helper gives later is lost and
        // the listener gets null. Umeng's own SDK answers later instead, on another thread.
        final String[] result = new String[1];
        MdidSdkHelper.InitSdk(context, false, (isSupport, supplier) -> {
            if (supplier != null && supplier.isSupported()) {
                String oaid = supplier.getOAID();
                result[0] = (oaid == null || oaid.isEmpty()) ? null : oaid;
            }
        });
        if (listener != null) {
            listener.onGetOaid(result[0]);
        }
    }
}
