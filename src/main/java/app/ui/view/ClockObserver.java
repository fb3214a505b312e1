package app.ui.view;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.connect.proxima.core.view.CustomsTextClock;

public class ClockObserver extends ContentObserver {
    public final CustomsTextClock clock;

    /**
     * onChange runs on the given handler's thread; with a null handler it runs on a binder thread.
     */
    public ClockObserver(CustomsTextClock clock, Handler handler) {
        super(handler);
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        CustomsTextClock.chooseFormat(clock);
        CustomsTextClock.applyFormat(clock);
        CustomsTextClock.onTimeChanged(clock);
    }

    /**
     * Both overloads do the same three steps in this order: choose the format, apply it, then
     * refresh with the current time so the new format is used.
     */
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        CustomsTextClock.chooseFormat(clock);
        CustomsTextClock.applyFormat(clock);
        CustomsTextClock.onTimeChanged(clock);
    }
}
