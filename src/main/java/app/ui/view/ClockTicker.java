package app.ui.view;

import android.os.SystemClock;

import com.connect.proxima.core.view.CustomsTextClock;

public class ClockTicker implements Runnable {
    public final CustomsTextClock clock;

    public ClockTicker(CustomsTextClock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        CustomsTextClock.onTimeChanged(clock);
        final long now = SystemClock.uptimeMillis();
        // Schedules the next run at the next whole second of uptime: at now = 12345 ms, next is
        // 13000.
        final long next = now + (1000 - now % 1000);
        clock.getHandler().postAtTime(CustomsTextClock.getTicker(clock), next);
    }
}
