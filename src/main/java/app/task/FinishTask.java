/*
 * A timeout runnable posted by TaskManager. If its manager is still running, it finishes the run
 * with no results and sends progress to the listeners.
 */
package app.task;

public class FinishTask implements Runnable {
    public final TaskManager manager;

    public FinishTask(TaskManager mgr) {
        manager = mgr;
    }

    @Override
    public void run() {
        if (TaskManager.getState(manager) == TaskManager.STATE_RUNNING) {
            TaskManager.finish(manager,null,true);
        }
    }
}
