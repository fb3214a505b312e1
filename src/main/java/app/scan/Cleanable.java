package app.scan;

/**
 * A scan-and-clean engine kept by EngineLocator.
 */
public interface Cleanable {
}
