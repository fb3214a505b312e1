/*
 * An enum with a single constant, Tracking.
 */
package app.power;

/**
 * The kinds of tracking work; each has its own TrackingExecutor.
 */
public enum TrackingType {
    Tracking
}
