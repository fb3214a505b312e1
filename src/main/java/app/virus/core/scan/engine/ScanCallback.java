package app.virus.core.scan.engine;

import app.virus.scan.model.ScanResult;

/**
 * Gets the result of the one task it was registered for.
 */
public interface ScanCallback {
    void onResult(ScanResult result);
}
