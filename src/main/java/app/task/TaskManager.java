/*
 * Scans the installed non-system packages once, starting as soon as the shared instance is built,
 * and keeps the outcomes in results. start turns each package into a ScanTask on the queue's cache
 * queue, with a callback that collects the answers. finish runs when every package has answered,
 * or when FinishTask fires after 60000 ms. It then filters and deduplicates the answers into
 * results, hands results to each registered listener and clears the listeners, while state goes
 * from STATE_INIT through STATE_RUNNING to STATE_FINISHED.
 */
package app.task;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.cleanup.storage.AppUtils;
import app.virus.scan.DefaultScanExecutor;
import app.virus.scan.VirusEngine;
import app.virus.scan.VirusScanQueue;
import app.virus.core.scan.task.ScanTask;
import app.virus.scan.model.ScanResult;
import app.virus.scan.callback.ScanListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskManager {

    public static final Context appContext = AppUtils.getApplication();
    public static final TaskManager instance = new TaskManager();

    static final int STATE_INIT = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_FINISHED = 2;

    public final ArrayList<ScanResult> results;

    public final ArrayList<NoOpScanListener> listeners;

    /**
     * Set by the first call to finish, after which every later call returns at once, whether it
     * comes from the timeout or from a late callback.
     */
    public boolean finished;
    public int state;

    public TaskManager() {
        listeners = new ArrayList<NoOpScanListener>(0);
        state = STATE_INIT;
        new VirusEngine(appContext);
        results = new ArrayList<>(0);
        new HashMap<String, Object>(0);
        finished = false;
        // The timeout is posted before start, so a run whose callbacks never all arrive still
        // ends, just with nothing added to results.
        AppUtils.getHandler().postDelayed(new FinishTask(this), 60000);
        start();
    }

    /**
     * Sends every installed non-system package through the cache and cloud lookup. The run
     * finishes when each package has its answer, or when FinishTask's minute is up.
     */
    public void start() {
        state = STATE_RUNNING;
        final List<PackageInfo> packages = AppUtils.getNonSystemPackages(false);
        final ArrayList<ScanResult> answers = new ArrayList<>();
        VirusScanQueue queue = VirusScanQueue.SingletonHolder.INSTANCE;
        for (PackageInfo info : packages) {
            ScanTask task = new ScanTask(info.packageName, info.versionName, info.packageName);
            ((DefaultScanExecutor) queue.scanExecutor).callbacks.put(task.callbackKey, result -> {
                // With three packages, the third answer calls finish with all three; answers that
                // arrive after the timeout are still added, but finish ignores them.
                answers.add(result);
                if (answers.size() == packages.size()) {
                    finish(this, answers, true);
                }
            });
            queue.cacheQueue.add(task);
        }
        // With no packages, no callback can ever fire, so the run ends here at once.
        if (packages.isEmpty()) {
            finish(this, answers, true);
        }
    }

    public static void finish(TaskManager mgr, List<ScanResult> list, boolean notifyProgress) {
        if (mgr.finished) {
            return;
        }
        mgr.finished = true;
        // Listeners get progress 100 before the results are filtered and delivered.
        if (notifyProgress && !mgr.listeners.isEmpty()) {
            for (NoOpScanListener listener : mgr.listeners) {
                listener.onProgress(100);
            }
        }
        mgr.state = STATE_FINISHED;
        if (list == null) {
            list = new ArrayList<>(0);
        }
        // drop null entries and entries with status -10001
        if (!list.isEmpty()) {
            // The caller's list is rewritten in place, so the answers list in start loses the
            // dropped entries too.
            ArrayList array = new ArrayList();
            for (ScanResult result : list) {
                boolean ok = false;
                if (result != null) {
                    if (result.status != -10001) {
                        ok = true;
                    }
                }

                if (ok) {
                    array.add(result);
                }
            }
            list.clear();
            list.addAll(array);
        }
        // add only results whose key is not already stored
        if (!list.isEmpty()) {
            if (!mgr.results.isEmpty()) {
                // If results holds keys a and b and the list brings a and c, only c is added;
                // repeated keys inside the incoming list itself all stay.
                ArrayList<String> packageList = new ArrayList<>(mgr.results.size());
                for(ScanResult result : mgr.results){
                    packageList.add(result.key);
                }
                ArrayList dups = new ArrayList(0);
                for (ScanResult result : list) {
                    if (packageList.contains(result.key)) {
                        dups.add(result);
                    }
                }
                list.removeAll(dups);
            }
            mgr.results.addAll(list);
        }
        mgr.notifyListeners(new ListNotifier(mgr), true);
    }

    public static int getState(TaskManager mgr) {
        return mgr.state;
    }

    /**
     * Returns the live list, which ListNotifier hands straight to the listeners.
     */
    public static ArrayList getResultsOf(TaskManager mgr) {
        return mgr.results;
    }

    public List<ScanResult> getResults() {
        return results;
    }

    /**
     * Applies the action to each listener in list order, then empties the list when clearAfter is
     * set.
     */
    public final void notifyListeners(ListenerAction action, boolean clearAfter) {
        if (listeners.isEmpty()) {
            if (clearAfter) {
                listeners.clear();
            }
            return;
        }
        for (NoOpScanListener listener : listeners) {
            action.invoke(listener);
        }
        if (clearAfter) {
            listeners.clear();
        }
    }

    interface ListenerAction {
        void invoke(NoOpScanListener listener);
    }

    /**
     * Empty ScanListener callbacks, so that subclasses such as ForwardingListener override only
     * the ones they need.
     */
    public static class NoOpScanListener implements ScanListener {
        @Override
        public void onMessage(String str) {
        }

        @Override
        public void onItem(int mask, ScanResult result) {

        }

        @Override
        public void onResults(List<ScanResult> list) {

        }

        @Override
        public void onStart(int length) {

        }

        @Override
        public void onProgress(int progress) {

        }
    }
}
