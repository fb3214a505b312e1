/*
 * When an animation ends, records the power-save time and status, then replaces the power-save
 * screen with the shared clean-result screen showing the given title and summary.
 */
package app.clean.res;

import app.common.utils.AppUtils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

import app.optimization.ResourceIds;
import app.storage.kv.KvStoreHelper;

public class ResultLaunchListener extends AnimatorListenerAdapter {
  public final PowerSaveMainActivity activity;
  public final String title;
  public final String summary;

  public ResultLaunchListener(PowerSaveMainActivity act, String title, String summary) {
    activity = act;
    this.title = title;
    this.summary = summary;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // If the activity is already closing, everything is skipped, so a late animation end neither
    // rewrites the stored state nor opens a second result screen.
    if (!activity.isFinishing()) {
      KvStoreHelper.putLong("key_last_save_power_time", System.currentTimeMillis());
      // The ongoing notification's battery saver cell reads this status.
      AppUtils.getPreferences(activity).edit().putBoolean("sp_battery_saver_status", true).apply();
      // The navigation title is read from the powersave_title string, while the title and summary
      // are the strings given to the constructor.
      Intent intent = new Intent(activity, CommonCleanResultActivity.class);
      intent.putExtra("common_clean_result_arg_nav_title", activity.getString(ResourceIds.powersave_title));
      intent.putExtra("common_clean_result_arg_title", title);
      intent.putExtra("common_clean_result_arg_summary", summary);
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
