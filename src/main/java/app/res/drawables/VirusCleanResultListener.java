/*
 * When an animator ends, opens CommonCleanResultActivity with three string extras and finishes the
 * scan screen. The extras are a navigation title, a title built from the scanned app count, and a
 * summary. Their keys are plain strings that must match the ones the result screen reads.
 */
package app.res.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

// 动画结束后打开清理结果页
public class VirusCleanResultListener extends AnimatorListenerAdapter {
    public final VirusMainActivity activity;

    public VirusCleanResultListener(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A late end callback on an activity that is already finishing does nothing, so no result
        // screen is started after the user has left.
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, CommonCleanResultActivity.class);
            intent.putExtra("common_clean_result_arg_nav_title", activity.getString(VirusResourceIds.virus_title));
            intent.putExtra("common_clean_result_arg_title",
                    activity.getString(VirusResourceIds.virus_result_title, VirusMainActivity.getScannedAppCount(activity)));
            intent.putExtra("common_clean_result_arg_summary", activity.getString(VirusResourceIds.virus_result_summary));
            activity.startActivity(intent);
            // Finishing after startActivity takes the scan screen off the back stack, so Back from
            // the result page does not return to it.
            activity.finish();
        }
    }
}
