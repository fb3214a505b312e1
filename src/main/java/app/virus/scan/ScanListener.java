/*
 * Interface with no methods.
 */
package app.virus.scan;

public interface ScanListener {
}
