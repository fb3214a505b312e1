/*
 * Stand-in for the Bugly crash-report SDK: its package reports to its own server, which can't be
 * reached from here, so this keeps the app id and channel it is started with.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appId;
    public static String channel;
    public static boolean initialized;

    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
        Bugly.appId = appId;
        Bugly.channel = strategy == null ? null : strategy.appChannel;
        initialized = true;
    }
}
