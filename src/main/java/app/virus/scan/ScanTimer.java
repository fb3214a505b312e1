/*
 * Holds one elapsed-time value, set through the public field and read through the getter.
 */
package app.virus.scan;

public class ScanTimer {

    public long elapsedTime;

    public long getElapsedTime() {
        return elapsedTime;
    }
}
