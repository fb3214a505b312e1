/*
 * Checks the scene page shown over the lock screen. Screen off posts a full-screen notification
 * only while the scenes switch is on. The page shows time, date and battery state from the sticky
 * battery broadcast. Home and recents start it again while it is alive. Each helper sends a
 * broadcast and then idles the main looper. idle sleeps briefly first so that work on other
 * threads can post back before the looper runs.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.connect.proxima.activity.ProximaScenesActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.startup.util.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class ProximaSceneTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenOffWithScenesOnOpensScenePage() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        screenOff();
        // The scenes switch is off by default, so screen off posts nothing under this tag and id.
        assertNull(shadowOf(manager).getNotification("PROXIMA_TAG", 10002));

        // The scenes switch on, as the settings store it.
        PrefsStore.get("notify_common_scenes", 0).preferences.edit().putBoolean("common_notify", true).commit();
        // With the switch now on, the same broadcast posts the notification.
        screenOff();
        Notification notification = shadowOf(manager).getNotification("PROXIMA_TAG", 10002);
        // The system fires the full-screen intent.
        notification.fullScreenIntent.send();
        assertEquals(ProximaScenesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        idle(1000);
        // Once the page has opened, the notification is cancelled.
        assertNull(shadowOf(manager).getNotification("PROXIMA_TAG", 10002));
    }

    @Test
    public void scenePageShowsClockDateAndBattery() throws Exception {
        // Level 57 of scale 100 is shown as "57%", and the charging status selects the charging
        // icon asserted below.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Clock and date strings are taken both before and after the page is built, so a minute or
        // day that rolls over in between still matches.
        List<String> times = shown("HH:mm", "h:mm"), dates = shown(app.getString(R.string.proxima_clock_date_format));
        ProximaScenesActivity activity = Robolectric.buildActivity(ProximaScenesActivity.class).setup().get();
        idle(100);
        times.addAll(shown("HH:mm", "h:mm"));
        dates.addAll(shown(app.getString(R.string.proxima_clock_date_format)));

        assertTrue(times.contains(text(activity.findViewById(R.id.v_clockview_textclock))));
        assertTrue(dates.contains(text(activity.findViewById(R.id.date_txt_view))));
        assertEquals("57%", text(activity.findViewById(R.id.txtv_ChargePercent)));
        ImageView icon = activity.findViewById(R.id.imgv_BatteryIcon);
        assertEquals(R.drawable.proxima_battery_charging_60, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Swiping to the empty page closes the scene.
        activity.viewPager.setCurrentItem(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeBringsScenePageBack() throws Exception {
        ActivityController<ProximaScenesActivity> scene = Robolectric.buildActivity(ProximaScenesActivity.class).setup();
        // A Home press while the page is alive starts it again.
        closeDialogs("homekey");
        assertEquals(ProximaScenesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        closeDialogs("recentapps");
        assertEquals(ProximaScenesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        closeDialogs("globalactions");
        // A close reason other than Home or recents starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once the page is gone, Home leaves things be.
        scene.pause().stop().destroy();
        closeDialogs("homekey");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void screenOff() throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(100);
    }

    private void closeDialogs(String reason) throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        idle(100);
    }

    /** The current time in each pattern (the hour pattern the device is set to is one of them). */
    private List<String> shown(String... patterns) {
        // One entry per pattern, all formatted from the same moment.
        String[] out = new String[patterns.length];
        Date now = new Date();
        for (int i = 0; i < patterns.length; i++) out[i] = new SimpleDateFormat(patterns[i]).format(now);
        // Returned as a mutable list because callers add the strings taken after the page is
        // built.
        return new java.util.ArrayList<>(Arrays.asList(out));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle(long ms) throws InterruptedException {
        // Gives background work a moment to post to the main looper before idling it for the given
        // time.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
