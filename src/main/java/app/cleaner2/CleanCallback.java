/*
 * Gets a type code and its group whenever CacheCleaner posts a progress update.
 */
package app.cleaner2;

import app.cleanup.model.CleanWxEasyInfo;

public interface CleanCallback {
    public void onCacheUpdated(int type, CleanWxEasyInfo easyInfo);
}
