// Stand-in for the Umeng analytics SDK, which is not served here: keeps the calls local.
package com.umeng.analytics;

/**
 * Page-tracking settings. The chosen mode is only recorded, in {@link #pageCollectionMode}.
 */
public final class MobclickAgent {

    /** How page views are collected. */
    public enum PageMode {
        /** Pages are tracked from the activity lifecycle. */
        AUTO,
        /** Pages are tracked only through explicit calls. */
        MANUAL
    }

    /** Mode from the latest {@link #setPageCollectionMode(PageMode)} call; null until then. */
    public static volatile PageMode pageCollectionMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
