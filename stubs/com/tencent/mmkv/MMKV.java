// Stand-in for Tencent MMKV, whose native library does not load on the JVM: a small key-value
// store kept in the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * A key-value store. Each store lives in the SharedPreferences file "mmkv_" + its id, so values
 * persist for the process and every instance with the same id sees the same data. Writes are
 * committed before the call returns.
 */
public final class MMKV {

    /** Id of the store returned by {@link #defaultMMKV()}. */
    public static final String DEFAULT_ID = "mmkv.default";

    private static final Object LOCK = new Object();
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Must be called before any store is opened. Calling it again with another application
     * (as each Robolectric test has) switches to that application's preferences.
     *
     * @return the root folder, files/mmkv under the app's files folder
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        synchronized (LOCK) {
            if (appContext != app) {
                defaultInstance = null;
            }
            appContext = app;
            // The stub never creates this folder, unlike MMKV, which keeps its files there; values
            // live in the shared_prefs file instead.
            return new File(app.getFilesDir(), "mmkv").getAbsolutePath();
        }
    }

    /**
     * @throws IllegalStateException when {@link #initialize(Context)} has not been called
     */
    public static MMKV defaultMMKV() {
        synchronized (LOCK) {
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize(Context) has not been called");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(
                        appContext.getSharedPreferences("mmkv_" + DEFAULT_ID, Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * @return whether the value was written
     */
    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    /**
     * Returns MMKV, where MMKV's own putLong returns SharedPreferences.Editor; the write is
     * committed at once.
     */
    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
        return this;
    }
}
