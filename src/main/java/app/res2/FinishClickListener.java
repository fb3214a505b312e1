/*
 * Closes the AppUninstallActivity given at construction whenever any view this listener is
 * attached to gets clicked.
 */
package app.res2;

import android.view.View;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

/**
 * Finishes the activity on click.
 */
public class FinishClickListener implements View.OnClickListener {
  public final AppUninstallActivity activity;

  public FinishClickListener(AppUninstallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
