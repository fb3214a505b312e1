/*
 * Follow-up screen shown after declining the agreement. Its agree button repeats the
 * UserWarrantActivity agree path without recording a source or reporting analytics. Its exit
 * button simply finishes it, and back is ignored.
 */
package com.daldedex.cleaner.cn.biz_splash.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseActivity;
import app.common.utils.AppUtils;
import f.o.a.m.b.PermissionUtils;
import splash.callback.UserWarrantStayCallback;
import com.daldedex.cleaner.R;

import java.util.List;

import app.startup.AppInfo;
import app.analytics2.SdkInitializer;

@Route(path = "/user/agreestay")
public final class UserWarrantStayActivity extends BaseActivity {
    public final List<String> permissions = AppUtils.listOf(new String[]{"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"});

    /**
     * Exposed for onAgreeClick, which is static and reaches the list through the activity.
     */
    public final List<String> getPermissions() {
        return permissions;
    }

    public final void goToMain() {
        AppUtils.navigateToPath(this, new Bundle(), "/home/main");
        finish();
    }

    public static final void openMain(UserWarrantStayActivity activity) {
        activity.goToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_warrant_stay);
        findViewById(R.id.user_agree_stay_btn).setOnClickListener(view -> onAgreeClick(this, view));
        findViewById(R.id.user_agree_stay_exit).setOnClickListener(view -> onExitClick(this, view));
    }

    /**
     * Accepts the agreement and runs the shared ready callback before checking permissions; with
     * any permission missing, UserWarrantStayCallback handles the result and the main screen is
     * not opened here.
     */
    public static final void onAgreeClick(UserWarrantStayActivity activity, View view) {
        SdkInitializer.acceptAgreement();
        AppInfo.ReadyCallback readyCallback = AppInfo.readyCallback;
        if (readyCallback != null) {
            readyCallback.onReady();
        }
        if (!AppUtils.hasAllPermissions(activity.getApplication(), activity.getPermissions())) {
            PermissionUtils permissionUtils = new PermissionUtils(activity);
            permissionUtils.setPermissions(activity.getPermissions());
            permissionUtils.request(new UserWarrantStayCallback(activity));
            return;
        }
        activity.goToMain();
    }

    /**
     * Finishing ends only this activity; the agreement screen finished itself when it opened this
     * one, so the agreement stays unaccepted.
     */
    public static final void onExitClick(UserWarrantStayActivity activity, View view) {
        activity.finish();
    }

    // Back is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
