/*
 * Robolectric tests of the boost and cool-down screens and of CleanerController's step order.
 * Screens are opened by ARouter route; the started intent is taken from the shadow application and
 * built into an activity. waitFor alternates short real sleeps with main-looper time, so worker
 * threads and posted work both advance. Boost is checked for its measured total, the stored time
 * and the result texts, including the shortcut on a second open. Cool-down is checked for the
 * stopped package, the temperature count-down and the result intent started once the snow ends.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_boost.BoostActivity;
import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.cleaner.core.base.task.CleanerController;
import app.cleaner.core.common.autoclick.AutoClickManager;
import app.cleaner.module.boost.BoostFragment;
import app.cleanresult.ui.CommonCleanResultFragment;
import app.cleanup.storage.AppUtils;
import app.storage.kv.KvStoreHelper;

@RunWith(RobolectricTestRunner.class)
public class BoostCoolDownTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void boostListsUserAppsStoresTheTimeAndHandsOverToTheResult() {
        Device.install("com.example.music", 0);
        Device.install("com.example.maps", 0);
        BoostActivity activity = open("/boost/boost", BoostActivity.class);
        // The boost step stores the time under the key the home page reads.
        waitFor(() -> KvStoreHelper.getLong("key_last_boost_time", 0) > 0);
        // totalSize is read from the fragment's task only after the boost time is stored.
        long total = ((BoostFragment) fragment(activity)).task.totalSize;
        // Two apps of 20 to 50 MiB each.
        assertTrue(total >= 40L << 20 && total < 100L << 20);
        assertEquals(AppUtils.formatSize(total, false), ((TextView) activity.findViewById(R.id.tv_boost_size)).getText().toString());
        // The summary embeds the same formatSize text as the size label, so both are checked
        // against one formatted string.
        assertEquals(Arrays.asList("手机加速", "加速完成", "已释放 " + AppUtils.formatSize(total, false) + " 内存"), resultTexts(activity));

        // Within 15 minutes of a boost the page goes straight to the result.
        BoostActivity again = open("/boost/boost", BoostActivity.class);
        assertEquals(Arrays.asList("手机加速", "加速完成", "加速完成，手机已是最佳状态"), resultTexts(again));
    }

    @Test
    public void coolDownStopsRunningUserAppsAndOpensTheResultWhenTheSnowEnds() {
        Device.install("com.example.game", 0);
        // Besides the user app, a system app and this app's own package also get running services.
        // The last package passed to killBackgroundProcesses must be the user app.
        Device.install("com.example.dialer", ApplicationInfo.FLAG_SYSTEM);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(services("com.example.game", "com.example.dialer", app.getPackageName()));
        // EXTRA_TEMPERATURE is given in tenths of a degree Celsius.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 385));

        CoolDowMainActivity activity = open("/cool_down/cool_down", CoolDowMainActivity.class);
        waitFor(() -> "com.example.game".equals(shadowOf(am).getBackgroundPackage()));
        // Another second of looper time lets the count-down move on before it is read.
        idle(1000);
        // The count runs down from the phone's temperature (38.5 from the battery where no thermal zone is read).
        float start = AutoClickManager.getProgress();
        float shown = Float.parseFloat(((TextView) activity.findViewById(R.id.tv_phone_temp)).getText().toString().replace("℃", ""));
        // The shown value must lie between the start and the start less resultValue, with 0.05 of
        // slack. For example, a start of 38.5 and a resultValue of 3 allow 35.45 up to 38.5.
        assertTrue(shown + " from " + start + " by " + activity.resultValue, shown <= start && shown >= start - activity.resultValue - 0.05f);

        // The screen draws the snow frame by frame until every flake has fallen out.
        Canvas screen = new Canvas(Bitmap.createBitmap(activity.snowView.getWidth(), activity.snowView.getHeight(), Bitmap.Config.ARGB_8888));
        Intent result = null;
        // Each draw plus 16 ms of looper time acts as one frame; up to 2000 frames, about 32 s,
        // are tried until an activity is started.
        for (int frame = 0; frame < 2000 && result == null; frame++) {
            activity.snowView.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            result = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CommonCleanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("手机降温", result.getStringExtra("common_clean_result_arg_nav_title"));
        assertEquals("已降温 " + activity.resultValue + "℃", result.getStringExtra("common_clean_result_arg_summary"));
        assertTrue(KvStoreHelper.getLong("key_last_cool_down_time", 0) > 0);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ongoing_notify_sp", 0).getBoolean("sp_cpu_cool_status", false));
        // The cool-down screen finishes itself after starting the result.
        assertTrue(activity.isFinishing());
    }

    /** Each step under whichever name a task gives it; a second start cleans, the next loads anew. */
    @Test
    public void controllerStepsRunInOrderOnTheirThreads() {
        List<String> steps = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        CleanerController task = new CleanerController() {
            @Override
            public void apply() {
                // Each step records whether it ran on the test's main thread or elsewhere.
                steps.add("prepare" + (Thread.currentThread() == main ? "@main" : "@worker"));
            }

            @Override
            public Object doInBackground() {
                steps.add("load" + (Thread.currentThread() == main ? "@main" : "@worker"));
                return "apps";
            }

            @Override
            public void restore(Object data) {
                steps.add("loaded " + data + (Thread.currentThread() == main ? "@main" : "@worker"));
            }

            @Override
            public void cleanItems() {
                steps.add("clean" + (Thread.currentThread() == main ? "@main" : "@worker"));
            }
        };
        task.start();
        // apply must already have run on the calling thread when start returns, which this
        // immediate check relies on.
        assertEquals("prepare@main", steps.get(0));
        // Load on a worker and delivery on the main thread bring the count to three.
        waitFor(() -> steps.size() == 3);
        task.start();
        // Only the clean step is added, for four in all.
        waitFor(() -> steps.size() == 4);
        task.start();
        // prepare, load and loaded run again, for seven steps in all.
        waitFor(() -> steps.size() == 7);
        assertEquals(Arrays.asList("prepare@main", "load@worker", "loaded apps@main", "clean@worker",
                "prepare@main", "load@worker", "loaded apps@main"), steps);
    }

    private <T> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation(app);
        // Navigation only records the started intent; the activity is then built from that intent
        // and taken through setup.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(Robolectric.buildActivity(type.asSubclass(android.app.Activity.class), intent).setup().get());
    }

    private static Fragment fragment(BoostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** What the result pages show in the boost container: its title, then the result's title and summary. */
    private static List<String> resultTexts(BoostActivity activity) {
        // The boost container swaps to the result fragment asynchronously, so the check waits for
        // that before reading the arguments.
        waitFor(() -> fragment(activity) instanceof CommonCleanResultFragment);
        Bundle args = fragment(activity).getArguments();
        return Arrays.asList(args.getString("common_clean_result_arg_nav_title"),
                args.getString("common_clean_result_arg_title"), args.getString("common_clean_result_arg_summary"));
    }

    /**
     * Builds one RunningServiceInfo per package, with a component inside that package, for
     * ShadowActivityManager.setServices.
     */
    static List<ActivityManager.RunningServiceInfo> services(String... packages) {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (String name : packages) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(name, name + ".Service");
            list.add(info);
        }
        return list;
    }

    /** Lets the main looper and the task threads run until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of 2 ms real sleep and 10 ms of looper time, about 5 s of looper time,
        // before the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so waitFor needs no throws clause and can
                // be called from any test.
                throw new RuntimeException(e);
            }
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
