/*
 * Runs submitted tasks on one shared pool, highest priority first, with threads named by
 * TaskThreadFactory. BackgroundTask splits a job into a pre step posted to the main thread, a body
 * on the worker, and a result step posted back to the main thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TaskExecutor {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor instance = new TaskExecutor();

    public ThreadPoolExecutor pool;
    public ReentrantLock lock = new ReentrantLock();
    public Condition resumeCondition = lock.newCondition();
    public boolean paused;

    public TaskExecutor() {
        int CPUs = Runtime.getRuntime().availableProcessors();
        // The queue is unbounded, so the pool does not start threads beyond its core size.
        PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
        TaskThreadFactory factory = new TaskThreadFactory(this, new AtomicLong());
        // For example, 4 CPUs gives 5 core threads and a maximum of 9, with idle extra threads
        // kept for 30 seconds.
        pool = new PausableThreadPool(this, CPUs + 1, 2 * CPUs + 1, 30, TimeUnit.SECONDS, queue, factory);
    }

    public void submit(int priority, Runnable task) {
        // The wrapper is what makes the task comparable inside the priority queue.
        pool.execute(new PrioritizedRunnable(priority, task));
    }

    // 优先级高的任务排在队列前面
    public static class PrioritizedRunnable implements Runnable, Comparable {
        public int priority;
        public Runnable runnable;

        public PrioritizedRunnable(int priority, Runnable runnable) {
            this.priority = priority;
            this.runnable = runnable;
        }

        @Override
        public int compareTo(Object other) {
            int pOther = ((PrioritizedRunnable) other).priority;
            // The order is reversed: a larger priority compares as smaller, so priority 5 is taken
            // before 1. Equal priorities have no set order.
            return priority < pOther ? 1 : (priority > pOther ? -1 : 0);
        }

        @Override
        public void run() {
            runnable.run();
        }
    }

    public static abstract class BackgroundTask<T> implements Runnable {
        @Override
        public void run() {
            Runnable preExecute = new PreExecuteRunnable(this);
            // The pre step is only posted, so doInBackground starts at once on this worker without
            // waiting for it.
            mainHandler.post(preExecute);

            T result = doInBackground();
            // If the main thread has not yet run the pre step when the work ends, the step is
            // removed and never runs.
            mainHandler.removeCallbacks(preExecute);

            // The result goes back to the main thread through TaskResultRunnable.
            mainHandler.post(new TaskResultRunnable(this, result));
        }

        public abstract T doInBackground();

        public abstract void onPostExecute(T result);

        /**
         * Optional hook that is empty by default.
         */
        public void onPreExecute() {

        }
    }
}
