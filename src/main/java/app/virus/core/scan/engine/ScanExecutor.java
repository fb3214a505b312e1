package app.virus.core.scan.engine;

/**
 * Hands scan results to the callbacks that wait for them (DefaultScanExecutor).
 */
public interface ScanExecutor {
}
