/*
 * Holds the ads configuration as a lazily created singleton. Each config fetch sends an immediate
 * "cloud" analytics report from the caller's thread. A background thread then reports the two ad
 * switch values and the milliseconds since launch.
 */
package app.clean.ads;

import java.util.HashMap;

import app.analytics.Analytics;
import app.config2.ConfigBase;
import app.config.remote.ConfigCallback;
import app.config.remote.ConfigRegistry;
import app.config.remote.RemoteConfigProvider;
import app.info.SystemInfo;
import app.startup.util.PrefsStore;

public class AdManager extends ConfigBase  implements ConfigCallback {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile AdManager instance;

    public AdManager() {
        super("ads");
        listener = this;
    }

    public static AdManager getInstance() {
        if(instance == null) {
            synchronized (AdManager.class) {
                if(instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void fetchConfig() {
        // This runs off the caller's thread, so its report may arrive before or after the "cloud"
        // report below.
        new Thread(()->{
            long currentTime = System.currentTimeMillis();
            long launchTime = SystemInfo.appStartTime;
            // For example, start 1000 and now 4500 gives "3500"; with start 0 this is the raw
            // clock value.
            long sinceLaunch = currentTime - launchTime;
            // Skip when the stored start time matches the current launch time
            if(launchTime != 0L && PrefsStore.getInstance().prefs.getLong("starttime", -1L) == SystemInfo.appStartTime) {
                return;
            }
            int adSwitch = ((ConfigRegistry) RemoteConfigProvider.getProvider()).getInt("gg_switch", 1);
            int splashAdSwitch = ((ConfigRegistry) RemoteConfigProvider.getProvider()).getInt("splash_gg_switch", 1);

            HashMap<String, Object> map = new HashMap();
            map.put("gg_switch", adSwitch+"");
            map.put("splash_gg_switch", splashAdSwitch+"");
            map.put("startTime", sinceLaunch+"");
            Analytics.getInstance().reportTest(map);
        }).start();
        HashMap<String, Object> map = new HashMap();
        map.put("cloud", "1");
        Analytics.getInstance().reportTest(map);
    }
}
