/*
 * Creates plain threads numbered from a shared atomic counter, so each name is distinct across
 * pool threads: tz-executor-0, then tz-executor-1, and so on.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class TaskThreadFactory implements ThreadFactory {
    public final AtomicLong counter;

    public TaskThreadFactory(TaskExecutor owner, AtomicLong counter) {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        t.setName("tz-executor-" + counter.getAndIncrement());
        return t;
    }
}
