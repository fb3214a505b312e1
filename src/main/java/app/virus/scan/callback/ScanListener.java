/*
 * Five callbacks for following one scan run; onStart and onItem carry an int tag beside their
 * data.
 */
package app.virus.scan.callback;

import java.util.List;

import app.virus.scan.model.ScanResult;

/**
 * Follows a virus scan run: its start, progress, messages, single results and the final list.
 */
public interface ScanListener {
    void onMessage(String message);

    void onProgress(int progress);

    void onItem(int tag, ScanResult result);

    void onStart(int tag);

    void onResults(List<ScanResult> results);
}
