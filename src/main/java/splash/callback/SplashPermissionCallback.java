/*
 * Handles the splash screen's permission results. A denial with neverAsked set sends the user to
 * app settings for the listed permissions, and a grant opens the main screen when storage write
 * access is among the granted permissions.
 */
package splash.callback;

import com.daldedex.cleaner.cn.biz_splash.ui.SplashActivity;

import f.o.a.m.b.PermissionCallback;
import f.o.a.m.b.PermissionUtils;

import java.util.List;

/**
 * 描述:启动页面权限回调
 */
public final class SplashPermissionCallback implements PermissionCallback {

    private final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(List<String> permissions, boolean neverAsked) {
        if (neverAsked) {
            PermissionUtils.openAppSettings(activity, permissions);
        }
    }

    @Override
    public void onPermissionGranted(List<String> permissions, boolean allGranted) {
        // The choice rests on storage alone; allGranted plays no part, so a partial grant that
        // includes storage still opens main.
        boolean storage = permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE");
        if (storage) {
            SplashActivity.openMain(activity);
        }
    }
}
