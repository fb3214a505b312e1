/*
 * Turns each battery broadcast into a whole percentage, keeps it in percent and passes it to the
 * registered listener.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryReceiver extends BroadcastReceiver {
    public BatteryObserver listener;

    /**
     * Stays 50 until the first broadcast arrives.
     */
    public int percent = 50;

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        // Integer division truncates the result, so level 37 of scale 50 gives 74.
        percent = (level * 100) / scale;
        // The listener must be a BoostTask, because it is cast to one before use.
        if (null != listener) {
            ((BoostTask) listener).applyBatteryLevel(percent);
        }
    }
}
