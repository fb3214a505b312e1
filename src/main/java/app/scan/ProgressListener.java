package app.scan;

/**
 * Progress of a scan engine. Engines report under their own method names; each reaches the name
 * its listener implements.
 */
public interface ProgressListener {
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
}
