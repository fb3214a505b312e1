/*
 * Concrete scan engine with no members of its own, handed to DefaultScanExecutor by
 * VirusScanQueue.
 */
package app.virus.scan;

import app.virus.core.scan.engine.ScanEngineBase;

public class DefaultScanEngine extends ScanEngineBase {
}
