package app.ui.view;

import com.connect.proxima.core.view.CustomsTextClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClockChangeListener implements CustomsTextClock.OnTimeChangeListener {
    public final FeedView host;

    public ClockChangeListener(FeedView host) {
        this.host = host;
    }

    @Override
    public void onTimeZoneChange(String id) {
        FeedView.logMessage(host,"onTimeZoneChange: ");
    }

    @Override
    public void onTimeChange(Date date) {
        FeedView.logMessage(host,"onTimeChange: ");
        // Fixed Chinese month, day and weekday pattern regardless of device locale. A new
        // formatter is built on each call.
        SimpleDateFormat dailyDateFormat = new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA);
        String dailyDateStr = dailyDateFormat.format(date);
        FeedView.getTimeDateText(host).setText(dailyDateStr);
    }

    @Override
    public void onLocaleChange(Locale locale) {
        FeedView.logMessage(host,"onLocaleChange: ");
    }
}
