/*
 * Agreement screen at /user/agree. The summary has two fixed character ranges that are underlined,
 * coloured and made clickable by PrivacySpan and UserServiceSpan, and LinkMovementMethod delivers
 * taps to those spans. Agreeing accepts the agreement and fires the shared ready callback, then
 * requests permissions or opens the main screen; declining opens /user/agreestay. The chosen path
 * is kept in source and reported with the time on screen when the activity stops.
 */
package com.daldedex.cleaner.cn.biz_splash.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import app.common.utils.AppUtils;
import f.o.a.m.b.PermissionUtils;
import splash.callback.PrivacySpan;
import splash.callback.UserServiceSpan;
import splash.callback.UserWarrantCallback;
import androidx.core.content.ContextCompat;

import com.daldedex.cleaner.R;

import app.res.strings.StringIds;

import java.util.List;

import app.analytics.Analytics;
import app.startup.AppInfo;
import app.analytics2.SdkInitializer;

@Route(path = "/user/agree")
public final class UserWarrantActivity extends BaseActivity {
    /**
     * Stays none until a button is pressed; set to agree or next_see and sent as the source field
     * of the onStop report.
     */
    public String source = "none";
    /**
     * Set once in onCreate, so each stop reports the time since creation, not since the last
     * resume.
     */
    public long startTime;
    public final List<String> permissions = AppUtils.listOf(new String[]{"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"});

    public final void setSource(String str) {
        this.source = str;
    }

    public final List<String> getPermissions() {
        return permissions;
    }

    public final void goToMain() {
        AppUtils.navigateToPath(this, new Bundle(), "/home/main");
        finish();
    }

    public static final void openMain(UserWarrantActivity activity) {
        activity.goToMain();
    }

    public static final void openPopup(UserWarrantActivity activity, String url, String title) {
        activity.showPopup(url, title);
    }

    /**
     * Navigates to /pop/privacy, passing url and title in the bundle under the keys url and title;
     * openPopup is a static entry to this.
     */
    public final void showPopup(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        AppUtils.navigateToPath(this, bundle, "/pop/privacy");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_user_warrant);
        String summary = getString(StringIds.user_warrant_summary_1);
        // Underline, link and colour the two policy ranges of the summary text.
        SpannableString summaryString = new SpannableString(summary);
        // The ranges 85 to 91 and 92 to 100 are end-exclusive offsets covering 6 and 8 characters;
        // a summary shorter than 100 characters makes setSpan throw IndexOutOfBoundsException.
        summaryString.setSpan(new UnderlineSpan(), 85, 91, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryString.setSpan(new UnderlineSpan(), 92, 100, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryString.setSpan(new PrivacySpan(this), 85, 91, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryString.setSpan(new UserServiceSpan(this), 92, 100, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.user_privacy)), 85, 91, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.user_privacy)), 92, 100, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ((TextView) findViewById(R.id.user_privacy_txt)).setText(summaryString);
        ((TextView) findViewById(R.id.user_privacy_txt)).setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.user_agree_btn).setOnClickListener(view -> onAgreeClick(this, view));
        findViewById(R.id.user_exit_btn).setOnClickListener(view -> onNextSeeClick(this, view));
    }

    /**
     * The source is set first so a later stop reports agree, and the agreement is accepted before
     * the ready callback runs. When any permission is missing, UserWarrantCallback takes over and
     * this method returns without opening the main screen.
     */
    public static final void onAgreeClick(UserWarrantActivity activity, View view) {
        activity.setSource("agree");
        SdkInitializer.acceptAgreement();
        AppInfo.ReadyCallback readyCallback = AppInfo.readyCallback;
        if (readyCallback != null) {
            // In this app the callback is Activation::activate, installed in App.onCreate; the
            // null check skips it when unset.
            readyCallback.onReady();
        }
        if (!AppUtils.hasAllPermissions(activity.getApplication(), activity.getPermissions())) {
            PermissionUtils permissionUtils = new PermissionUtils(activity);
            permissionUtils.setPermissions(activity.getPermissions());
            permissionUtils.request(new UserWarrantCallback(activity));
            return;
        }
        activity.goToMain();
    }

    public static final void onNextSeeClick(UserWarrantActivity activity, View view) {
        activity.setSource("next_see");
        // Declining leaves the agreement unaccepted and replaces this screen with the stay screen.
        AppUtils.navigateToPath(activity, new Bundle(), "/user/agreestay");
        activity.finish();
    }

    // Back is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onStop() {
        super.onStop();
        long endTime = System.currentTimeMillis();
        // startTime is set in onCreate, so the else branch covers only a zero timestamp; created
        // at 10000 ms and stopped at 13500 ms reports 3500 ms.
        if (this.startTime > 0) {
            Analytics.getInstance().reportUiShowWithTime("UserWarrant", "Splash", "icon", this.source, endTime - this.startTime);
        } else {
            Analytics.getInstance().reportUiShow("UserWarrant", "Splash", "icon", this.source);
        }
    }
}
