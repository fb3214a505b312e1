/*
 * Bridges a ProcessCleanTask's progress events to the cool-down screen. Each progress value is
 * forwarded to the activity's count animation, and the item-list callback starts cleaning on the
 * same task.
 */
package app.resources2;

import app.progress.ProcessCleanTask;
import app.progress.ProgressListener;
import app.cleaner.core.common.autoclick.entity.AppInfo;
import com.daldedex.cleaner.biz_cooldown.CoolDowMainActivity;

import java.util.List;

public class CoolDownCallback implements ProgressListener {
    public final CoolDowMainActivity activity;
    public final ProcessCleanTask task;

    public CoolDownCallback(CoolDowMainActivity activity, ProcessCleanTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void setProgress(float value) {
        CoolDowMainActivity.startCountAnimation(activity, value);
    }

    @Override
    public void setItems(List<AppInfo> items) {
        // The received list is ignored; its arrival is only the signal to call startClean on the
        // task given to the constructor.
        task.startClean();
    }
}
