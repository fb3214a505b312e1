/*
 * Keeps one lazily created NotifyStats that holds the application context. It exposes five long
 * getters that OngoingReceiver reads on device unlock, and NotifyController reads its context to
 * look up the enable flag.
 */
package app.notify;

import android.content.Context;

/**
 * 通知栏统计管理类
 */

public class NotifyStats {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object. Only
     * the first caller's context is kept; later arguments are ignored.
     */
    public static volatile NotifyStats instance;
    public Context context;

    public NotifyStats(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotifyStats getInstance(Context context) {
        if (instance == null) {
            synchronized (NotifyStats.class) {
                if (instance == null) {
                    instance = new NotifyStats(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public long getBoostValue() {
        long value = 0L;
        return value;
    }

    public long getCleanSize() {
        long value = 0L;
        return value;
    }

    public long getCoolValue() {
        long value = 0;

        return value;
    }

    public long getSaverValue() {
        long value = 0;
        return value;
    }

    public long getVirusCount() {
        long value = 0;
        return value;
    }
}
