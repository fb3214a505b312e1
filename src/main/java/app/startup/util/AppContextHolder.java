/*
 * Process-wide holder for the Application and app key that the startup utilities read.
 */
package app.startup.util;

import android.app.Application;

/**
 * The Application and the app key, set once at process start.
 */
public class AppContextHolder {
    public static Application application;
    public static String key;

    /**
     * Later calls overwrite both values; until the first call, getApplication returns null.
     */
    public static void init(Application app, String appKey) {
        application = app;
        key = appKey;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getKey() {
        return key;
    }
}
