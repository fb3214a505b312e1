package app.cleanup.storage;

import java.util.Collection;

public class FileFilter {

    /**
     * True for a null or empty list.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
