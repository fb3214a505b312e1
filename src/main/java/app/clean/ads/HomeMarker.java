/*
 * Declares no methods, so implementing it only adds a type.
 */
package app.clean.ads;

public interface HomeMarker {
}
