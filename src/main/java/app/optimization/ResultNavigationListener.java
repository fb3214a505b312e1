/*
 * When its animation ends, opens CommonCleanResultActivity and then finishes the current activity.
 * The result screen gets the optimization title as its navigation title, plus the title and
 * summary given at construction.
 */
package app.optimization;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

public class ResultNavigationListener extends AnimatorListenerAdapter {
    public final OptimizationMainActivity activity;

    public final String title;

    public final String summary;

    public ResultNavigationListener(OptimizationMainActivity optimizationMainActivity, String title, String summary) {
        this.activity = optimizationMainActivity;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Skipping this when the activity is already finishing keeps a late animation end from
        // opening the result screen after the activity is closing.
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, CommonCleanResultActivity.class);
            intent.putExtra("common_clean_result_arg_nav_title", activity.getString(ResourceIds.optimization_title));
            intent.putExtra("common_clean_result_arg_title", title);
            intent.putExtra("common_clean_result_arg_summary", summary);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
