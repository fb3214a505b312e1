package app.virus.core.scan.engine;

/**
 * The local scan engine. Verdicts come from the cache and the cloud, so it holds nothing yet.
 */
public class ScanEngineBase {
}
