package com.daldedex.cleaner.biz_pellania;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import d.l.a.L;

import app.base.BaseActivity;
import app.cleaner.main.common.base.FragmentListener;
import app.common.utils.AppUtils;
import app.res.drawable.IdRes;
import app.res.drawable.LayoutIds;
import app.cleaner.main.pellania.StringIds;
import app.res.drawable.PellaNiaScanFragment;

@Route(path = "/pellania/scan")
public final class PellaNiaScanActivity extends BaseActivity {
    public static final void onBackClick(PellaNiaScanActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wx_clean_scan);
        ((RelativeLayout) findViewById(IdRes.nav_bar)).setOnClickListener(view -> onBackClick(this, view));
        ((TextView) findViewById(IdRes.tv_nav_bar)).setText(AppUtils.getString(StringIds.wx_clean_title));
        PellaNiaScanFragment fragment = new PellaNiaScanFragment();
        setFragmentListener((FragmentListener) fragment);
        // Adds the scan fragment to the container and commits.
        L transaction = f().a();
        transaction.a(IdRes.fragment_container, fragment);
        transaction.a();
    }
}
