/*
 * A listener action that hands each listener the manager's whole accumulated results list; finish
 * uses it when a run ends.
 */
package app.task;

public class ListNotifier implements TaskManager.ListenerAction {
    public final TaskManager manager;

    public ListNotifier(TaskManager mgr) {
        manager = mgr;
    }

    @Override
    public void invoke(TaskManager.NoOpScanListener listener) {
        listener.onResults(TaskManager.getResultsOf(manager));
    }
}
