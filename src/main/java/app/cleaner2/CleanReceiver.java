/*
 * Holds the action and finished-run value CacheCleaner's broadcasts carry; its onReceive does
 * nothing with them.
 */
package app.cleaner2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CleanReceiver extends BroadcastReceiver {

    public static String refreshAction = "wx_refresh_action";
    public static int noneType = -2;

    public void onReceive(Context context, Intent intent) {
    }
}
