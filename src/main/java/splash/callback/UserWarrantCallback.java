/*
 * Reports phone and storage permission results on the warrant screen through the activity's
 * showMessage. A permanent denial also opens app settings for the listed permissions, and any
 * grant moves on to the main screen when storage write access is among those granted.
 */
package splash.callback;

import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

import f.o.a.m.b.PermissionCallback;
import f.o.a.m.b.PermissionUtils;

import java.util.List;

/**
 * 描述:电话和储存权限回调
 */
public final class UserWarrantCallback implements PermissionCallback {

    private final UserWarrantActivity activity;

    public UserWarrantCallback(UserWarrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(List<String> permissions, boolean neverAsked) {
        if (neverAsked) {
            activity.showMessage("被永久拒绝授权，请手动授予电话和储存权限");
            PermissionUtils.openAppSettings(activity, permissions);
        } else {
            // An ordinary denial only shows a message and leaves the user on this screen.
            activity.showMessage("获取电话和储存权限");
        }
    }

    @Override
    public void onPermissionGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            activity.showMessage("获取电话和储存权限成功");
        } else {
            activity.showMessage("获取部分权限成功，但部分权限未正常授予");
        }
        // Example: storage granted but phone refused shows the partial-grant message and still
        // opens main.
        boolean storage = permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE");
        if (storage) {
            UserWarrantActivity.openMain(activity);
        }
    }
}
