/*
 * Marker type for the object that the battery receiver notifies; it declares no methods.
 */
package app.monitor;

public interface BatteryObserver {
}
