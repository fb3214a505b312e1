package com.daldedex.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a phone would: the launcher activity of the manifest starts, and every activity
 * the app starts next is followed. Each screen is printed (class and texts) and saved as a PNG
 * under target/screens. Permission requests are answered as a user who allows them.
 * Options: -Dstart.route=/path opens a route once the app is up; -Dstart.clicks=id1,id2 clicks
 * those view ids (or, for a view with no id, the view showing that text) in order, printing the
 * screen after each click.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private Activity current;
    private int screens;
    private String shown = "";

    @Test
    public void start() throws Exception {
        cloud.lookup.LookupServer.start();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        follow();
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            System.out.println("== route " + route);
            ARouter.getInstance().build(route).navigation(current);
            follow();
        }
        for (String id : System.getProperty("start.clicks", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
            View view = res != 0 ? current.findViewById(res) : withText(current.getWindow().getDecorView(), id);
            System.out.println("== click " + id + (view == null ? ": not on this screen" : ""));
            if (view != null) {
                view.performClick();
                follow();
                print();
            }
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        print();
    }

    /** Runs the app until it has started nothing new for four seconds. */
    private void follow() throws Exception {
        int quiet = 0;
        while (quiet < 8) {
            answerPermissions();
            idle(500);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                quiet++;
            } else if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println("== leaves the app: " + next);
            } else {
                quiet = 0;
                open(next);
            }
        }
        print(false);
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
        Thread.sleep(50);
        View root = current.getWindow().getDecorView();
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
        String now = current + texts.toString();
        if (!always && now.equals(shown)) {
            return;
        }
        shown = now;
        System.out.println("== screen " + (++screens) + ": " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) {
            System.out.println("   " + text);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
        }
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
    }

    /** The clickable view showing this text (e.g. a tab with no id), or null. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
