/*
 * A Runnable that sends one period of motion samples to Analytics as sensorDataEvent. The start
 * and end times are formatted as local date-time strings.
 */
package app.power;

import org.json.JSONArray;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.tracking.Analytics;

/**
 * Reports one period of motion samples. The period's start and samples are taken when the task is
 * made, since the listener starts a new buffer right after posting it.
 */
public final class UploadTask implements Runnable {
    public final long startTime;
    public final JSONArray values;

    public UploadTask(MotionSensorListener listener) {
        startTime = MotionSensorListener.getLastReportTime(listener);
        values = MotionSensorListener.getBuffer(listener).values;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<>();
        // A new formatter is made on each run because SimpleDateFormat is not thread-safe. The end
        // time is when run executes, not when the task was made.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        params.put("sensorStartTime", format.format(new Date(startTime)));
        params.put("sensorEndTime", format.format(new Date(System.currentTimeMillis())));
        // The JSONArray captured in the constructor is sent as it is.
        params.put("sensorData", values);
        Analytics.log("sensorDataEvent", params);
    }
}
