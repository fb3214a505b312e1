package app.cleaner.main.startup;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.notify.NotifyController;
import app.startup.util.AppContextHolder;
import app.ui.homekey.ScreenOffReceiver;

/**
 * Start steps that run once the process is up.
 */
public class AppStartup {
    public static void init() {
        MMKV.initialize(AppContextHolder.getApplication());
        // The ongoing notification defaults to on: post it at every start while the switch is on.
        Application app = AppContextHolder.getApplication();
        if (NotifyController.isNotifyEnabled(app)) {
            NotifyController.setNotifyEnabled(app, true);
        }
        ScreenOffReceiver.register(app);
    }
}
