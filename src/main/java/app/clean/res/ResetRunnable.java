package app.clean.res;

import android.view.View;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class ResetRunnable implements Runnable {
  public final PowerSaveMainActivity activity;

  public ResetRunnable(PowerSaveMainActivity activity) {
    this.activity = activity;
  }

  /**
   * The scan UI and its animator are stopped before the power-save task is started.
   */
  @Override public void run() {
    PowerSaveMainActivity.getScanLayout(activity).setVisibility(View.GONE);
    PowerSaveMainActivity.getScanAnimator(activity).cancel();
    PowerSaveMainActivity.onScanStopped(activity);
    PowerSaveMainActivity.getScanningView(activity).setVisibility(View.GONE);
    PowerSaveMainActivity.getPowerSaveTask(activity).start();
  }
}
