/*
 * Shortcuts for an empty-text check and the application's PackageManager; the second needs
 * AppContextHolder.init to have run.
 */
package app.startup.util;

import android.content.pm.PackageManager;

public class PackageUtils {
    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }

    public static PackageManager getPackageManager() {
        return AppContextHolder.getApplication().getPackageManager();
    }
}
