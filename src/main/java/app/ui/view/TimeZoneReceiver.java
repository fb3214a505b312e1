package app.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.connect.proxima.core.view.CustomsTextClock;

public class TimeZoneReceiver extends BroadcastReceiver {
    public final CustomsTextClock clock;

    public TimeZoneReceiver(CustomsTextClock customsTextClock) {
        clock = customsTextClock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A zone already set on the clock wins: the broadcast's "time-zone" extra is copied only
        // when the clock has none. Every broadcast still refreshes the time.
        if (CustomsTextClock.getTimeZone(clock) == null && Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            final String tz = intent.getStringExtra("time-zone");
            CustomsTextClock.setTimeZone(clock, tz);
        }
        CustomsTextClock.onTimeChanged(clock);
    }
}
