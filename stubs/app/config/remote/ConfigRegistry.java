/*
 * Stand-in for the remote config service's registry. The config server can't be had here, so
 * every key answers the default its caller gives.
 */
package app.config.remote;

public class ConfigRegistry {
    public static volatile ConfigProvider provider;

    public int getInt(String key, int defValue) {
        return defValue;
    }
}
