/*
 * Fans scan events out to whatever the shared Dispatcher holds. Progress-type callbacks go to each
 * ProgressListener in list order, and final results are converted into TaskRecord lists for each
 * ResultListener. Every method reads the dispatcher's lists at call time, so listeners registered
 * after construction still receive events.
 */
package app.dispatch;

import android.text.TextUtils;

import app.cleanup.storage.AppUtils;
import app.task.ProgressListener;
import app.task.ResultListener;
import app.task.TaskRecord;
import app.virus.scan.callback.ScanListener;
import app.virus.scan.model.ScanResult;
import app.virus.scan.util.FileHelper;

import java.util.ArrayList;
import java.util.List;

public class DispatchListener implements ScanListener {


    public final Dispatcher dispatcher;

    public DispatchListener(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    @Override
    public void onMessage(String message) {
        // With no listeners registered the event is simply dropped.
        for (ProgressListener l : dispatcher.listeners) {
            l.onMessage(message);
        }
    }

    @Override
    public void onProgress(int progress) {
        for (ProgressListener l : dispatcher.listeners) {
            l.onProgress(progress);
        }
    }

    @Override
    public void onItem(int tag, ScanResult item) {
        for (ProgressListener l : dispatcher.listeners) {
            l.onItem(tag, item);
        }
    }

    @Override
    public void onStart(int tag) {
        for (ProgressListener l : dispatcher.listeners) {
            l.onStart(tag);
        }
    }

    @Override
    public void onResults(List<ScanResult> results) {
        // every handler gets its own list of records
        for (ResultListener h : dispatcher.handlers) {
            // The conversion runs once per handler, so 2 handlers and 3 results build 6 records
            // and make 12 media-scan notifications.
            ArrayList<TaskRecord> list = new ArrayList<>();
            TaskRecord record;
            for (ScanResult result : results) {
                record = new TaskRecord();


                String packageName = record.packageName = result.packageName;
                record.title = result.title;
                record.type = result.type;
                record.label = result.label;
                record.count = result.count;
                record.time = result.time;
                // A null or empty package name leaves appName unset on the record.
                if (!TextUtils.isEmpty(packageName)) {
                    record.appName = AppUtils.getAppLabel(AppUtils.getApplication(), packageName);
                }
                String path = record.path = result.path;
                FileHelper.notifyMediaScan(AppUtils.getApplication(), path);
                FileHelper.notifyMediaScan(result.target);
                list.add(record);
            }
            // An empty results list still calls each handler, with an empty list.
            h.onResults(list);
        }
    }
}
