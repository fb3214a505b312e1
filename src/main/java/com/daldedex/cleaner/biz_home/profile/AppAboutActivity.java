/*
 * Shows the app's version and opens two bundled documents. Each link routes to "/pop/privacy" with
 * a bundle holding a "url" and a "title", and the back icon finishes the activity.
 */
package com.daldedex.cleaner.biz_home.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;
import app.common.utils.AppUtils;
import app.startup.AppInfo;

@Route(path = "/home/about")
public final class AppAboutActivity extends BaseActivity {
    public static final void openPrivacyPolicy(AppAboutActivity activity, View view) {
        Bundle bundle = new Bundle();
        // The page is an HTML file from the app's assets, not a network address. Both link
        // handlers use the same route and differ only in their url and title values.
        bundle.putString("url", "file:android_asset/privacy.html");
        bundle.putString("title", "\u9690\u79c1\u534f\u8bae");
        AppUtils.startRoute(activity, bundle, "/pop/privacy");
    }

    public static final void openServiceTerms(AppAboutActivity activity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "file:android_asset/service.html");
        bundle.putString("title", "\u7528\u6237\u670d\u52a1\u6761\u6b3e");
        AppUtils.startRoute(activity, bundle, "/pop/privacy");
    }

    public static final void onBackClick(AppAboutActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_about);
        TextView about_version = findViewById(ResourceIds.about_version);
        // The version text is whatever AppInfo.getVersionName returns.
        about_version.setText(AppInfo.getVersionName());
        findViewById(ResourceIds.iv_back).setOnClickListener(v -> onBackClick(this, v));
        findViewById(ResourceIds.about_privacy).setOnClickListener(v->  openPrivacyPolicy(this, v));
        findViewById(ResourceIds.about_service).setOnClickListener(v -> openServiceTerms(this, v));
    }
}
