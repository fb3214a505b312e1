/*
 * Fetches the non-system packages off the main thread, then swaps the loading view for the content
 * layout, stores and shows the app count, and passes the list to the activity for display.
 */
package app.res2;

import android.view.View;

import app.cleanup.storage.AppUtils;
import app.executor.TaskExecutor;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

import java.util.List;

/**
 * Loads the installed apps list in the background and shows it.
 */
public class InstalledAppsLoadTask extends TaskExecutor.BackgroundTask {
  public final AppUninstallActivity activity;

  public InstalledAppsLoadTask(AppUninstallActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object doInBackground() {
    return AppUtils.getNonSystemPackages(false);
  }

  @Override
  public void onPostExecute(Object resultObj) {
    List packageInfoList = (List) resultObj;
    // A null or empty result leaves the loading view visible and changes nothing.
    if (packageInfoList != null && packageInfoList.size() > 0) {
      AppUninstallActivity.getLoadingView(activity).setVisibility(View.GONE);
      AppUninstallActivity.getContentLayout(activity).setVisibility(View.VISIBLE);

      // The count is stored first because the label text reads it back through getAppCount.
      AppUninstallActivity.setAppCount(activity, packageInfoList.size());
      AppUninstallActivity.getInstallCountView(activity).setText(activity.getString(StringResources.app_installed_count, AppUninstallActivity.getAppCount(activity)));
      AppUninstallActivity.showApps(activity, packageInfoList);
    }
  }
}
