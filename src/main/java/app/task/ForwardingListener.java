/*
 * Adapts the task manager's listener callbacks to a ScanListener. Messages and progress are
 * forwarded. onStart(1) is sent once, before the first progress or results call, and a shared
 * AtomicBoolean records that it was sent.
 */
package app.task;

import app.virus.scan.model.ScanResult;
import app.virus.scan.callback.ScanListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForwardingListener extends TaskManager.NoOpScanListener {

    public final ScanListener listener;
    public final AtomicBoolean started;

    public ForwardingListener(ScanListener l, AtomicBoolean flag) {
        this.listener = l;
        started = flag;
    }

    @Override
    public void onMessage(String msg) {
        this.listener.onMessage(msg);
    }

    @Override
    public void onProgress(int progress) {
        if (!started.get()) {
            started.set(true);
            this.listener.onStart(1);
        }
        this.listener.onProgress(progress);
    }

    @Override
    public void onResults(List<ScanResult> results) {
        if (!started.get()) {
            started.set(true);
            listener.onStart(1);
        }
        // The results argument is ignored, and the listener always gets the accumulated results of
        // the shared TaskManager instance.
        listener.onResults(TaskManager.instance.results);
    }
}
