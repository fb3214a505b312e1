/*
 * Holds the BackgroundTask it was built with and forwards run() to that task's onPreExecute.
 */
package app.executor;

/**
 * Calls onPreExecute on the main thread; BackgroundTask posts it before doInBackground starts.
 */
public class PreExecuteRunnable implements Runnable {
    public final TaskExecutor.BackgroundTask task;

    public PreExecuteRunnable(TaskExecutor.BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onPreExecute();
    }
}
