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

    public final CacheStore diskStore;
    public final CacheStore cloudStore;
    public final CacheFilter filters = new CacheFilterChain();

    public CacheRouter(CacheStore diskStore, CacheStore cloudStore) {
        this.cloudStore = cloudStore;
        this.diskStore = diskStore;
    }

    /**
     * @param packageName 包名
     * @param extras      附加条件
     * @return 查询结果, 被过滤时为null
     */
    public CacheEntry query(final String packageName, final Object... extras) {
        // A disk hit is returned unless the filters reject it. On a disk miss, a remote hit that
        // passes the filters is copied to disk. A rejected remote hit is checked again below and
        // comes back null without being stored.
        CacheEntry cacheEntry = null;
        //磁盘
        cacheEntry = diskStore.getEntry(packageName);
        if (cacheEntry == null) {
            //服务器
            cacheEntry = cloudStore.getEntry(packageName);
            if (cacheEntry != null && !filters.shouldDiscard(cacheEntry, extras)) {
                //放入磁盘
                diskStore.saveEntry(packageName, cacheEntry);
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
     * Disk is written before remote, so an exception from the disk put leaves the remote store
     * unchanged.
     */
    public void store(final String packageName, final CacheEntry body) {
        diskStore.saveEntry(packageName, body);
        cloudStore.saveEntry(packageName, body);
    }
}
