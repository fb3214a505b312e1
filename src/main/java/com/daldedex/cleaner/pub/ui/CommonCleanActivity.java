/*
 * Shows a short cleaning screen whose nav title, heading and summary come from intent extras.
 * After 1.5 seconds it replaces itself with CommonCleanResultActivity. Only the nav title is
 * passed on, so the result screen uses its default heading and an empty summary.
 */
package com.daldedex.cleaner.pub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import com.daldedex.cleaner.R;
import app.clean.ads.ResourceIds;

@Route(path = "/common/clean")
public final class CommonCleanActivity extends BaseActivity {

    public static final void openResultPage(CommonCleanActivity activity, String resultTitle) {
        // The delayed callback can run after the user has already left. This check stops a
        // finishing or destroyed activity from opening the result screen.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = new Intent(activity, CommonCleanResultActivity.class);
            intent.putExtra("common_clean_result_arg_nav_title", resultTitle);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public static final void onBackClick(CommonCleanActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_clean);
        String title = this.getIntent().getStringExtra("common_clean_arg_nav_title");
        ((TextView) this.findViewById(ResourceIds.tv_nav_bar)).setText(title);
        String cleanResultTitle = this.getIntent().getStringExtra("common_clean_arg_title");
        ((TextView) this.findViewById(ResourceIds.tv_common_clean_title)).setText(cleanResultTitle);
        String summary = this.getIntent().getStringExtra("common_clean_arg_summary");
        ((TextView) this.findViewById(ResourceIds.tv_common_clean_summary)).setText(summary);
        this.findViewById(ResourceIds.nav_bar).setOnClickListener(v -> {
            onBackClick(this, v);
        });
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            openResultPage(this, title);
        }, 1500L);
    }
}
