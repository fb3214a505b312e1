/*
 * Turns motion-sensor events into a per-slot activity count. Every three seconds one sample adds 1
 * to the buffer's current slot if the summed absolute axes reach 0.004 and any axis differs from
 * the previous event; otherwise it adds 0. Every three minutes the buffer moves to its next slot.
 * Every thirty minutes the listener posts an UploadTask holding itself and clears the buffer. All
 * timers and the buffer are created lazily on the first event, and the static getters expose the
 * buffer and the last report time.
 */
package app.power;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import org.json.JSONException;

import app.tracking.TrackingExecutor;

public class MotionSensorListener implements SensorEventListener {

    public long windowStart = 0L;

    public EventBuffer buffer;

    // 数据采样起始时间
    public long lastSampleTime = 0;
    public long lastReportTime = 0;

    public float lastX;
    public float lastY;
    public float lastZ;

    public MotionSensorListener(BatteryMonitor monitor) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Zero means unset, so the first event stamps each timer with the current time and all
        // intervals count from that reading.
        if (windowStart == 0) {
            windowStart = System.currentTimeMillis();
        }

        if (lastReportTime == 0) {
            lastReportTime = System.currentTimeMillis();
        }

        if (lastSampleTime == 0) {
            lastSampleTime = System.currentTimeMillis();
        }

        if (buffer == null) {
            buffer = new EventBuffer(null);
        }

        if (System.currentTimeMillis() - lastSampleTime >= 3000) {//每三秒采样
            float x = Math.abs(event.values[0]);
            float y = Math.abs(event.values[1]);
            float z = Math.abs(event.values[2]);

            // lastX, lastY and lastZ come from the previous event rather than the previous sample,
            // since they are refreshed on every event.
            if ((x + y + z) >= 0.004F && (event.values[0] != lastX || event.values[1] != lastY || event.values[2] != lastZ)) {
                try {
                    buffer.accumulate(1);
                } catch (JSONException ignored) {
                }
            } else {
                try {
                    buffer.accumulate(0);
                } catch (JSONException ignored) {
                }
            }
            lastSampleTime = System.currentTimeMillis();
        }

        // With one sample every three seconds, a three-minute slot holds about 60 samples, and its
        // value is how many of them showed movement.
        if ((System.currentTimeMillis() - windowStart) >= (3 * 60 * 1000)) {
            buffer.count += 1;
            windowStart = System.currentTimeMillis();
        }

        if (System.currentTimeMillis() - lastReportTime >= 30 * 60 * 1000) {
            TrackingExecutor.getInstance(TrackingType.Tracking).post(new UploadTask(this));
            lastReportTime = System.currentTimeMillis();
            buffer.clear();
        }

        // The raw signed values are stored here, while the movement test above uses absolute
        // values only for the sum.
        lastX = event.values[0];
        lastY = event.values[1];
        lastZ = event.values[2];

    }

    public static EventBuffer getBuffer(MotionSensorListener listener) {
        return listener.buffer;
    }

    public static long getLastReportTime(MotionSensorListener listener) {
        return listener.lastReportTime;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.e("Sensor", "onAccuracyChanged:" + accuracy);
    }
}
