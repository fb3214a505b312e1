/*
 * Runs a task in two phases through a main-looper handler and the TaskExecutor pool. The first
 * start() loads the data and marks it loaded; the next start() boosts. The loaded flag alone picks
 * the phase. In this class, running is set by start() and cleared only by onScanFinished(). The
 * steps always run in the order prepare, loadData, onDataLoaded and then, on a later call,
 * onBoost.
 */
package app.cleaner.core.base.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.executor.TaskExecutor;
import app.scan.DefaultProgressListener;
import app.scan.ProgressListener;

/**
 * Base of the background tasks. start() runs the prepare step on the calling (main) thread, the
 * load step in the background and the loaded step on the main thread. A start() once the data is
 * loaded moves on to the boost (clean) step in the background instead of loading again;
 * startClean() runs that step directly. After it the next start() loads anew.
 * <p>
 * Tasks name the steps in one of three ways. Each name's default calls the next, so the one a
 * task overrides is reached: prepare / apply / onPreExecute, loadData / capture / doInBackground,
 * onDataLoaded / restore / onPostExecute, onBoost / cleanItems.
 */
public abstract class CleanerController {
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A ScanCallback whose methods all keep their defaults, so a task can report through callback
     * before a page replaces it.
     */
    public ScanCallback callback = new ScanCallback() {
    };
    public ProgressListener worker = new DefaultProgressListener();
    public volatile boolean cancelled;
    public volatile boolean paused;
    public volatile boolean running;
    public ReentrantLock pauseLock = new ReentrantLock();
    public Condition resumeCondition = pauseLock.newCondition();
    /**
     * Set when the loaded step runs, cleared when the boost step starts.
     */
    public boolean loaded;

    public void start() {
        // A start() made before the posted loaded step has run still sees loaded as false and
        // loads a second time.
        if (loaded) {
            startClean();
            return;
        }
        running = true;
        prepare();
        // The prepare step has returned before the load is submitted, so loadData sees whatever
        // prepare set up.
        TaskExecutor.instance.submit(0, () -> {
            Object data = loadData();
            runOnUiThread(() -> {
                // loaded is set on the main thread just before the loaded step runs, so a start()
                // called from within that step already goes to the boost.
                loaded = true;
                onDataLoaded(data);
            });
        });
    }

    public void startClean() {
        loaded = false;
        TaskExecutor.instance.submit(0, this::onBoost);
    }

    public void runOnUiThread(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs after the current message
        // has finished.
        handler.post(runnable);
    }

    public void postToUi(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public void prepare() {
        apply();
    }

    public void apply() {
        onPreExecute();
    }

    public void onPreExecute() {
    }

    public Object loadData() {
        return capture();
    }

    public Object capture() {
        return doInBackground();
    }

    public Object doInBackground() {
        return null;
    }

    public void onDataLoaded(Object data) {
        restore(data);
    }

    public void restore(Object data) {
        onPostExecute(data);
    }

    public void onPostExecute(Object data) {
    }

    public void onBoost() {
        cleanItems();
    }

    public void cleanItems() {
    }

    public void onCancelled() {
    }

    /**
     * The page reports the scan over, as a task marks it itself with running = false.
     */
    public void onScanFinished() {
        running = false;
    }
}
