package app.ui.view;

import com.connect.proxima.core.view.CutomTimeView;

import java.util.Date;

/**
 * DateFormatter casts the view's listener to this type to reach host.
 */
public class ClockListenerAdapter implements CutomTimeView.OnDateChangeListener {
    public final BatteryDateView host;

    public ClockListenerAdapter(BatteryDateView host) {
        this.host = host;
    }

    public void onTimeChange(Date date) {
    }

    public void onTimeContentChange(String text) {
    }

}
