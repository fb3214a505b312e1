/* Stand-in for the remote config service's callback: called when a section's config is in. */
package app.config.remote;

public interface ConfigCallback {
    void fetchConfig();
}
