/*
 * Robolectric tests of the first-run path from the splash screen through the user agreement to
 * home. Each step lets the main looper run for two seconds in next() and takes the activity the
 * app started. open() checks that activity's class and builds it from the very same intent.
 * allow() stands in for the system dialog by granting each requested permission and passing
 * granted results back to the activity. Further tests cover the exit path through the stay screen,
 * and the privacy link's web page with back navigation.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.cn.biz_splash.ui.SplashActivity;
import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;
import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantStayActivity;
import com.daldedex.cleaner.privacy.UserWebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.analytics2.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next() {
        // Two seconds of looper time cover starts the app posts with a delay. If nothing was
        // started, null comes back, and open() then fails on that null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        // The assertion reports the expected and the actual class names when the app went
        // somewhere else.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the last permission request as a user who allows everything. */
    private void allow(Activity activity) {
        // If the activity requested nothing, this is null and the next line throws, which fails
        // the test.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting on the shadow first makes later permission checks agree with the results passed
        // in below.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void firstRunAgreesAndReachesHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        UserWarrantActivity agreement = open(next(), UserWarrantActivity.class);
        agreement.findViewById(R.id.user_agree_btn).performClick();
        // The agree click records acceptance before any permission is answered; only after allow()
        // is the home screen expected.
        assertTrue(SdkInitializer.isAgreementAccepted());
        allow(agreement);
        open(next(), MainActivity.class);
    }

    @Test
    public void agreedUserWithPermissionsGoesHome() {
        // With the agreement accepted and both permissions already granted, the splash screen goes
        // straight to home and never opens the agreement screen.
        SdkInitializer.acceptAgreement();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void nextSeeAsksAgainAndExitCloses() {
        UserWarrantActivity agreement = Robolectric.buildActivity(UserWarrantActivity.class).setup().get();
        agreement.findViewById(R.id.user_exit_btn).performClick();
        // Exit does not close the agreement directly; it opens the stay screen, whose own exit
        // then finishes it.
        UserWarrantStayActivity stay = open(next(), UserWarrantStayActivity.class);
        stay.findViewById(R.id.user_agree_stay_exit).performClick();
        assertTrue(stay.isFinishing());
    }

    @Test
    public void privacyLinkOpensItsPageAndBackStepsThroughHistory() {
        UserWarrantActivity agreement = Robolectric.buildActivity(UserWarrantActivity.class).setup().get();
        TextView summary = agreement.findViewById(R.id.user_privacy_txt);
        ClickableSpan[] links = ((android.text.Spanned) summary.getText()).getSpans(0, summary.length(), ClickableSpan.class);
        // The agreement text carries exactly two clickable spans. The first one's target is
        // checked through the asset URL the web page loads.
        assertEquals(2, links.length);
        links[0].onClick(summary);
        UserWebViewActivity page = open(next(), UserWebViewActivity.class);
        WebView web = page.findViewById(R.id.user_webview);
        assertEquals("file:android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        // With history faked on the shadow, back must step the WebView back once instead of
        // finishing the page.
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(!page.isFinishing());
    }
}
