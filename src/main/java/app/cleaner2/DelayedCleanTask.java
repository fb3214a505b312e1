/*
 * Runs from CleanTask's delayed post, then clears the cleaner's running flag and posts the finish
 * callback with its size, as CleanTask's immediate branch does.
 */
package app.cleaner2;

public class DelayedCleanTask implements Runnable {
    public final CleanTask owner;

    public DelayedCleanTask(CleanTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CacheCleaner.setRunning(owner.cacheManager, false);
        owner.cacheManager.postTask(() -> CacheCleaner.getProgressListener(owner.cacheManager).onCleanFinished(CacheCleaner.getSizeOf(owner.cacheManager)));
    }
}
