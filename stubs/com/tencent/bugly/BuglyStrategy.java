/* Stand-in for the Bugly crash-report SDK's start options (see Bugly). */
package com.tencent.bugly;

public class BuglyStrategy {
    public String appChannel;

    public BuglyStrategy setAppChannel(String channel) {
        this.appChannel = channel;
        return this;
    }
}
