/*
 * Closes the given OptimizationMainActivity when the view it listens to is clicked.
 */
package app.optimization;

import android.view.View;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

public class FinishClickListener implements View.OnClickListener {

    public final OptimizationMainActivity activity;

    public FinishClickListener(OptimizationMainActivity optimizationMainActivity) {
        activity = optimizationMainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
