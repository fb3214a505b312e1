/*
 * Constant permission groups; STORAGE lists the read and write external storage permissions.
 */
package app.common.utils;

public final class Permission {
    public static final class Group {
        public static final String[] STORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
