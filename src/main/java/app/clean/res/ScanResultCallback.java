/*
 * Turns the app list from a power-save scan into the activity's list: when apps are found, one
 * adapter item per app is built up front and a two-second linear animator reveals them in order.
 * The result count and its label are then set from the list size, and the BoostTask is told the
 * scan finished, whether or not any apps were found. Battery level and delay notices are ignored.
 */
package app.clean.res;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.clean.res.adapter.PowerSaveAppAdapter;
import app.clean.model.PowerSaveAppModel;
import app.monitor.BoostTask;
import app.monitor.CleanStrategy;

import java.util.ArrayList;
import java.util.List;

public class ScanResultCallback implements CleanStrategy {
  public final PowerSaveMainActivity activity;
  public final BoostTask listener;

  public ScanResultCallback(PowerSaveMainActivity activity, BoostTask listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override public void onBatteryLevel(int batteryLevel) {

  }

  @Override public void onAppsLoaded(List<AppInfo> apps) {
    // With an empty list no animator is created and no items are added; the count label still
    // shows 0 below.
    if (apps.size() > 0) {
      final List<PowerSaveAppAdapter> appAdapters = new ArrayList<>();
      for (AppInfo appInfo : apps) {
        appAdapters.add(new PowerSaveAppAdapter(new PowerSaveAppModel(appInfo.icon)));
      }
      // The animator runs from 0 to the app count, one past the last index: with 3 apps it ends at
      // 3, and the i < size check below skips that extra index.
      PowerSaveMainActivity.setListAnimator(activity, ValueAnimator.ofInt(0, apps.size()));
      // Adds the scanned apps up to the animated index to the list, in order
      PowerSaveMainActivity.getListAnimator(activity).addUpdateListener(animation -> {
        final int appIndex = (int) animation.getAnimatedValue();
        // Many frames yield the same int, so the null check keeps an app from being added twice;
        // a frame that skips values also adds the apps it skipped.
        for (int i = 0; i <= appIndex; i++) {
          if (PowerSaveMainActivity.getAdapter(activity).getItem(i) == null) {
            if (i < appAdapters.size()) {
              PowerSaveMainActivity.getAdapter(activity).addItem(-1, appAdapters.get(i), true);
              PowerSaveMainActivity.requestScrollToEnd(activity);
            }
          }
        }
      });
      PowerSaveMainActivity.getListAnimator(activity).setDuration(2000);
      PowerSaveMainActivity.getListAnimator(activity).setInterpolator(new LinearInterpolator());
      PowerSaveMainActivity.getListAnimator(activity).start();
    }
    PowerSaveMainActivity.setResultCount(activity, apps.size());
    PowerSaveMainActivity.getAppCountText(activity).setText(String.valueOf(PowerSaveMainActivity.getResultCount(activity)));
    // This runs right after the animator starts, not when it ends, so the listener hears of the
    // finished scan while the list is still filling.
    listener.onScanFinished();
  }

  @Override public void onDelayScheduled(int reason, int counter) {

  }
}
