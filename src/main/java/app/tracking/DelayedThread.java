/*
 * Each instance is a thread of its own, used once; starting it schedules the task to run after
 * delay milliseconds.
 */
package app.tracking;

/**
 * Waits out the delay, then hands the task to the executor.
 */
public class DelayedThread extends Thread {
    public final TrackingExecutor executor;
    public final long delay;
    public final Runnable task;

    public DelayedThread(TrackingExecutor executor, long delay, Runnable task) {
        this.executor = executor;
        this.delay = delay;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // An interrupt during the sleep drops the task without posting it.
            return;
        }
        executor.post(task);
    }
}
