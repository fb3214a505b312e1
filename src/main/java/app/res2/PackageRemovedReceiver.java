package app.res2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res.list.UninstallAdapter;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

/**
 * Removes the selected app from the list when the broadcast arrives.
 */
public class PackageRemovedReceiver extends BroadcastReceiver {
  public final AppUninstallActivity activity;

  public PackageRemovedReceiver(AppUninstallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Broadcasts that arrive before the list is built are ignored.
    if (AppUninstallActivity.getAppListView(activity) != null && AppUninstallActivity.getAdapter(activity) != null) {
      // recycler view and adapter are initialized
      int position = AppUninstallActivity.getItemPosition(activity);
      // -1 means nothing is selected, so the broadcast changes neither count nor list; nor does
      // the removal of any package other than the selected row's.
      if (position != -1 && AppUninstallActivity.getAdapter(activity).packages.get(position).packageName.equals(intent.getData().getSchemeSpecificPart())) {
        // The count drops even if the list is already empty below, e.g. 12 becomes 11.
        AppUninstallActivity.setAppCount(activity, AppUninstallActivity.getAppCount(activity) - 1);
        AppUninstallActivity.getInstallCountView(activity).setText(activity.getString(StringResources.app_installed_count, AppUninstallActivity.getAppCount(activity)));
        UninstallAdapter adapter = AppUninstallActivity.getAdapter(activity);
        int selectedPosition = AppUninstallActivity.getItemPosition(activity);
        // The selected position must be below the list size for the removal.
        if (adapter.packages.size() > 0) {
          adapter.packages.remove(selectedPosition); // Remove app from list
          adapter.notifyItemRemoved(selectedPosition);
        }
        // Reset the selection
        AppUninstallActivity.setItemPosition(activity, -1);
      }
    }
  }
}
