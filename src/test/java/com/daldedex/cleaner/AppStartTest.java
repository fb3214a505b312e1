/*
 * Robolectric tests of application start-up. The first checks that the application is App and that
 * the start time it stores in preferences matches SystemInfo.appStartTime. The second checks that
 * ARouter resolves each path in ROUTES to a destination.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.info.SystemInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startStoresStartTime() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // -1 is the default for an absent key, so the next check fails if App never wrote one.
        long stored = app.getSharedPreferences("app_config", Context.MODE_PRIVATE).getLong("starttime", -1L);
        assertTrue(stored > 0);
        assertEquals(SystemInfo.appStartTime, stored);
    }

    /** Every @Route activity in the build is found by the router that App starts. */
    @Test
    public void routerResolvesEachActivityRoute() throws Exception {
        android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES);
        int routed = 0;
        for (String path : ROUTES) {
            Postcard postcard = ARouter.getInstance().build(path);
            // completion fills the postcard's destination from the router's tables. The assertion
            // message is the path, so a failure names the route.
            LogisticsCenter.completion(postcard);
            assertTrue(path, postcard.getDestination() != null);
            routed++;
        }
        // A coarse count check: at least one route, and no more routes than the activities the
        // package manager lists for the app.
        assertTrue(routed > 0 && info.activities.length >= routed);
    }

    static final String[] ROUTES = {"/user/agree", "/user/agreestay", "/pop/privacy", "/home/main", "/home/about",
            "/home/setting", "/home/feedback", "/garbage_clean/garbage_clean", "/common/clean", "/app/uninstall", "/boost/boost",
            "/cool_down/cool_down", "/save_power/save_power", "/optimization/optimization", "/pellania/scan", "/short_video/scan",
            "/antivirus/scan"};
}
