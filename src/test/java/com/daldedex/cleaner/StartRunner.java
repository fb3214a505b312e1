/*
 * start() is the only test. It starts the lookup server and seeds the phone from system properties
 * in phone(). It then opens the launcher intent and runs follow() after the start.route navigation
 * and after each start.clicks entry, and finally reports which seeded files remain. Each follow()
 * step answers permissions, idles while drawing frames, and drives services. It then opens the
 * next started activity, confirms an uninstall or closes finished screens. open() and
 * closeFinished() keep current equal to the activity on top of stack, and print() uses shown and
 * screens for its change check and file numbering.
 */
package com.daldedex.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a phone would: the phone's contents are put in place, the launcher activity of
 * the manifest starts, and every activity the app starts next is followed; a finished screen
 * goes and the one under it comes back. Each service the app starts runs until it is stopped.
 * Each screen is printed (class and texts) and saved as a PNG under target/screens, followed by
 * the notifications posted. Permission requests are answered as a user who allows them, an
 * uninstall prompt as a user who confirms it. The options are listed in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartRunner.PhoneActivityManager.class)
public class StartRunner {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * getLastRequestedPermission keeps returning the same last request, so without this list every
     * follow step would answer it again.
     */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /**
     * Controllers of the open screens, with the top one first. After open() or closeFinished(),
     * current is the activity of stack.peek().
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Services are keyed by class name, so a second start of a running class reuses its controller
     * and only delivers another start command.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Activity current;
    /**
     * Start ids passed to startCommand, counting up from 1 across all services.
     */
    private int starts;
    /**
     * Counts printed screens; the count is also the two-digit prefix of each PNG name.
     */
    private int screens;
    /**
     * The last printed screen key. print(false) skips a screen whose key is unchanged, and start()
     * clears it so each click prints once.
     */
    private String shown = "";

    @Test
    public void start() throws Exception {
        // The server is started first, so it is already running when the first screen opens.
        cloud.lookup.LookupServer.start();
        phone();
        // The launcher intent from the manifest. Without a launcher activity this is null, and
        // open() fails on it.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        follow();
        // start.route, if set, is navigated from the current screen once the launch screens have
        // settled.
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            System.out.println("== route " + route);
            ARouter.getInstance().build(route).navigation(current);
            follow();
        }
        // start.clicks is a comma list. Each entry is "back", "event:" plus a broadcast spec,
        // "notify:" plus an id name, a view id name, or a visible text. An empty property splits
        // into one empty entry, which is skipped.
        for (String id : System.getProperty("start.clicks", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            // Once the last screen has closed, current still refers to the finished activity, so
            // the remaining clicks are dropped.
            if (stack.isEmpty()) {
                System.out.println("== " + id + ": the app shows no screen");
                break;
            }
            System.out.println("== click " + id);
            // The screen is printed once after each click, whether it changed or not.
            shown = "";
            if (id.equals("back")) {
                // Down then up make one key press, so the screen responds whichever phase it
                // handles.
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                // Followed for one step only, so that back,back is a quick double press.
                follow(1);
                continue;
            } else if (id.startsWith("event:")) {
                event(id.substring("event:".length()));
            } else {
                // For "notify:name" only the part after the colon is looked up. A plain name has
                // no colon, so indexOf gives -1 and substring(0) keeps the whole entry. A result
                // of 0 means there is no such id.
                int res = app.getResources().getIdentifier(id.substring(id.indexOf(':') + 1), "id", app.getPackageName());
                // With no matching id, the entry is matched as the exact text of a visible view,
                // e.g. a tab label.
                View view = id.startsWith("notify:") ? notificationView(res)
                        : res != 0 ? current.findViewById(res) : withText(current.getWindow().getDecorView(), id);
                if (view == null) {
                    System.out.println("   not on this screen");
                    continue;
                }
                view.performClick();
            }
            follow();
        }
        // Each start.files entry is path:size. Only the path is checked here, relative to external
        // storage, so a file the app cleaned shows as gone.
        for (String entry : option("start.files")) {
            String path = entry.split(":")[0];
            System.out.println("== file " + path + (new File(Environment.getExternalStorageDirectory(), path).exists() ? ": still there" : ": gone"));
        }
    }

    /** Puts the options' files, apps, running apps, battery and memory on the phone. */
    private void phone() throws Exception {
        // Marks the app's own package as first installed just now.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
        for (String entry : option("start.files")) {
            // Each entry gives Device.file a path and a byte count, e.g. "Movies/a.mp4:2048"; a
            // missing size throws.
            String[] file = entry.split(":");
            Device.file(file[0], Integer.parseInt(file[1]));
        }
        File apps = Files.createTempDirectory("data-app").toFile();
        for (String entry : option("start.apps")) {
            // An entry is a package name, optionally followed by ":system", which installs it with
            // FLAG_SYSTEM. The text after the last dot, e.g. game for com.example.game, is passed
            // as the second argument.
            String name = entry.split(":")[0];
            // The APK's bytes are its package name.
            File apk = new File(apps, name + ".apk");
            Files.write(apk.toPath(), name.getBytes(StandardCharsets.UTF_8));
            Device.install(name, name.substring(name.lastIndexOf('.') + 1), entry.endsWith(":system") ? ApplicationInfo.FLAG_SYSTEM : 0, apk);
        }
        ActivityManager am = app.getSystemService(ActivityManager.class);
        // start.running lists packages that BoostCoolDownTest.services turns into running-service
        // records.
        shadowOf(am).setServices(BoostCoolDownTest.services(option("start.running")));
        // start.battery is temperature:percent, e.g. 350:20. The sticky broadcast gives level 20
        // of scale 100, and the capacity property gives the same 20, so both ways of reading the
        // battery agree. Any other shape, including empty, leaves the battery alone.
        String[] battery = System.getProperty("start.battery", "").split(":");
        if (battery.length == 2) {
            int percent = Integer.parseInt(battery[1]);
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.parseInt(battery[0]))
                    .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100));
            shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent);
        }
        // start.memory is total:available in units of 1,000,000 bytes, e.g. 4000:1000 gives 4e9
        // and 1e9 bytes. An empty property splits to one entry and leaves memory untouched.
        String[] memory = System.getProperty("start.memory", "").split(":");
        if (memory.length == 2) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            info.totalMem = Long.parseLong(memory[0]) * 1000000;
            info.availMem = Long.parseLong(memory[1]) * 1000000;
            shadowOf(am).setMemoryInfo(info);
        }
    }

    private static String[] option(String name) {
        // An unset or empty property gives no entries rather than one empty entry, so loops over
        // the result do nothing.
        String value = System.getProperty(name, "");
        return value.isEmpty() ? new String[0] : value.split(",");
    }

    /** Sends ACTION or ACTION|key=value as the system; after a screen-off a posted full-screen intent is opened. */
    private void event(String spec) throws Exception {
        // The action comes first, then pipe-separated key=value extras, all put as strings. The
        // split limit of 2 keeps any "=" inside a value, and an extra without "=" throws.
        String[] parts = spec.split("\\|");
        Intent event = new Intent(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            String[] extra = parts[i].split("=", 2);
            event.putExtra(extra[0], extra[1]);
        }
        app.sendBroadcast(event);
        // Half a second after a screen-off, every posted notification with a full-screen intent
        // has it sent; the follow() in start() then opens the activity this starts.
        if (Intent.ACTION_SCREEN_OFF.equals(parts[0])) {
            idle(500);
            for (StatusBarNotification posted : notifications().getActiveNotifications()) {
                if (posted.getNotification().fullScreenIntent != null) {
                    posted.getNotification().fullScreenIntent.send();
                }
            }
        }
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    /** The view with this id name in the app's ongoing notification (17), as the shade shows it. */
    private View notificationView(int id) {
        // The RemoteViews are inflated into a throwaway FrameLayout so their views can be found
        // and clicked. The result is null when notification 17 is not posted.
        Notification ongoing = shadowOf(notifications()).getNotification(17);
        return ongoing == null ? null : ongoing.contentView.apply(app, new FrameLayout(app)).findViewById(id);
    }

    private void open(Intent intent) throws Exception {
        // The component's class must be an Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            // The screen below is paused before the new one is set up and stopped after it, the
            // order a phone uses when one activity covers another.
            below.pause();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        current = stack.peek().get();
        if (below != null) {
            below.stop();
        }
        // Half a second lets the new screen run its first posted work and frames before it is
        // printed.
        idle(500);
        print();
    }

    private void follow() throws Exception {
        follow(8);
    }

    /** Runs the app until it has started nothing new for that many half seconds. */
    private void follow(int steps) throws Exception {
        // quiet counts steps in a row that started nothing, and opening an activity resets it, so
        // follow(8) ends four seconds after the last screen opened. Uninstall confirmations and
        // outside intents neither reset it nor advance it.
        int quiet = 0;
        while (quiet < steps && !stack.isEmpty()) {
            // Permissions are answered first, so the result reaches the screen before its next
            // looper step.
            answerPermissions();
            idle(500);
            runServices();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                quiet++;
                closeFinished();
            } else if (Intent.ACTION_DELETE.equals(next.getAction())) {
                // For a package: URI the scheme-specific part is the package name. The package is
                // removed and the removal broadcast sent, as after a confirmed uninstall.
                String name = next.getData().getSchemeSpecificPart();
                System.out.println("== uninstall " + name + ": confirmed");
                shadowOf(app.getPackageManager()).removePackage(name);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + name)));
            } else if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println("== leaves the app: " + next);
            } else {
                quiet = 0;
                open(next);
            }
        }
        // The closing print shows the screen only if its texts changed since the last print.
        if (!stack.isEmpty()) {
            print(false);
        }
    }

    /** A finished screen goes and the one under it comes back; with none left the app has closed. */
    private void closeFinished() {
        // Closing happens only when the top screen is finishing; a finishing screen under a live
        // one stays until it reaches the top.
        if (!current.isFinishing()) {
            return;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            // Every finishing screen from the top down is popped and taken through pause, stop and
            // destroy, so a covered screen that also finished goes in the same step.
            stack.pop().pause().stop().destroy();
        }
        if (stack.isEmpty()) {
            System.out.println("== the app has closed its last screen");
            return;
        }
        // The uncovered screen gets restart and resume, as when the screen above it closes on a
        // phone.
        current = stack.peek().restart().resume().get();
    }

    /** Creates and starts each service the app starts, and destroys each one it stops. */
    private void runServices() {
        Intent intent;
        // Drains every start since the last step. The first start of a class creates the service,
        // and every start delivers its intent to onStartCommand.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                System.out.println("== service " + name + " runs");
            }
            services.get(name).withIntent(intent).startCommand(0, ++starts);
        }
        // Stops of services never started here find no controller and are ignored.
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                System.out.println("== service " + intent.getComponent().getClassName() + " stopped");
            }
        }
    }

    private void answerPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return;
        }
        answered.add(request);
        System.out.println("== allow " + String.join(", ", request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Lets time pass, drawing a frame every 16 ms as the phone's screen would. */
    private void idle(long ms) throws InterruptedException {
        // A real 50 ms sleep gives background threads time to run. The time is then spent in 16 ms
        // looper steps, e.g. 500 gives 32 steps, or 512 ms.
        Thread.sleep(50);
        View root = current.getWindow().getDecorView();
        // The frame bitmap is made once at the current size. A screen not yet laid out has zero
        // size and is not drawn during this idle.
        Bitmap frame = root.getWidth() > 0 && root.getHeight() > 0
                ? Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888) : null;
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (frame != null) {
                root.draw(new Canvas(frame));
            }
        }
    }

    private void print() throws Exception {
        print(true);
    }

    /** Prints the screen; with always false only when its texts changed since the last print. */
    private void print(boolean always) throws Exception {
        View root = current.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // The key joins current's string form with its texts, so an equal text on a different
        // activity object still counts as a change.
        String now = current + texts.toString();
        if (!always && now.equals(shown)) {
            return;
        }
        shown = now;
        System.out.println("== screen " + (++screens) + ": " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // This is the latest toast of the whole run, so one toast is printed again with every
        // later screen.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
        }
        // Only laid-out screens are saved. The file name is the two-digit screen number plus the
        // simple class name, e.g. 03-MainActivity.png.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", screens, current.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file.getAbsolutePath());
        }
        // Notifications with a custom layout list their visible texts and image id names. Others
        // list only their title, which prints as "null" when absent.
        for (StatusBarNotification posted : notifications().getActiveNotifications()) {
            Notification notification = posted.getNotification();
            List<String> shade = new ArrayList<>();
            if (notification.contentView != null) {
                View content = notification.contentView.apply(app, new FrameLayout(app));
                collect(content, shade);
                images(content, shade);
            } else {
                shade.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            }
            System.out.println("   notification " + posted.getId() + ": " + String.join(" | ", shade));
        }
    }

    /** The id names of the visible image views. */
    private void images(View view, List<String> names) {
        // A hidden view is skipped together with all its children, as the shade would not show
        // them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ImageView && view.getId() != View.NO_ID) {
            names.add("[" + app.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                images(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /** The phone's side of killBackgroundProcesses: the package's running services end. */
    @Implements(ActivityManager.class)
    public static class PhoneActivityManager extends ShadowActivityManager {
        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // The default behaviour runs first. The running-service list is then rebuilt without
            // the package's services, so later reads no longer find them.
            super.killBackgroundProcesses(packageName);
            // The list is copied because it is edited in place next; the Integer.MAX_VALUE limit
            // takes every record.
            List<ActivityManager.RunningServiceInfo> left = new ArrayList<>(getRunningServices(Integer.MAX_VALUE));
            left.removeIf(info -> info.service.getPackageName().equals(packageName));
            setServices(left);
            System.out.println("== stopped " + packageName);
        }
    }

    /** The clickable view showing this text (e.g. a tab with no id), or null. */
    private static View withText(View view, String text) {
        // The search is depth-first in child order and returns the first visible view whose whole
        // text equals the given text.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs to the nearest clickable ancestor. If none is clickable, the topmost view
            // reached is returned anyway.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers non-empty texts of visible views in depth-first order; hidden views and their
     * children are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
