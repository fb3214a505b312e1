/*
 * Registers a one-off launcher on the activity's result registry under a key that System.nanoTime
 * makes unique, then launches it with the stored permission list. When the result arrives, the
 * launcher unregisters itself and each requested permission is sorted into granted or denied. The
 * activity must be a ComponentActivity, because request casts it to one. openAppSettings opens the
 * system app-details page for this package.
 */
package f.o.a.m.b;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.utils.AppUtils;

/**
 * Asks for runtime permissions and reports the granted ones first, then the denied ones.
 */
public class PermissionUtils {
    public final Activity activity;
    public List<String> permissions = new ArrayList<>();

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void request(PermissionCallback callback) {
        // A one-element array lets the result lambda reach the launcher that register returns,
        // because a captured local cannot be assigned afterwards.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permissions#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering right away stops each request from leaving an entry behind in
                    // the registry.
                    launcher[0].unregister();
                    onResult(result, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    public void onResult(Map<String, Boolean> result, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean ok = result.get(permission);
            // A permission that is missing from the map or reported false still counts as granted
            // if AppUtils.hasPermission says the activity already holds it.
            if ((ok != null && ok) || AppUtils.hasPermission(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // allGranted is true only when nothing landed in denied. When both lists have entries,
        // both callbacks fire, granted first.
        if (!granted.isEmpty()) {
            callback.onPermissionGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onPermissionDenied(denied, AppUtils.isPermissionPermanentlyDenied(activity, denied));
        }
    }

    public static void openAppSettings(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
