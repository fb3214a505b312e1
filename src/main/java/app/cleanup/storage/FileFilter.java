package app.cleanup.storage;

import java.util.Collection;

public class FileFilter {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
