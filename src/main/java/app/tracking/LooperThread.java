/*
 * Gives a TrackingExecutor its Handler, bound to this thread's new looper, and then runs that
 * looper's queue.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;

public class LooperThread extends Thread {
	public final TrackingExecutor executor;
	public LooperThread(TrackingExecutor executor) {
        super();
        this.executor = executor;
    }
    @Override
    public void run() {
        Looper.prepare();
        // Until this runs, executor.handler is null.
        TrackingExecutor.setHandler(executor, new Handler(Looper.myLooper()));
        Looper.loop();
    }
}
