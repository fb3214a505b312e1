/*
 * Stand-in for the remote config service's section base. With no server, a section's config is
 * only its callers' defaults, ready at once: it is delivered to the section's listener on the
 * main thread once, after the section is made.
 */
package app.config2;

import android.os.Handler;
import android.os.Looper;

import app.config.remote.ConfigCallback;

public class ConfigBase {
    public final String name;
    public ConfigCallback listener;

    public ConfigBase(String name) {
        this.name = name;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.fetchConfig();
            }
        });
    }
}
