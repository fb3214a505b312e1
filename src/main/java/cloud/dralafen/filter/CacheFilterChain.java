/*
 * Runs the version, freshness and cloud-result filters in that order, stops at the first one that
 * rejects the entry, and logs which filter it was. The params are passed to the first two filters
 * only. The chain as a whole keeps an entry only if all three filters keep it.
 */
package cloud.dralafen.filter;

import cloud.dralafen.CacheStore;
import cloud.util.LogUtil;

public class CacheFilterChain implements CacheFilter {

    public AppVersionFilter versionFilter=new AppVersionFilter();
    public FreshTimeFilter freshTimeFilter=new FreshTimeFilter();
    public TclCloudResultFilter tclResultFilter=new TclCloudResultFilter();

    @Override
    public boolean shouldDiscard(CacheStore.CacheEntry entry, Object... params) {
        LogUtil.info("===Cache packageName:%s,appName:%s",entry.packageName,entry.appName);

        // params[0] must be the app's current version string for this check to pass.
        if(versionFilter.shouldDiscard(entry,params)){
            LogUtil.info("===Cache AppVersionFilter 失效");
            return true;
        }
        if(freshTimeFilter.shouldDiscard(entry,params)){
            LogUtil.info("===Cache FreshTimeFilter 失效");
            return true;
        }
        if(tclResultFilter.shouldDiscard(entry)){
            LogUtil.info("===Cache TclCloudResultFilter 失效");
            return true;
        }

        LogUtil.info("===Cache 有效");

        return false;
    }




}
