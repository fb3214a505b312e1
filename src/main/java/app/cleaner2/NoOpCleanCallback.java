/*
 * A CleanCallback that ignores every cache update, for a caller that must pass one.
 */
package app.cleaner2;

import app.cleanup.model.CleanWxEasyInfo;

/**
 * Receives cache updates and discards them, because onCacheUpdated has an empty body.
 */
public class NoOpCleanCallback implements CleanCallback {

    @Override
    public void onCacheUpdated(int type, CleanWxEasyInfo item) {
    }
}
