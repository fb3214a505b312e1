/*
 * Inflates the time layout, finds its CustomsTextClock and gives the clock a DateFormatter built
 * around this view as its time listener. The date-change listener is set by callers and read back
 * through the static getter, along with the clock. Until a listener is set, the field is null.
 */
package com.connect.proxima.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.view.DateFormatter;

import com.daldedex.cleaner.R;

import java.util.Date;

/**
 * The big clock. Its DateFormatter turns each tick into the date and hands it to the date-change
 * listener.
 */
public class CutomTimeView extends FrameLayout {

    public interface OnDateChangeListener {
        void onTimeChange(Date date);

        void onTimeContentChange(String text);
    }

    public CustomsTextClock timeView;
    public OnDateChangeListener dateChangeListener;

    public CutomTimeView(Context context) {
        this(context, null);
    }

    public CutomTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.proxima_layout_time_view, this);
        timeView = findViewById(R.id.v_clockview_textclock);
        // Set in the constructor, before attach, so the first tick on attach already reaches the
        // formatter.
        timeView.setOnTimeChangeListener(new DateFormatter(this));
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        dateChangeListener = listener;
    }

    public static OnDateChangeListener getDateChangeListener(CutomTimeView view) {
        return view.dateChangeListener;
    }

    public static CustomsTextClock getTimeView(CutomTimeView view) {
        return view.timeView;
    }
}
