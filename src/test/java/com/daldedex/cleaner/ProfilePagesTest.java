/*
 * Walks the profile tab of MainActivity into settings, about, the service terms page and feedback,
 * checking what each screen shows. follow runs half a second of posted main-thread work, takes the
 * next started intent, checks its class and builds that screen. Each click must therefore have
 * started exactly the expected screen before the next follow.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_home.profile.AppAboutActivity;
import com.daldedex.cleaner.biz_home.profile.AppSettingActivity;
import com.daldedex.cleaner.biz_home.profile.UserFeedBackActivity;
import com.daldedex.cleaner.privacy.UserWebViewActivity;
import com.daldedex.cleaner.ui.tab.bottom.TabBottomLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup.util.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class ProfilePagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T follow(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void profileShowsDeviceAndOpensSettingsAboutAndFeedback() {
        // Install time is set three days and one second back, so the day count shows the "3天" text
        // checked below.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 3 * 86400000L - 1000;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabBottomLayout) main.findViewById(R.id.tab_bottom_layout)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((TextView) main.findViewById(R.id.profile_my_phone)).getText().toString().contains(Build.MANUFACTURER));
        assertEquals("3天", ((TextView) main.findViewById(R.id.profile_day_planet)).getText().toString());

        main.findViewById(R.id.profile_btn_setting).performClick();
        AppSettingActivity settings = follow(AppSettingActivity.class);
        ((Switch) settings.findViewById(R.id.notify_function)).setChecked(true);
        assertTrue(PrefsStore.get("notify_common_scenes", 0).prefs.getBoolean("common_notify", false));
        settings.findViewById(R.id.about_we).performClick();
        AppAboutActivity about = follow(AppAboutActivity.class);
        // The version text must read 1.0.0.
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.about_service).performClick();
        UserWebViewActivity page = follow(UserWebViewActivity.class);
        // The terms page loads a bundled asset, not a remote page.
        assertEquals("file:android_asset/service.html", shadowOf((WebView) page.findViewById(R.id.user_webview)).getLastLoadedUrl());

        main.findViewById(R.id.profile_btn_problem).performClick();
        UserFeedBackActivity feedback = follow(UserFeedBackActivity.class);
        WebView web = feedback.findViewById(R.id.feeback_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/fill"));
        // Robolectric's WebView never loads anything, so the page-finished callback is fired by
        // hand and must hide the loading view.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, feedback.findViewById(R.id.feedback_loading).getVisibility());
    }
}
