/*
 * Lazily creates one shared holder for the app's private SharedPreferences file and reads strings
 * from it.
 */
package app.cleanup.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsCache {

    public static PrefsCache instance;

    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Already holds the class lock as a static synchronized method, so the inner block re-enters
     * that same lock. initInstance needs getApplication to be non-null.
     */
    public static synchronized PrefsCache getInstance() {
        if (instance == null) {
            synchronized (PrefsCache.class) {
                if (instance == null) {
                    initInstance();
                }
            }
        }

        return instance;
    }

    public static void initInstance() {
        instance = new PrefsCache();
        instance.context = AppUtils.getApplication();
        // The file name is the package name followed by "_preference"; the single editor made here
        // is shared by every user of the instance.
        instance.preferences = instance.context.getSharedPreferences(instance.context.getPackageName() + "_preference", Context.MODE_PRIVATE);
        instance.editor = instance.preferences.edit();
    }

    public String getString(String key) {
        // Returns "" when the fields are unset but null for a missing key, so callers can receive
        // either value.
        return preferences == null || context == null ? "" : preferences.getString(key, null);
    }
}
