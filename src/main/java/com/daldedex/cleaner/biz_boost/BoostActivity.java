package com.daldedex.cleaner.biz_boost;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import d.l.a.L;

import app.cleaner.module.boost.BoostFragment;
import app.cleaner.module.boost.IdResources;
import app.cleaner.module.boost.LayoutResources;
import app.base.BaseActivity;

/**
 * 加速的主页面
 */
@Route(path = "/boost/boost")
public final class BoostActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or fragment_container and nav_bar cannot be found.
        setContentView(LayoutResources.activity_boost);

        L transaction = f().a();
        transaction.a(IdResources.fragment_container, new BoostFragment());
        transaction.a();

        // Tapping the nav bar closes this page.
        findViewById(IdResources.nav_bar).setOnClickListener(view -> {
            finish();
        });
    }
}
