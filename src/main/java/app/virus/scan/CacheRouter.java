package app.virus.scan;

import cloud.dralafen.CacheStore.CacheEntry;
import cloud.dralafen.CacheTag;
import cloud.dralafen.filter.CacheFilter;
import cloud.dralafen.filter.CacheFilterChain;
import cloud.dralafen.CacheStore;

/**
 * 查询: 本地存储 -> 远程存储, 命中结果再经过过滤条件检查
 */
public class CacheRouter implements CacheTag {

    public final CacheStore localStore;
    public final CacheStore remoteStore;
    public final CacheFilter filters = new CacheFilterChain();

    public CacheRouter(CacheStore localStore, CacheStore remoteStore) {
        this.remoteStore = remoteStore;
        this.localStore = localStore;
    }

    /**
     * @param packageName 包名
     * @param extras      附加条件
     * @return 查询结果, 被过滤时为null
     */
    public CacheEntry query(final String packageName, final Object... extras) {
        // A local hit is returned unless the filters reject it. On a local miss, a remote hit that
        // passes the filters is copied to the local store. A rejected remote hit is checked again
        // below and comes back null without being stored.
        CacheEntry cacheEntry = null;
        //本地
        cacheEntry = localStore.getEntry(packageName);
        if (cacheEntry == null) {
            //远程
            cacheEntry = remoteStore.getEntry(packageName);
            if (cacheEntry != null && !filters.shouldDiscard(cacheEntry, extras)) {
                //放入本地
                localStore.saveEntry(packageName, cacheEntry);
                return cacheEntry;
            }
        }
        //命中结果不满足过滤条件时返回null
        if (cacheEntry != null && filters.shouldDiscard(cacheEntry, extras)) {
            return null;
        }
        return cacheEntry;
    }

    /**
     * The local store is written before the remote one, so an exception from the local put leaves
     * the remote store unchanged.
     */
    public void store(final String packageName, final CacheEntry body) {
        localStore.saveEntry(packageName, body);
        remoteStore.saveEntry(packageName, body);
    }
}
