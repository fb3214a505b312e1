/*
 * Marker interface with no members; DeviceIdentity implements it.
 */
package app.analytics2;

public interface PolicyHook {
}
