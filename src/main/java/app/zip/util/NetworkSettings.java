/*
 * Process-wide static network settings, namely a protocol, an enabled flag and a host list, which
 * the static block sets to HTTPS, disabled and an empty mutable list.
 */
package app.zip.util;

import java.util.ArrayList;
import java.util.List;

public class NetworkSettings {

    public enum Protocol {
        HTTPS,
        PLAIN,
        CUSTOM,
        NONE
    }

    public static Protocol protocol;
    public static boolean enabled;
    public static List<String> hosts;

    static {
        NetworkSettings.hosts = new ArrayList<>();
        NetworkSettings.protocol = Protocol.HTTPS; // 网络协议
        NetworkSettings.enabled = false;
    }
}
