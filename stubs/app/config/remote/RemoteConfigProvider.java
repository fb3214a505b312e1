/*
 * Stand-in for the remote config service's client. It keeps the channel and app id it is started
 * with; with no server to ask, ConfigRegistry answers each caller's default.
 */
package app.config.remote;

import android.content.Context;

import app.config2.ConfigSnapshot;

public class RemoteConfigProvider extends ConfigRegistry implements ConfigProvider {
    public ConfigSnapshot snapshot;

    public static ConfigProvider getProvider() {
        return provider;
    }

    public void init(Context context, ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
