/*
 * Discards a cache entry unless its applicationVersion equals params[0] as a String; a null
 * params[0] or a null applicationVersion also discards it.
 */
package cloud.dralafen.filter;

import cloud.dralafen.CacheStore;

public class AppVersionFilter implements CacheFilter {
    @Override
    public boolean shouldDiscard(CacheStore.CacheEntry entry, Object... params) {
        if(null==params[0]){
            return true;
        }

        if(entry.applicationVersion==null||!entry.applicationVersion.equals((String) params[0])){
            return true;
        }
        return false;
    }
}
