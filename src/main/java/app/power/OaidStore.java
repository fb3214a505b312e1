/*
 * Two static fields: oaid is null and pending is true until set.
 */
package app.power;

/**
 * The OAID the tracking reports carry, and whether it is still awaited.
 */
public class OaidStore {
    public static String oaid;
    public static boolean pending = true;
}
