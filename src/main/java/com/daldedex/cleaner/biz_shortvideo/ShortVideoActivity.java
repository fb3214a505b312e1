package com.daldedex.cleaner.biz_shortvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.clean.layout.ShortVideoFragment;
import com.daldedex.cleaner.R;

import app.base.BaseActivity;

@Route(path = "/short_video/scan")
public final class ShortVideoActivity extends BaseActivity {
    public static final void onBackClick(ShortVideoActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video);

        RelativeLayout navBar = findViewById(R.id.nav_bar);
        // Tapping anywhere on the nav bar finishes the activity, not only a back icon.
        navBar.setOnClickListener(view -> onBackClick(this, view));

        // commit() is asynchronous, so the fragment is not attached yet when onCreate returns.
        // Recreated from saved state, the restored fragment stays and none is added.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new ShortVideoFragment());
            transaction.commit();
        }
    }
}
