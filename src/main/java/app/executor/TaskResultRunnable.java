/*
 * Carries a BackgroundTask and its result, so that onPostExecute can be posted to a handler and
 * run on that handler's thread.
 */
package app.executor;

public class TaskResultRunnable implements Runnable {
    public final Object result;
    public final TaskExecutor.BackgroundTask task;

    public TaskResultRunnable(TaskExecutor.BackgroundTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.onPostExecute(result);
    }
}
