/*
 * A test on a cache entry that returns true when the entry should be discarded.
 */
package cloud.dralafen.filter;

import cloud.dralafen.CacheStore;

public interface CacheFilter {

    boolean shouldDiscard(CacheStore.CacheEntry entry,Object... params);

}
