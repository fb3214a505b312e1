/*
 * Checks what application start hands to the analytics and crash reporting SDK classes, read back
 * from their static fields, and that AdManager reports the ad switches it reads from config.
 * Robolectric has already created App before each test, so every value checked was set during
 * application start.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.daldedex.cleaner.cn.App;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.analytics.Analytics;
import app.clean.ads.AdManager;
import app.info.SystemInfo;
import app.startup.AppInfo;
import app.startup.util.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Test
    public void startHandsChannelAndKeysToAnalyticsAndStoresDeviceId() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(UMConfigure.initDone);
        // The analytics key is the app id from the device info.
        assertEquals(AppInfo.deviceInfo.appId, UMConfigure.appKey);
        assertEquals("official", App.channel);
        assertEquals(App.channel, UMConfigure.channel);
        // Crash reporting gets the package name as its app id and the same channel as analytics.
        assertEquals(app.getPackageName(), Bugly.appId);
        assertEquals(App.channel, Bugly.channel);
        String umid = UMConfigure.getUMIDString(app);
        // The id analytics returns must be the one stored under user_umid in app_user_info.
        assertEquals(umid, app.getSharedPreferences("app_user_info", Context.MODE_PRIVATE).getString("user_umid", ""));
    }

    /** The start makes AdManager; the config stand-in delivers, and it reports the switches it reads. */
    @Test
    public void adManagerReportsSwitchesFromConfig() throws Exception {
        assertNotNull(AdManager.instance);
        Analytics analytics = Analytics.getInstance();
        // reports is guarded by the Analytics instance's monitor here and in the loop below;
        // clearing it leaves only reports made after this point.
        synchronized (analytics) {
            analytics.reports.clear();
        }
        // The config comes in before this start's time is stored.
        PrefsStore.getInstance().prefs.edit().putLong("starttime", SystemInfo.appStartTime - 1).commit();
        // Runs the main-thread work that hands the config to AdManager.
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> switches = null;
        // Polls every 50 ms for up to 100 rounds, about 5 seconds, and keeps the last report whose
        // map has a gg_switch key.
        for (int i = 0; i < 100 && switches == null; i++) {
            Thread.sleep(50);
            synchronized (analytics) {
                for (Object[] report : analytics.reports) {
                    if (((Map<?, ?>) report[0]).containsKey("gg_switch")) {
                        switches = (Map<?, ?>) report[0];
                    }
                }
            }
        }
        assertNotNull(switches);
        assertEquals("1", switches.get("gg_switch"));
        // Both the general and the splash ad switches must be reported as "1".
        assertEquals("1", switches.get("splash_gg_switch"));
    }
}
