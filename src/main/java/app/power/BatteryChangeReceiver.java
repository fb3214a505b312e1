/*
 * Broadcast receiver that BatteryMonitor registers for battery-change broadcasts, so that it can
 * read the sticky intent that registration returns.
 */
package app.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryChangeReceiver extends BroadcastReceiver {

    public BatteryChangeReceiver(BatteryMonitor caller) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        //这个intent由系统在电量发生变化时广播，包含状态与级别

    }
}
