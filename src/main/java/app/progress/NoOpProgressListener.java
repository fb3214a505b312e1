/*
 * ProgressListener that ignores all progress and item updates, for callers that need a listener
 * but want no feedback.
 */
package app.progress;

import app.cleaner.core.common.autoclick.entity.AppInfo;

import java.util.List;

/**
 * @desc: no-operation 什么都不做
 */
public class NoOpProgressListener implements ProgressListener {

	@Override
	public void setProgress(float progress) {

	}

	@Override
	public void setItems(List<AppInfo> items) {

	}
}
