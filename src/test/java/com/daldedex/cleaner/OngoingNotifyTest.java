/*
 * Tests the ongoing notification: NotifyController's switch starts or stops OngoingNotifyService,
 * the running service posts notification 17, and that notification's cells route taps through
 * ARouter and are rebuilt on unlock. Robolectric only records started services, so switchOn takes
 * the recorded start intent and builds and starts the service from it. ShadowPostcard catches
 * navigation requests so a tap's destination can be read without opening a screen.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.daldedex.cleaner.notify.inner.OngoingNotifyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

import app.common.utils.AppUtils;
import app.notify.NotifyController;

@RunWith(RobolectricTestRunner.class)
public class OngoingNotifyTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The user turns the switch off and on again; the service runs with the intent it was started with. */
    private ServiceController<OngoingNotifyService> switchOn() {
        NotifyController.setNotifyEnabled(app, false);
        NotifyController.setNotifyEnabled(app, true);
        // Drains the queue of recorded starts so the intent used is the last one; an earlier start
        // from application launch may still be queued.
        Intent started = shadowOf(app).getNextStartedService();
        while (shadowOf(app).peekNextStartedService() != null) {
            started = shadowOf(app).getNextStartedService();
        }
        // Start flags 0 and start id 1 deliver the intent once, as a fresh start would.
        return Robolectric.buildService(OngoingNotifyService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void appStartAndSwitchPostNotification17AndSwitchOffRemovesIt() {
        // Application start already queued a start of the service before any switch is touched.
        assertEquals(OngoingNotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ServiceController<OngoingNotifyService> service = switchOn();
        Notification notification = shadowOf(manager).getNotification(17);
        assertNotNull(notification);
        // Masking with the flag checks that the ongoing bit is set, whatever other flags the
        // notification carries.
        assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & Notification.FLAG_ONGOING_EVENT);

        NotifyController.setNotifyEnabled(app, false);
        // Turning the switch off only records a stop request; the shadow does not tear the service
        // down.
        assertEquals(OngoingNotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The service must be destroyed by hand, and its destruction is what removes notification
        // 17.
        service.destroy();
        assertNull(shadowOf(manager).getNotification(17));
    }

    @Implements(Postcard.class)
    public static class ShadowPostcard {
        /**
         * Static and shared by every test using this shadow, so a test clears it before counting.
         */
        static final List<Postcard> asked = new ArrayList<>();
        /**
         * Robolectric injects the Postcard whose navigation was called, so its path and extras can
         * be read.
         */
        @RealObject Postcard postcard;

        @Implementation
        public Object navigation(Context context) {
            asked.add(postcard);
            // Returning null means no screen is started, so only the request is recorded.
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowPostcard.class, instrumentedPackages = "com.alibaba.android.arouter.facade")
    public void cellTapAsksForItsScreen() {
        switchOn();
        // ARouter's own start asks for its interceptor service.
        ShadowPostcard.asked.clear();
        // contentView is a RemoteViews; applying it inflates real views into a throwaway parent so
        // a cell can be clicked.
        View cells = shadowOf(manager).getNotification(17).contentView.apply(app, new FrameLayout(app));
        cells.findViewById(R.id.rl_notify_cpu_cool).performClick();
        // Runs the work the click posted to the main thread, which is where the navigation request
        // is made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowPostcard.asked.size());
        assertEquals("/cool_down/cool_down", ShadowPostcard.asked.get(0).getPath());
        assertEquals(17895700, ShadowPostcard.asked.get(0).getExtras().getInt("from_source"));
    }

    @Test
    public void unlockRebuildsCellsFromStatus() {
        switchOn();
        // The boost screen ran and stored its status.
        AppUtils.getPreferences(app).edit().putBoolean("sp_boost_status", true).commit();
        // The first unlock only records its time (throttle); the next one rebuilds.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        // The cells are inflated from the rebuilt notification, so they reflect the status stored
        // above.
        View cells = shadowOf(manager).getNotification(17).contentView.apply(app, new FrameLayout(app));
        // A stored boost status of true hides the boost marker, while the clean marker, with no
        // status stored, stays shown.
        assertEquals(View.GONE, cells.findViewById(R.id.iv_notify_boost_attention).getVisibility());
        assertEquals(View.VISIBLE, cells.findViewById(R.id.iv_notify_clean_attention).getVisibility());
    }
}
