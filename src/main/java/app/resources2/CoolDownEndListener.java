/*
 * Runs when the cool-down animation ends. It records the cool-down time and status, then opens the
 * shared result screen with the given title and summary, and closes the cool-down activity.
 */
package app.resources2;

import app.common.utils.AppUtils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import app.storage.kv.KvStoreHelper;
import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

public class CoolDownEndListener extends AnimatorListenerAdapter {
    public final CoolDowMainActivity activity;
    public final String title;
    public final String summary;

    public CoolDownEndListener(CoolDowMainActivity activity, String title, String summary) {
        this.activity = activity;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Nothing happens if the activity is already finishing: no timestamp or status is written
        // and no result screen is opened.
        if (!activity.isFinishing()) {
            // 保存cool down时间戳
            KvStoreHelper.putLong("key_last_cool_down_time", System.currentTimeMillis());
            // The ongoing notification's cool-down cell reads this status.
            AppUtils.getPreferences(activity).edit().putBoolean("sp_cpu_cool_status", true).apply();

            // The navigation title comes from the cool-down title string, while the title and
            // summary extras are the values passed to the constructor.
            Intent intent = new Intent(activity, CommonCleanResultActivity.class);
            intent.putExtra("common_clean_result_arg_nav_title", activity.getString(ResourceIds.cooldown_title));
            intent.putExtra("common_clean_result_arg_title", title);
            intent.putExtra("common_clean_result_arg_summary", summary);
            activity.startActivity(intent);
            // Finishing after startActivity removes the cool-down screen from the back stack, so
            // leaving the result screen does not return to it.
            activity.finish();
        }
    }
}
