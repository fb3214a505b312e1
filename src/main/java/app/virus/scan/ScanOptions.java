/*
 * Options class with no members.
 */
package app.virus.scan;

public class ScanOptions {
}
