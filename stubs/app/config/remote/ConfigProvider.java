/* Stand-in for the remote config service's provider type (see RemoteConfigProvider). */
package app.config.remote;

public interface ConfigProvider {
}
