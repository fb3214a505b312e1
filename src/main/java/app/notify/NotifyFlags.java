/*
 * One static boolean shared across the process, false until set.
 */
package app.notify;

/**
 * Process-wide notification flag.
 */
public class NotifyFlags {
    public static boolean enabled;
}
