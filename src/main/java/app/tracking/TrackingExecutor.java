/*
 * Keeps one executor per TrackingType. Each executor owns a LooperThread whose Handler runs posted
 * tasks one after another on that thread. The thread sets the handler only after it starts, so
 * posts made before then fall back to a new Thread or a DelayedThread.
 */
package app.tracking;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

import app.power.TrackingType;

public class TrackingExecutor {

    public static ConcurrentHashMap sTrackingExecutors = new ConcurrentHashMap();
    public Handler handler;
    public Thread mThread = new LooperThread(this);

    public TrackingExecutor() {
        mThread.start();
    }

    public static Handler setHandler(TrackingExecutor executor, Handler handler) {
        executor.handler = handler;
        return handler;
    }

    public static TrackingExecutor getInstance(TrackingType type) {
        // The lock makes the check-then-put atomic, so concurrent calls for one type share a
        // single executor and its thread.
        synchronized (TrackingExecutor.class) {
            if (sTrackingExecutors == null) {
                sTrackingExecutors = new ConcurrentHashMap();
            }
            if (!sTrackingExecutors.containsKey(type)) {
                sTrackingExecutors.put(type, new TrackingExecutor());
            }
        }
        return (TrackingExecutor) sTrackingExecutors.get(type);
    }

    public void post(final Runnable r) {
        if (handler == null) {
            new Thread(r).start();
        } else {
            handler.post(r);
        }
    }

    public void postDelayed(final Runnable r, long delay) {
        if (handler == null) {
            new DelayedThread(this, delay, r).start();
        } else {
            handler.postDelayed(r, delay);
        }
    }
}
