/*
 * Stateless runnable singleton that lowers the calling thread to Android's background priority
 * when run.
 */
package app.startup;

public final class ThreadPriorityRunner implements Runnable {
    public static final ThreadPriorityRunner INSTANCE = new ThreadPriorityRunner();

    private ThreadPriorityRunner() {
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }
}
