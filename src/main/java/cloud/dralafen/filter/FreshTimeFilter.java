/*
 * Adds ttl to cloudCacheTime, both parsed as millisecond longs, and keeps the entry while that sum
 * is not before the current time; for example, 5000 plus 1000 stays valid until time 6000.
 */
package cloud.dralafen.filter;

import cloud.dralafen.CacheStore;

/**
 * 有效时间,判断有效时间。否则都过期了，无意义的,如果为空，则说明已经过期，也没意义
 */
public class FreshTimeFilter implements CacheFilter {
    @Override
    public boolean shouldDiscard(CacheStore.CacheEntry entry, Object... params) {
        if(entry!=null) {
            long ttl = Long.valueOf(entry.ttl);//过期毫秒数
            long cacheTime = Long.valueOf(entry.cloudCacheTime);//有效期毫秒数
            if(cacheTime+ttl >= System.currentTimeMillis()) {//小于当前时间则失效
                return false;
            }
        }
        return true;
    }
}
