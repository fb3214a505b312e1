package app.clean.res;

import android.view.View;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

import app.monitor.BoostTask;
import app.shared.core.service.locator.EngineLocator;

public class ResetRunnable implements Runnable {
  public final PowerSaveMainActivity activity;

  public ResetRunnable(PowerSaveMainActivity activity) {
    this.activity = activity;
  }

  /**
   * The scan UI and its animator are stopped and the result shown before the power-save task is
   * started again; that second start stops the listed apps.
   */
  @Override public void run() {
    PowerSaveMainActivity.getFirstAnimLayout(activity).setVisibility(View.GONE);
    PowerSaveMainActivity.getDotsAnimator(activity).cancel();
    PowerSaveMainActivity.requestShowResult(activity);
    PowerSaveMainActivity.getLoadingAnim(activity).setVisibility(View.GONE);
    EngineLocator.locate(BoostTask.class).start();
  }
}
