/*
 * Hosts the garbage-clean screen: it sets the title, makes the nav bar finish the activity, and
 * places a GarbageCleanFragment in fragment_container. The fragment is also passed to setFragment
 * as the FragmentCallback.
 */
package com.daldedex.cleaner.biz_garbage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.fragment.app.FragmentTransaction;

import com.daldedex.cleaner.R;

import app.base.BaseActivity;
import app.base.FragmentCallback;
import app.clean.GarbageCleanFragment;
import app.clean.StringResIds;
import app.common.utils.AppUtils;

@Route(path = "/garbage_clean/garbage_clean")
public final class GarbageCleanActivity extends BaseActivity {
    public static final void onBackClick(GarbageCleanActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        this.setContentView(R.layout.activity_garbage_clean);
        // A tap anywhere on the nav bar closes the screen.
        findViewById(R.id.nav_bar).setOnClickListener(view -> onBackClick(this, view));
        ((TextView) findViewById(R.id.tv_nav_bar)).setText(AppUtils.getString2(StringResIds.garbage_clean_title));
        // Recreated from saved state, the container already holds the restored fragments; the top
        // one answers back presses and nothing new is added.
        if (icicle != null) {
            this.setFragment((FragmentCallback) getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            return;
        }
        // Runs only on a fresh start. setFragment is called before the transaction is committed,
        // so the activity holds its callback even before the commit is carried out.
        GarbageCleanFragment fragment = new GarbageCleanFragment();
        this.setFragment(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }
}
