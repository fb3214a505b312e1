package app.cleaner.main.startup;

import com.tencent.mmkv.MMKV;

import app.startup.util.AppContextHolder;

/**
 * Start steps that run once the process is up.
 */
public class AppStartup {
    public static void init() {
        MMKV.initialize(AppContextHolder.getApplication());
        app.ui.homekey.ScreenOffReceiver.register(AppContextHolder.getApplication());
    }
}
