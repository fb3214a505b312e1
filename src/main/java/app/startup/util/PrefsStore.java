/*
 * Wraps a named SharedPreferences file of the application, with a private app_config file as the
 * default store and string writes that can be synchronous or not.
 */
package app.startup.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A SharedPreferences file by name; prefs and preferences are the same object.
 */
public class PrefsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }

    public static PrefsStore get(String name, int mode) {
        return new PrefsStore(AppContextHolder.getApplication().getSharedPreferences(name, mode));
    }

    public static PrefsStore getInstance() {
        return get("app_config", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putString(key, value);
        // commit writes to disk before it returns and blocks the caller; apply updates memory at
        // once and writes in the background.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
