/*
 * Scans the installed non-system apps, leaving out this app itself, and reports each one to the
 * callback on the UI thread with a random size, a running total and a percentage. A scan that
 * starts within 15 minutes of the stored boost time is skipped and reported as -1. onBoost stores
 * that time in MMKV, and onDataLoaded reports an empty scan as finished with 0.
 */
package app.boost;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;

import app.cleaner.core.base.task.CleanerController;
import app.cleanup.storage.AppUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppScanTask extends CleanerController {
    public long totalSize;
    public AppInfoSink sink = new AppInfoSink();

    @Override
    public Object loadData() {
        long currentTime = System.currentTimeMillis();
        // A stored 0 means no boost has been recorded yet; onBoost writes this key.
        long lastTime = MMKV.defaultMMKV().decodeLong("key_last_boost_time", 0L);
        List<AppInfo> result = null;
        // 上次加速在15分钟内
        if (lastTime != 0L && (currentTime - lastTime) <= 15 * 60 * 1000) {
            // A skipped scan returns null, which onDataLoaded ignores, so -1 is the only finish
            // report in this case.
            runOnUiThread(() -> this.callback.onScanFinished(-1L));
        } else {
            // Reset so a repeated scan does not add onto the previous total.
            totalSize = 0;
            PackageManager packageManager = AppUtils.getPackageManager();
            List<AppInfo> appList = new ArrayList<>();
            try {
                @SuppressWarnings("JavaReflectionMemberAccess")
                Method getInstalledPackages = PackageManager.class.getMethod("getInstalledPackages", int.class);
                @SuppressWarnings("unchecked")
                List<PackageInfo> packages = (List<PackageInfo>) getInstalledPackages.invoke(packageManager, PackageManager.GET_UNINSTALLED_PACKAGES);
                for (int i = 0; i < packages.size(); i++) {
                    // Keeps only packages whose flags lack FLAG_SYSTEM.
                    if ((packages.get(i).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        PackageInfo packageInfo = packages.get(i);
                        if (AppUtils.getApplication().getPackageName().equals(packageInfo.packageName)) {
                            continue;
                        }
                        AppInfo tmpInfo = new AppInfo();
                        tmpInfo.appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                        tmpInfo.packageName = packageInfo.packageName;
                        tmpInfo.iconDrawable = packageInfo.applicationInfo.loadIcon(packageManager);
                        appList.add(tmpInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = appList;
            final int size = appList.size();
            for (int i = 0; i < appList.size(); i++) {
                final AppInfo appInfo = appList.get(i);
                // Random size from 20 MiB up to just under 50 MiB. For example, Math.random()
                // returning 0.5 gives 20 + 15 = 35 MiB.
                appInfo.memoryCacheSize = 20 * 1024 * 1024 + (int) (Math.random() * 30 * 1024 * 1024);
                final int position = i;
                runOnUiThread(() -> {
                    this.callback.onScanningApp(appInfo.appName);
                    this.callback.onScanSize(appInfo.memoryCacheSize);

                    // totalSize is summed inside the posted task. It holds every app's size only
                    // after the last app's task has run.
                    totalSize += appInfo.memoryCacheSize;
                    sink.onAppScanned(appInfo);

                    // With 3 apps the reports are 33, 66 and 100. The finish callback fires only
                    // at 100; onDataLoaded reports an empty list finished.
                    int percent = (int) ((position + 1) * 1.0f / size * 100);
                    this.callback.onProgress(percent);
                    if (percent == 100) {
                        this.callback.onScanFinished(totalSize);
                    }
                });
            }
        }
        return result;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void onDataLoaded(Object value) {
        List<AppInfo> apps = (List<AppInfo>) value;
        if (apps != null && apps.isEmpty()) {
            this.callback.onScanFinished(0L);
        }
    }

    @Override
    public void onBoost() {
        // Stores the time that the next loadData compares against its 15-minute window.
        MMKV.defaultMMKV().encode("key_last_boost_time", System.currentTimeMillis());
    }
}
