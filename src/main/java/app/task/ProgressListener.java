/*
 * A callback contract for a scan's start count, its results item by item, text messages and
 * progress updates.
 */
package app.task;

import app.virus.scan.model.ScanResult;

public interface ProgressListener {
    void onStart(int count);

    void onItem(int index, ScanResult result);

    void onMessage(String str);

    void onProgress(int progress);
}
