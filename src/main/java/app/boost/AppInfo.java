package app.boost;

import android.graphics.drawable.Drawable;

/**
 * Holds one scanned app: its label, package name, icon and a byte count. toString prints all four
 * fields, which helps when logging scan results.
 */
public class AppInfo {
    public String appName;
    public String packageName;
    public Drawable iconDrawable;
    /**
     * Byte count that AppScanTask fills with a random value during a scan.
     */
    public long memoryCacheSize;

    @Override
    public String toString() {
        return "AppInfo{" +
                "appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", iconDrawable=" + iconDrawable +
                ", memoryCacheSize=" + memoryCacheSize +
                '}';
    }
}
