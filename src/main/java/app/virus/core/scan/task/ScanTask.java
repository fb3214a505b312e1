package app.virus.core.scan.task;

/**
 * One installed package to look up: first in the cache, then in the cloud.
 */
public class ScanTask implements Comparable<ScanTask> {

    public final String packageName;
    /**
     * The app version a cached record must carry to be reused (AppVersionFilter).
     */
    public final Object appVersion;
    /**
     * 288 skips the cache; a cache miss is set to 96 on its way to the cloud.
     */
    public int scanType;
    /**
     * Key of the callback in DefaultScanExecutor.callbacks that gets this task's result.
     */
    public final String callbackKey;

    public ScanTask(String packageName, Object appVersion, String callbackKey) {
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.callbackKey = callbackKey;
    }

    /**
     * Tasks carry no priority of their own: the queues may hand them out in any order.
     */
    @Override
    public int compareTo(ScanTask other) {
        return 0;
    }
}
