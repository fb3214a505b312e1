/*
 * Kills the background processes of running user apps in CleanerController's two phases. The
 * prepare step refreshes the app list on the thread that calls start(). The load step reads the
 * temperature and the list in the background. The loaded step hands both to listener, and the
 * later boost step kills each listed app.
 */
package app.progress;

import app.cleaner.core.base.task.CleanerController;
import app.cleaner.core.common.autoclick.AutoClickManager;
import app.cleaner.core.common.autoclick.entity.AppInfo;
import app.cleanup.storage.AppUtils;

import java.util.List;

/**
 * @desc: 后台进程清理任务控制器
 */
public class ProcessCleanTask extends CleanerController {

	/**
	 * Starts as a no-op so restore can call the listener without a null check.
	 */
	public ProgressListener listener = new NoOpProgressListener();

	public List<AppInfo> items;

	public float progress;


	@Override
	public void restore(Object state) {
		// The state must be the list returned by capture; cleanItems later walks this list.
		items = (List<AppInfo>) state;
		this.listener.setItems(items);
		this.listener.setProgress(progress);
	}

	@Override
	public Object capture() {
		// Reading progress here is a side effect; restore reports this value, so capture must run
		// before restore.
		progress = AutoClickManager.getProgress();
		return AutoClickManager.getRunningApps();
	}

	@Override
	public void apply() {
		// Overriding apply skips onPreExecute, and the refresh runs on the thread that called
		// start().
		AutoClickManager.refresh(AppUtils.getApplication());
	}

	@Override
	public void cleanItems() {
		// Requires restore to have set items; it is null until then.
		for (AppInfo item : items) {
			AppUtils.killBackgroundProcess(item.packageName, 0);
		}
	}


}
