/*
 * A mutable record of one app. The constructor fills the package fields, pid and name; icon,
 * systemApp and currentApp stay null or false until something sets them.
 */
package app.cleaner.core.common.autoclick.entity;

import android.graphics.Bitmap;

/**
 * An app on the device: package (pkg and packageName are the same value), label, icon and where
 * it runs.
 */
public class AppInfo {
    public String pkg;
    public String packageName;
    public int pid;
    public String name;
    public Bitmap icon;
    public boolean systemApp;
    public boolean currentApp;

    public AppInfo(String packageName, int pid, String name) {
        this.pkg = packageName;
        this.packageName = packageName;
        this.pid = pid;
        this.name = name;
    }

    /**
     * Returns the icon field, which is null until it is assigned.
     */
    public Bitmap icon() {
        return icon;
    }
}
