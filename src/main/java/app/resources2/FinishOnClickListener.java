/*
 * Closes the given cool-down activity by calling finish whenever the view it is attached to is
 * clicked.
 */
package app.resources2;

import android.view.View;

import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

public class FinishOnClickListener implements View.OnClickListener {
    public final CoolDowMainActivity activity;

    public FinishOnClickListener(CoolDowMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
