/*
 * Checked exception that only passes its message string to Exception.
 */
package app.util.error;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
