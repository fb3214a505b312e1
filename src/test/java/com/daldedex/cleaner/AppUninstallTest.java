/*
 * Robolectric tests of the uninstall screen and of TaskExecutor result delivery. The first
 * installs three user apps and one system app through Device, opens the screen by route and waits
 * for its adapter. It then taps uninstall on the top two rows in turn, checking the ACTION_DELETE
 * prompt, that only the removed package's broadcast drops a row, and the count text. The second
 * runs two background tasks directly and checks that both results reach the main looper in order.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;
import app.executor.TaskExecutor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUninstallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void uninstalledAppLeavesExactlyItsRow() throws Exception {
        Device.install("com.example.maps", 0);
        Device.install("com.example.notes", 0);
        Device.install("com.example.weather", 0);
        // Given FLAG_SYSTEM, this app must stay out of the list, as the three-name set below
        // shows.
        Device.install("com.example.settings", ApplicationInfo.FLAG_SYSTEM);
        ARouter.getInstance().build("/app/uninstall").navigation(app);
        AppUninstallActivity activity = Robolectric.buildActivity(AppUninstallActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Polls up to 100 times with 50 ms of looper time each, because the adapter appears only
        // after the list loads.
        for (int i = 0; i < 100 && activity.mAdapter == null; i++) {
            idle(50);
        }
        idle(100);
        // Compared as sets, so the check does not depend on the order the screen sorts rows.
        assertEquals(new TreeSet<>(Arrays.asList("com.example.maps", "com.example.notes", "com.example.weather")), new TreeSet<>(rows(activity)));
        assertEquals("已安装 3 个应用", activity.tv_app_install_count.getText().toString());

        // The top row first: the rows below it move up without being bound again.
        String first = rows(activity).get(0), second = rows(activity).get(1);
        // The prompt must name the tapped package, so the first started activity is checked.
        tapUninstall(activity, first);
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, prompt.getAction());
        assertEquals("package:" + first, prompt.getDataString());
        // Another package's removal leaves the list as it is.
        removed("com.example.settings");
        assertEquals(3, rows(activity).size());
        removed(first);
        tapUninstall(activity, second);
        removed(second);

        List<String> left = new ArrayList<>(Arrays.asList("com.example.maps", "com.example.notes", "com.example.weather"));
        left.removeAll(Arrays.asList(first, second));
        assertEquals(left, rows(activity));
        assertEquals("已安装 1 个应用", activity.tv_app_install_count.getText().toString());
    }

    /** A list load that finishes while another's result is still queued leaves that result in place. */
    @Test
    public void loadsFinishingTogetherBothDeliver() {
        List<Object> delivered = new ArrayList<>();
        TaskExecutor.BackgroundTask<String> first = load("first", delivered), second = load("second", delivered);
        // Both tasks run on the test thread before the looper runs, so both results are queued at
        // the same time.
        first.run();
        second.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first", "second"), delivered);
    }

    private static TaskExecutor.BackgroundTask<String> load(String result, List<Object> delivered) {
        return new TaskExecutor.BackgroundTask<String>() {
            @Override
            public String doInBackground() {
                return result;
            }

            @Override
            public void onPostExecute(String value) {
                delivered.add(value);
            }
        };
    }

    /** The package goes from the package manager, and the system tells the apps so. */
    private void removed(String name) throws Exception {
        shadowOf(app.getPackageManager()).removePackage(name);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + name)));
        // 500 ms of looper time lets the broadcast's receiver and the work it posts run.
        idle(500);
    }

    private void tapUninstall(AppUninstallActivity activity, String name) throws Exception {
        RecyclerView list = activity.rv_app_list;
        // Only attached children are searched, so the app must be on screen; every row with a
        // matching name is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_app_name)).getText().toString())) {
                row.findViewById(R.id.tv_app_uninstall).performClick();
            }
        }
        idle(100);
    }

    /** The app names on the rows shown, top to bottom. */
    private static List<String> rows(AppUninstallActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.rv_app_list;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads each attached child's name label in child order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString());
        }
        return names;
    }

    private static void idle(long ms) throws InterruptedException {
        // The real sleep gives background threads time to post results before the looper's clock
        // moves on by ms.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
