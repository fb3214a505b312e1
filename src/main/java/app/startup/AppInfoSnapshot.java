/*
 * Plain holder of app and device identifiers, copied field by field from a Builder that takes the
 * package name and whose other fields are public and assigned directly. AppInfo.deviceInfo holds
 * the instance; its appId serves as the analytics key and its versionName is read as the channel.
 */
package app.startup;

public class AppInfoSnapshot {
    public String packageName;
    public String versionName;
    public String androidId;
    public String channel;
    public String deviceModel;
    public String appId;
    public String appKey;

    public AppInfoSnapshot(Builder builder) {
        this.packageName = builder.packageName;
        this.versionName = builder.versionName;
        this.androidId = builder.androidId;
        this.channel = builder.channel;
        this.deviceModel = builder.deviceModel;
        this.appId = builder.appId;
        this.appKey = builder.appKey;
    }

    public static class Builder {
        public String packageName;
        public String versionName;
        public String androidId;
        public String channel;
        public String deviceModel;
        public String appId;
        public String appKey;

        public Builder(String packageName) {
            this.packageName = packageName;
        }
    }
}
