/*
 * An immutable copy of a Builder's three values. appKey is fixed when the Builder is created;
 * channel and appId stay null unless they are set before the snapshot is taken.
 */
package app.config2;

/**
 * The channel and app id the remote config starts with, copied from a Builder.
 */
public class ConfigSnapshot {
    public final String appKey;
    public final String channel;
    public final String appId;

    public ConfigSnapshot(Builder builder) {
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.appId = builder.appId;
    }

    public static class Builder {
        public final String appKey;
        public String channel;
        public String appId;

        public Builder(String appKey) {
            this.appKey = appKey;
        }
    }
}
