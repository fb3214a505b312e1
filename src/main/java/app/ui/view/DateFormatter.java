package app.ui.view;

import app.res.StringIds;

import com.connect.proxima.core.view.CustomsTextClock;
import com.connect.proxima.core.view.CutomTimeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter implements CustomsTextClock.OnTimeChangeListener {
    public final CutomTimeView view;
    public Locale locale;
    public String timeZoneId;
    public SimpleDateFormat dateFormat;

    public DateFormatter(CutomTimeView view) {
        this.view = view;
    }

    @Override
    public void onLocaleChange(Locale locale) {
        this.locale = locale;
        // Cleared so the next onTimeChange rebuilds the format with the new locale.
        dateFormat = null;
    }

    @Override
    public void onTimeZoneChange(String timeZoneId) {
        this.timeZoneId = timeZoneId;
        // With no format yet, the zone is applied when the format is built. A null ID means the
        // device default zone.
        if (dateFormat != null)
            dateFormat.setTimeZone(timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) :
                    TimeZone.getDefault());
    }

    @Override
    public void onTimeChange(Date date) {
        // Does nothing until a date-change listener is set. That listener must be a
        // ClockListenerAdapter, since it is cast below.
        if (CutomTimeView.getDateChangeListener(view) != null) {
            CutomTimeView.OnDateChangeListener listener = CutomTimeView.getDateChangeListener(view);
            // Built lazily from the resource pattern, with the last locale if one was given, and
            // reused until the locale changes.
            if (dateFormat == null) {
                dateFormat = locale == null ?
                        new SimpleDateFormat(view.getResources().getString(StringIds.proxima_clock_date_format)) :
                        new SimpleDateFormat(view.getResources().getString(StringIds.proxima_clock_date_format), locale);
                dateFormat.setTimeZone(timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) :
                        TimeZone.getDefault());
            }
            String format = dateFormat.format(date);
            ClockListenerAdapter adapter = (ClockListenerAdapter) listener;
            // The text is set only when the host's date TextView exists.
            if (BatteryDateView.getDateText(adapter.host) != null) {
                BatteryDateView.updateDate(adapter.host, "onDateChange : " + format);
                BatteryDateView.getDateText(adapter.host).setText(format);
            }

            ((ClockListenerAdapter) CutomTimeView.getDateChangeListener(view)).onTimeChange(date);

            // After the date update, passes the clock's currently displayed text to the listener.
            if (CutomTimeView.getTimeView(view) != null) {
                ((ClockListenerAdapter) CutomTimeView.getDateChangeListener(view))
                        .onTimeContentChange(CutomTimeView.getTimeView(view).getText().toString());
            }
        }
    }

}
