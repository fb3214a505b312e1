/*
 * Two static checks: a null-safe emptiness test for collections, and the one file name a clean
 * leaves in place.
 */
package app.cleanup.storage;

import java.util.Collection;

public class FileFilter {
    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty.
        return collection == null || collection.isEmpty();
    }

    /**
     * The .nomedia marker keeps a cache folder's videos out of the gallery, so a clean leaves it.
     */
    public static boolean isExcluded(String name) {
        return ".nomedia".equals(name);
    }
}
