package app.progress;

import app.cleaner.core.common.autoclick.entity.AppInfo;

import java.util.List;

/**
 * @desc: 进度更新监听器
 */
public interface ProgressListener {
	/**
	 * 更新进度
	 */
	void setProgress(float progress);

	/**
	 * 设置列表数据
	 */
	void setItems(List<AppInfo> items);

}
