/*
 * Handler that, for any message it receives, logs a home-press line and calls
 * Analytics.onHomePressed on its looper's thread.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.power.ElectricityStats;

/**
 * 获取Home按键的信号的Handler
 */
public final class HomePressHandler extends Handler {

	private static final String TAG = "TrackingIO";

	public HomePressHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message m) {
		ElectricityStats.info(TAG, "4.0 Home is Pressed+++++++++++++++++");
		Analytics.onHomePressed();
	}
}
