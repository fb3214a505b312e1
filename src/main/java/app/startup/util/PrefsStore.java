package app.startup.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One SharedPreferences file per name; prefs and preferences are the same object.
 */
public class PrefsStore {
    public static final Map<String, PrefsStore> stores = new HashMap<>();
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }

    public static synchronized PrefsStore get(String name, int mode) {
        PrefsStore store = stores.get(name);
        if (store == null) {
            store = new PrefsStore(AppContextHolder.getApplication().getSharedPreferences(name, mode));
            stores.put(name, store);
        }
        return store;
    }

    public static PrefsStore getInstance() {
        return get("app_config", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putString(key, value);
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
