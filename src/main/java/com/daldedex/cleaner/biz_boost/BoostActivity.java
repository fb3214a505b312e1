/*
 * Hosts the boost screen: it inflates its layout, places a BoostFragment in the fragment container
 * on a fresh start, and closes when the navigation bar is tapped.
 */
package com.daldedex.cleaner.biz_boost;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.fragment.app.FragmentTransaction;

import app.cleaner.module.boost.BoostFragment;
import app.clean.ads.ResourceIds;
import com.daldedex.cleaner.R;
import app.base.BaseActivity;

/**
 * 加速的主页面
 */
@Route(path = "/boost/boost")
public final class BoostActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost);

        // Recreated from saved state, the restored fragment stays and none is added.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new BoostFragment());
            transaction.commit();
        }

        // The navigation bar id comes from the ads resource class, not R, and a tap only finishes
        // this activity.
        findViewById(ResourceIds.nav_bar).setOnClickListener(view -> {
            finish();
        });
    }
}
