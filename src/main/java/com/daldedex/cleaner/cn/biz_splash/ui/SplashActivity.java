/*
 * Chooses where the user goes after launch. If the agreement is not accepted, it opens the
 * agreement screen. If phone-state or storage permission is missing, it requests the permissions.
 * Otherwise it opens the main screen. The two delayed navigations also finish the splash.
 */
package com.daldedex.cleaner.cn.biz_splash.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.base.BaseActivity;
import app.common.utils.AppUtils;
import f.o.a.m.b.PermissionUtils;
import splash.callback.SplashPermissionCallback;
import com.daldedex.cleaner.R;

import java.util.List;

import app.startup.AppInfo;
import app.analytics2.SdkInitializer;

public final class SplashActivity extends BaseActivity {
    /**
     * Checked with hasAllPermissions, so one missing entry is enough to send the user to the
     * permission request.
     */
    public final List<String> permissions = AppUtils.listOf(new String[]{"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"});

    public static final void goToUserAgree(SplashActivity activity) {
        AppUtils.navigateToPath(activity, new Bundle(), "/user/agree");
        activity.finish();
    }

    /**
     * goToMainAfterDelay and openMain both just call goToMain; the first is the target of the
     * delayed post in onCreate.
     */
    public static final void goToMainAfterDelay(SplashActivity activity) {
        activity.goToMain();
    }

    public static final void openMain(SplashActivity activity) {
        activity.goToMain();
    }

    public final void goToMain() {
        AppUtils.navigateToPath(this, new Bundle(), "/home/main");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs on every splash creation, before the agreement check.
        AppInfo.initialize();
        if (!SdkInitializer.isAgreementAccepted()) {
            // Both posted navigations wait 1000 ms on the main looper before leaving the splash.
            new Handler(Looper.getMainLooper()).postDelayed(() -> goToUserAgree(this), 1000L);
        } else if (!AppUtils.hasAllPermissions(getApplication(), this.permissions)) {
            PermissionUtils permissionUtils = new PermissionUtils(this);
            permissionUtils.setPermissions(this.permissions);
            permissionUtils.request(new SplashPermissionCallback(this));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> goToMainAfterDelay(this), 1000L);
        }
    }
}
