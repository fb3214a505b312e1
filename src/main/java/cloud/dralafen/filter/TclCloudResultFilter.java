/*
 * Looks only at tclCloudResult and ignores params, so the chain calls it with none. An entry still
 * at its default of -1 is always discarded.
 */
package cloud.dralafen.filter;

import cloud.dralafen.CacheStore;

/**
 * 缺少条目或云端结果为 -1、2 时丢弃缓存
 */
public class TclCloudResultFilter implements CacheFilter{
    @Override
    public boolean shouldDiscard(CacheStore.CacheEntry entry, Object... params) {
        if(entry!=null) {
            switch (entry.tclCloudResult) {
                case -1:
                    return true;
                case 2:
                    return true;
                default:
                    return false;
            }
        }
        return true;
    }
}
