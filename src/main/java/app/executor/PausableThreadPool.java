/*
 * A thread pool that, before running each task, blocks the worker on the owner's resume condition
 * while the owner's paused flag is set. The flag, the lock and the condition all live on
 * TaskExecutor, which shares them with this pool.
 */
package app.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PausableThreadPool extends ThreadPoolExecutor {
    public final TaskExecutor owner;

    public PausableThreadPool(TaskExecutor owner,
                              int corePoolSize,
                              int maximumPoolSize,
                              long keepAliveTime,
                              TimeUnit unit,
                              BlockingQueue<Runnable> workQueue,
                              ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.owner = owner;
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        if (owner.paused) {
            owner.lock.lock();
            try {
                // After await returns, or is interrupted, the task runs without checking paused
                // again.
                owner.resumeCondition.await();
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            } finally {
                owner.lock.unlock();
            }
        }
    }
}
