/*
 * Mutable global level, starting at 1, returned by AppInfo.getFlagLevel.
 */
package app.startup;

public class ConfigFlags {

    public static int level = 1;
}
