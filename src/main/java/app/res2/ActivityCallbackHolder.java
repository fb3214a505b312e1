/*
 * Wraps an AppUninstallActivity so it can be passed wherever an UninstallAdapter.ClickCallback is
 * expected.
 */
package app.res2;

import app.res.list.UninstallAdapter;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

public class ActivityCallbackHolder implements UninstallAdapter.ClickCallback {
  public final AppUninstallActivity activity;

  public ActivityCallbackHolder(AppUninstallActivity activity) {
    this.activity = activity;
  }
}
