/*
 * Every method has a default, so a listener overrides only what it needs. Reports flow down fixed
 * chains: scan reaches onScanFile, which reaches onTextChanged, unless a listener overrides a
 * method on the way.
 */
package app.scan;

/**
 * Progress of a scan engine. Engines report under their own method names; each reaches the name
 * its listener implements.
 */
public interface ProgressListener {
    /**
     * reportSize and reportTotal both end at updateCacheSize, so a listener that overrides only
     * that method cannot tell a per-file size from a total.
     */
    default void reportSize(long size) {
        updateCacheSize(size);
    }

    default void reportTotal(long total) {
        updateCacheSize(total);
    }

    default void updateCacheSize(long totalSize) {
    }

    default void onProgress(int progress) {
    }

    default void onMessage(String message) {
    }

    default void updateGuideMemoryText(long size) {
    }

    // The chat-app engine (CacheCleaner) reports onScanFile, onScanSize and onCleanFinished; its
    // screen's listener implements onTextChanged, onTick and onSizeChanged.
    default void onScanFile(String path) {
        onTextChanged(path);
    }

    default void onScanSize(long size) {
        onTick(size);
    }

    default void onCleanFinished(long size) {
        onSizeChanged(size);
    }

    default void onTextChanged(String text) {
    }

    default void onTick(long size) {
    }

    default void onSizeChanged(long size) {
    }

    // The short-video engine (JunkScanTask) reports scan, onSizeAdded and onTotalSize; its page's
    // listener implements onScanFile, onIncreaseSize and onScanOver.
    default void scan(String path) {
        // A listener that overrides onScanFile also receives every scan call, because scan
        // forwards to it.
        onScanFile(path);
    }

    default void onSizeAdded(long size) {
        onIncreaseSize(size);
    }

    default void onTotalSize(long total) {
        onScanOver(total);
    }

    default void onIncreaseSize(long size) {
    }

    default void onScanOver(long total) {
    }
}
