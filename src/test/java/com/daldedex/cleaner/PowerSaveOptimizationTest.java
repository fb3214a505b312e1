/*
 * Runs the power-save and optimization pages, and the BoostTask behind them, against three
 * installed apps that report running services. runningApps installs two user apps and one system
 * app and lists services for those three plus this app, so the pages are expected to list only the
 * two user apps. open navigates by route, builds the page from the recorded intent and keeps every
 * row its list attaches. resultAfterStopping waits for the result screen and checks that the last
 * app BoostTask holds was asked to stop. Wait helpers and the services builder come from
 * BoostCoolDownTest.
 */
package com.daldedex.cleaner;

import static com.daldedex.cleaner.BoostCoolDownTest.idle;
import static com.daldedex.cleaner.BoostCoolDownTest.services;
import static com.daldedex.cleaner.BoostCoolDownTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;
import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.clean.model.PowerSaveAppModel;
import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.monitor.BoostTask;
import app.monitor.NoOpCleanStrategy;
import app.shared.core.service.locator.EngineLocator;
import app.storage.kv.KvStoreHelper;

@RunWith(RobolectricTestRunner.class)
public class PowerSaveOptimizationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

    @Before
    public void runningApps() {
        // Flags 0 make these ordinary user apps.
        Device.install("com.example.music", "音乐", 0, null);
        Device.install("com.example.maps", "地图", 0, null);
        // FLAG_SYSTEM marks this one as a system app; the pages below are expected to leave it
        // out.
        Device.install("com.example.dialer", "电话", ApplicationInfo.FLAG_SYSTEM, null);
        // This app's own package has a running service too, yet the expected counts of 2 show it
        // is not listed.
        shadowOf(am).setServices(services("com.example.music", "com.example.dialer", "com.example.maps", app.getPackageName()));
    }

    /** Frames come late here, so the list's animation skips values; each app still shows. */
    @Test
    public void powerSaveShowsTheRunningUserAppsStopsThemAndOpensTheResult() {
        // A 2.1-second frame delay makes every frame late.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(2100));
        List<View> shown = new ArrayList<>();
        PowerSaveMainActivity activity = open("/save_power/save_power", PowerSaveMainActivity.class, R.id.rv_power_save, shown);
        Intent result = resultAfterStopping();
        // Two rows: one for each running user app, with the system app and this app left out.
        assertEquals(2, shown.size());
        for (View row : shown) {
            // Each row shows a loaded bitmap icon, not a placeholder.
            assertTrue(((ImageView) row.findViewById(R.id.iv_power_save_app)).getDrawable() instanceof BitmapDrawable);
        }
        assertEquals("2", ((TextView) activity.findViewById(R.id.layout_opt_app_count)).getText().toString());
        // An app without an icon can still be kept in a set.
        assertEquals(1, new HashSet<>(Arrays.asList(new PowerSaveAppModel(null), new PowerSaveAppModel(null))).size());
        assertEquals("超级省电", result.getStringExtra("common_clean_result_arg_nav_title"));
        assertEquals("已优化 2 个耗电应用", result.getStringExtra("common_clean_result_arg_title"));
        // A stored time above 0 shows the run was recorded.
        assertTrue(KvStoreHelper.getLong("key_last_save_power_time", 0) > 0);
        // The page also stores a battery saver status in the notification's preferences file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ongoing_notify_sp", 0).getBoolean("sp_battery_saver_status", false));
    }

    @Test
    public void optimizationShowsTheAppsRemovesThemOneByOneThenOpensTheResult() {
        List<View> shown = new ArrayList<>();
        OptimizationMainActivity activity = open("/optimization/optimization", OptimizationMainActivity.class, R.id.rv_app_opt_list, shown);
        Intent result = resultAfterStopping();
        List<String> names = new ArrayList<>();
        for (View row : shown) {
            names.add(((TextView) row.findViewById(R.id.tv_app_name)).getText().toString());
        }
        Collections.sort(names);
        // Sorted so that the order in which rows were attached does not matter.
        assertEquals(Arrays.asList("地图", "音乐"), names);
        assertEquals(0, activity.adapter.apps.size());
        // Rows were attached earlier, yet both the adapter and the list end empty, so every app
        // was removed.
        assertEquals(0, activity.appList.getChildCount());
        assertEquals("系统优化", result.getStringExtra("common_clean_result_arg_nav_title"));
        assertEquals("已优化 2 个应用", result.getStringExtra("common_clean_result_arg_title"));
        assertTrue(KvStoreHelper.getLong("key_last_optimization_time", 0) > 0);
    }

    /** The second start stops the apps of the first load; the list is not loaded again. */
    @Test
    public void secondStartOfBoostTaskStopsTheAppsInsteadOfReloading() {
        List<List<AppInfo>> loads = new ArrayList<>();
        BoostTask task = EngineLocator.locate(BoostTask.class);
        // Only onAppsLoaded is overridden, and each call is appended to loads so the number of
        // loads can be counted.
        task.setStrategy(new NoOpCleanStrategy() {
            @Override
            public void onAppsLoaded(List<AppInfo> apps) {
                loads.add(apps);
            }
        });
        task.start();
        // The first start loads the two user apps and stops nothing, so no background package is
        // recorded yet.
        waitFor(() -> loads.size() == 1);
        assertEquals(2, loads.get(0).size());
        assertNull(shadowOf(am).getBackgroundPackage());
        task.start();
        waitFor(() -> shadowOf(am).getBackgroundPackage() != null);
        // The shadow keeps only the last package asked to stop, which must be the second app of
        // the first load.
        assertEquals(loads.get(0).get(1).pkg, shadowOf(am).getBackgroundPackage());
        idle(500);
        // After another 500 ms there is still one load, so the second start did not reload the
        // list.
        assertEquals(1, loads.size());
    }

    /** Waits for the result screen; the apps were asked to stop (Robolectric keeps the last one asked). */
    private Intent resultAfterStopping() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // BoostTask is reached through EngineLocator, the same instance the page used.
        List<AppInfo> apps = EngineLocator.locate(BoostTask.class).apps;
        assertEquals(apps.get(apps.size() - 1).pkg, shadowOf(am).getBackgroundPackage());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonCleanResultActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Opens the page the route names, keeping each row its list shows. */
    private <T extends Activity> T open(String route, Class<T> type, int listId, List<View> rows) {
        // Under Robolectric, navigation only records the started intent; it is taken back next and
        // used to build the page.
        ARouter.getInstance().build(route).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        ((RecyclerView) controller.get().findViewById(listId)).addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                rows.add(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Runs the remaining lifecycle steps so the page lays out its list and starts its work.
        return controller.start().postCreate(null).resume().visible().get();
    }
}
