/*
 * A TextView clock whose text and listener calls are driven by the ClockTicker, TimeZoneReceiver
 * and ClockObserver it creates. onAttachedToWindow registers them once, picks the 12 or 24 hour
 * pattern, builds the date format for the zone and runs the ticker once to show the time.
 * onDetachedFromWindow unregisters all three and removes pending ticks. The static helpers have to
 * run in order: chooseFormat before applyFormat, and applyFormat before onTimeChanged, since each
 * reads the field the previous one sets.
 */
package com.connect.proxima.core.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.view.ClockObserver;
import app.ui.view.ClockTicker;
import app.ui.view.TimeZoneReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A text clock (hours and minutes, 12 or 24 hour as the device is set) that also tells a listener
 * the time, zone and locale it shows. While attached it follows the time broadcasts
 * (TimeZoneReceiver), the 12/24 hour setting (ClockObserver) and ticks on the second (ClockTicker).
 */
public class CustomsTextClock extends TextView {

    public interface OnTimeChangeListener {
        void onTimeChange(Date date);

        void onTimeZoneChange(String timeZoneId);

        void onLocaleChange(Locale locale);
    }

    /**
     * The clock's own zone; null follows the device.
     */
    public String timeZone;
    /**
     * The zone the date format uses at present, set by setTimeZone from timeZone or from the
     * device default.
     */
    public TimeZone shownZone;
    public CharSequence format;
    public SimpleDateFormat dateFormat;
    /**
     * Prevents a second registration on a repeated attach, and prevents unregistering anything
     * that was never registered.
     */
    public boolean registered;
    public OnTimeChangeListener onTimeChangeListener;
    public final Runnable ticker = new ClockTicker(this);
    public final TimeZoneReceiver receiver = new TimeZoneReceiver(this);
    public ClockObserver formatChangeObserver;

    public CustomsTextClock(Context context) {
        super(context);
    }

    public CustomsTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        onTimeChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!registered) {
            registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            // Broadcasts are delivered on the view's handler, so the receiver runs on the view's
            // own thread.
            getContext().registerReceiver(receiver, filter, null, getHandler());
            formatChangeObserver = new ClockObserver(this, getHandler());
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.getUriFor(Settings.System.TIME_12_24), true, formatChangeObserver);
            // The order matters: setTimeZone calls applyFormat, which needs format, and the ticker
            // needs dateFormat.
            chooseFormat(this);
            setTimeZone(this, timeZone);
            // Run directly once, so the text appears on attach. removeCallbacks on detach cancels
            // any post of it still pending on this view.
            ticker.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registered) {
            getContext().unregisterReceiver(receiver);
            getContext().getContentResolver().unregisterContentObserver(formatChangeObserver);
            removeCallbacks(ticker);
            registered = false;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // newConfig.locale is the primary locale. The listener hears of every configuration
        // change, whether or not the locale changed.
        if (onTimeChangeListener != null) onTimeChangeListener.onLocaleChange(newConfig.locale);
    }

    public static void chooseFormat(CustomsTextClock clock) {
        // At 21:05, HH:mm shows 21:05 and h:mm shows 9:05, with no AM/PM marker.
        clock.format = DateFormat.is24HourFormat(clock.getContext()) ? "HH:mm" : "h:mm";
    }

    public static void applyFormat(CustomsTextClock clock) {
        // A new formatter is built each time, with the default locale at that moment and whatever
        // shownZone holds. format must already be set.
        clock.dateFormat = new SimpleDateFormat(clock.format.toString(), Locale.getDefault());
        clock.dateFormat.setTimeZone(clock.shownZone);
    }

    /**
     * Shows the current time and tells the listener.
     */
    public static void onTimeChanged(CustomsTextClock clock) {
        Date now = new Date();
        // dateFormat is null until applyFormat has run, so this needs the clock to have been
        // attached at least once.
        clock.setText(clock.dateFormat.format(now));
        if (clock.onTimeChangeListener != null) clock.onTimeChangeListener.onTimeChange(now);
    }

    public static Runnable getTicker(CustomsTextClock clock) {
        return clock.ticker;
    }

    public static String getTimeZone(CustomsTextClock clock) {
        return clock.timeZone;
    }

    /**
     * Shows the time in the given zone (null: the device's), leaving the clock's own zone as it is.
     */
    public static void setTimeZone(CustomsTextClock clock, String timeZoneId) {
        // An unknown id gives GMT, as TimeZone.getTimeZone does.
        clock.shownZone = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : TimeZone.getDefault();
        applyFormat(clock);
        // The listener gets the id as it was passed, which is null when the clock follows the
        // device.
        if (clock.onTimeChangeListener != null) clock.onTimeChangeListener.onTimeZoneChange(timeZoneId);
    }
}
