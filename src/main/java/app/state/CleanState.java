/*
 * Holds one process-wide static cleaning flag, which is false until something sets it.
 */
package app.state;

public class CleanState {
	public static boolean cleaning;
}
