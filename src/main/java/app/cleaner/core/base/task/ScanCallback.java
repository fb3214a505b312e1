package app.cleaner.core.base.task;

/**
 * What a scanning task reports to its page, on the main thread.
 */
public interface ScanCallback {
    default void onScanningApp(String name) {
    }

    default void onScanSize(long size) {
    }

    default void onProgress(int progress) {
    }

    /**
     * total is the size found, or -1 when the task ran too recently to run again.
     */
    default void onScanFinished(long total) {
    }
}
