/*
 * Hosts the scan screen: it sets up a navigation bar whose tap closes the activity, titles it, and
 * places a PellaNiaScanFragment in fragment_container, registering that fragment with setFragment.
 */
package com.daldedex.cleaner.biz_pellania;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.base.FragmentCallback;
import app.common.utils.AppUtils;
import app.clean.ads.ResourceIds;
import com.daldedex.cleaner.R;
import app.res.drawable.StringIds;
import app.res.drawable.PellaNiaScanFragment;

@Route(path = "/pellania/scan")
public final class PellaNiaScanActivity extends BaseActivity {
    /**
     * Tapping the navigation bar ends the activity; the view argument is unused.
     */
    public static final void onBackClick(PellaNiaScanActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_clean_scan);
        findViewById(ResourceIds.nav_bar).setOnClickListener(view -> onBackClick(this, view));
        ((TextView) findViewById(ResourceIds.tv_nav_bar)).setText(AppUtils.getString(StringIds.wx_clean_title));
        // Recreated from saved state, the container already holds the restored fragments; the top
        // one answers back presses and nothing new is added.
        if (savedInstanceState != null) {
            // The restored fragment is cast to FragmentCallback, so whatever occupies
            // fragment_container must implement it.
            setFragment((FragmentCallback) getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            return;
        }
        // The same instance is both registered through setFragment and added to the container,
        // keeping the two in step on a fresh start.
        PellaNiaScanFragment fragment = new PellaNiaScanFragment();
        setFragment(fragment);
        // Adds the scan fragment to the container and commits.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }
}
