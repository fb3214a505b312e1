/*
 * Loads the user's saved path list from preferences as JSON. It falls back to an empty holder when
 * nothing is stored or parsing fails, then drops each entry whose package is no longer installed.
 * The singleton and the Gson parser are created on first use.
 */
package app.database;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.clean.model2.PathHolder;
import app.cleanup.storage.AppUtils;
import app.cleanup.storage.PrefsCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class UserGarbageStore {

    public static UserGarbageStore instance;

    public static Gson gson;

    public UserGarbageStore() {
    }

    public static UserGarbageStore getInstance() {
        if (instance == null) {
            synchronized (UserGarbageStore.class) {
                if (instance == null) {
                    instance = new UserGarbageStore();
                }
            }
        }
        return instance;
    }

    public PathHolder loadUserGarbage() {
        // A null preferences object is treated the same as an empty store.
        SharedPreferences preferences = PrefsCache.getInstance().preferences;
        PathHolder obj = null;
        if (preferences != null) {
            String json = preferences.getString("clean_user_unchecked_memory", null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // The parser is created on first use.
                    if (gson == null) {
                        gson = new Gson();
                    }
                    // A JsonSyntaxException leaves obj null; any other exception becomes an
                    // IllegalArgumentException.
                    try {
                        obj = gson.fromJson(json, PathHolder.class);
                    } catch (JsonSyntaxException e) {
                        // 解析失败时使用默认对象
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException("Object storaged with key " + "clean_user_unchecked_memory"
                            + " is instanceof other class");
                }
            }
        }
        PathHolder userWhiteObj = null;
        // A missing key, an empty string or JSON that fails to parse all end here with a fresh
        // holder.
        if (obj == null) {
            userWhiteObj = new PathHolder();
        } else {
            userWhiteObj = obj;
        }

        // A stored object without paths gets an empty list, so the loop below never sees null.
        if (userWhiteObj.paths == null) {
            userWhiteObj.paths = new ArrayList<>();
        }
        // Each entry is passed to isPackageInstalled, so entries are read as package names.
        for (int i = 0; i < userWhiteObj.paths.size(); i++) {
            // 如果已经卸载了，则从列表中删除
            boolean hasInstall = AppUtils.isPackageInstalled(AppUtils.getApplication(),
                    userWhiteObj.paths.get(i));
            if (!hasInstall) {
                userWhiteObj.paths.remove(i);
                // Stepping i back after remove re-checks the element that shifted into slot i. For
                // example, with [a, b] and a uninstalled, b moves to index 0 and is still tested.
                i--;
            }
        }

        // The pruned list is returned but not written back to preferences.
        return userWhiteObj;
    }

}
