/*
 * Gives the stay screen the same handling as the warrant screen. Denial and grant results are
 * reported through showMessage, and a permanent denial opens app settings. Storage write access
 * among the granted permissions opens main from the stay activity.
 */
package splash.callback;

import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantStayActivity;

import f.o.a.m.b.PermissionCallback;
import f.o.a.m.b.PermissionUtils;

import java.util.List;

/**
 * 描述:授权停留页面权限回调
 */
public final class UserWarrantStayCallback implements PermissionCallback {

    private final UserWarrantStayActivity activity;

    public UserWarrantStayCallback(UserWarrantStayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(List<String> permissions, boolean neverAsked) {
        if (neverAsked) {
            activity.showMessage("被永久拒绝授权，请手动授予电话和储存权限");
            PermissionUtils.openAppSettings(activity, permissions);
        } else {
            // Without neverAsked, only a message is shown and the stay screen remains open.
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
        // Main opens whenever storage is granted. Example: phone granted but storage refused shows
        // the partial-grant message and stays here.
        boolean storage = permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE");
        if (storage) {
            UserWarrantStayActivity.openMain(activity);
        }
    }
}
