/*
 * Click listener that finishes the scan activity it was built with, so any click on the view it is
 * set on closes that screen.
 */
package app.res.drawables;

import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusMainActivity;

// 点击后关闭页面的监听器
public class VirusFinishClickListener implements View.OnClickListener {
    public final VirusMainActivity activity;

    public VirusFinishClickListener(VirusMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
