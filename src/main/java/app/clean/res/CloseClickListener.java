/*
 * Click handler that closes the power-save screen: each click calls finish() on the activity it
 * was built with.
 */
package app.clean.res;

import android.view.View;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class CloseClickListener implements View.OnClickListener {
  public final PowerSaveMainActivity activity;

  public CloseClickListener(PowerSaveMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
