/*
 * Runs the antivirus page end to end under Robolectric. A loopback lookup server stands in for the
 * cloud, four packages are installed with one flagged as system, and a listener on the dispatcher
 * collects each batch of task records. The page is opened through the "/antivirus/scan" route and
 * built from the intent that route starts. Real sleeps let pool threads work while idleFor moves
 * the main looper's clock, until the result page is started and the lookup batch is in. A second
 * page then checks that its loading dots stop on an early teardown.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_virus.VirusMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.dispatch.Dispatcher;
import app.task.TaskRecord;
import cloud.lookup.LookupServer;

@RunWith(RobolectricTestRunner.class)
public class VirusScanScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanShowsUserAppCountAndOpensResultWhileEachAppIsLookedUp() throws Exception {
        // Binds a loopback server and writes its URL into the setting UrlResolver reads; with no
        // cloud.lookup.verdicts file, every hash comes back with result 0.
        LookupServer.start();
        Device.install("com.example.virus.maps", "Maps", 0, null);
        Device.install("com.example.virus.notes", 0);
        Device.install("com.example.virus.weather", 0);
        // FLAG_SYSTEM marks this one as a system app; the asserted count of 3 shows it is left out
        // of the scan.
        Device.install("com.example.virus.settings", ApplicationInfo.FLAG_SYSTEM);
        List<ArrayList<TaskRecord>> batches = new ArrayList<>();
        // Each dispatched batch lands in this list; the wait loop below runs until it is filled,
        // and the asserts expect exactly one batch.
        Dispatcher.getInstance().handlers.add(batches::add);

        ARouter.getInstance().build("/antivirus/scan").navigation(app);
        // getNextStartedActivity takes the intent ARouter started, so the page gets the route's
        // extras; only create() runs here, so the app count can arrive before start.
        ActivityController<VirusMainActivity> controller = Robolectric.buildActivity(VirusMainActivity.class, shadowOf(app).getNextStartedActivity()).create();
        VirusMainActivity page = controller.get();
        // The app count comes from a pool thread, well within the 5 s animation on a phone.
        for (int i = 0; i < 200 && page.scannedAppCount == 0; i++) {
            // At most 200 waits of 10 ms, 2 s in all; the loop ends early once the count is set.
            Thread.sleep(10);
        }
        controller.start().resume().visible();
        assertEquals("病毒查杀", page.titleText.getText().toString());
        Intent next = null;
        // Up to 150 rounds: each sleeps 10 ms of real time for the pool threads and moves the main
        // clock 100 ms, 15 s of page time in all.
        for (int i = 0; i < 150 && (next == null || batches.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Once found, the intent is kept, because getNextStartedActivity removes it from the
            // queue and a later call would give null.
            next = next == null ? shadowOf(app).getNextStartedActivity() : next;
        }
        assertEquals("已扫描 3 个应用", page.resultTitle.getText().toString());
        assertEquals(CommonCleanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("病毒查杀", next.getStringExtra("common_clean_result_arg_nav_title"));
        assertEquals("已扫描 3 个应用", next.getStringExtra("common_clean_result_arg_title"));
        assertEquals("病毒扫描完成", next.getStringExtra("common_clean_result_arg_summary"));
        // The page finishes itself once it has started the result page.
        assertTrue(page.isFinishing());
        // The three user apps came back from the cloud lookup to the dispatcher's listeners.
        assertEquals(1, batches.size());
        assertEquals(3, batches.get(0).size());
        // Each record carries its package and the app's label.
        assertEquals("Maps", batches.get(0).stream().filter(r -> "com.example.virus.maps".equals(r.packageName)).findFirst().get().appName);

        // Leaving a scan page before its animation ends stops its loading dots (frames follow the
        // clock, as on a phone).
        ShadowChoreographer.setPaused(true);
        // setup() runs create, start, resume and visible in one call; this page gets no route
        // intent.
        ActivityController<VirusMainActivity> left = Robolectric.buildActivity(VirusMainActivity.class).setup();
        ValueAnimator dots = left.get().dotsAnimator;
        left.pause().stop().destroy();
        // With frames paused and the clock never moved, the dots can only have stopped through the
        // page's teardown.
        assertFalse(dots.isRunning());
    }

}
