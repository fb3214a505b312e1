/* Stand-in for the activation service's configuration (see Activation). */
package app.activation;

public class ActivationConfig {
    public final Object options;
    public final ActivationChannel channel;
    public final ActivationMode mode;

    public ActivationConfig(Builder builder) {
        this.options = builder.appKey;
        this.channel = builder.channel;
        this.mode = builder.mode;
    }

    public static class Builder {
        public final String appKey;
        public ActivationChannel channel;
        public ActivationMode mode;

        public Builder(String appKey) {
            this.appKey = appKey;
        }
    }
}
