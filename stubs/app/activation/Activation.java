/*
 * Stand-in for the install activation / attribution service, which can't be had here: it keeps
 * the configuration the app gives and records each start, so the app's calls run.
 */
package app.activation;

public class Activation {
    public static ActivationConfig config;
    public static Object options;
    public static boolean initialized;
    public static ActivationChannel channel;
    public static ActivationMode mode;
    public static EventListener handler;
    public static final Engine engine = new Engine();

    /** Starts activation once, with the configured channel and mode. */
    public static void activate() {
        if (initialized || config == null) {
            return;
        }
        initialized = true;
        channel = config.channel;
        mode = config.mode;
        engine.start(channel, mode);
    }

    public static class Engine {
        public int starts;

        public void start(ActivationChannel channel, ActivationMode mode) {
            starts++;
            if (handler != null) {
                handler.onEvent(0, channel + "/" + mode);
            }
        }
    }
}
