package app.ui.homekey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered here are ignored; only screen-off calls reset.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
             reset();
        }
    }

    public static void reset() {
    }
}
