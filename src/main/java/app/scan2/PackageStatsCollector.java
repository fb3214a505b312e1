/*
 * Gathers the PackageStats the system reports into a list shared with the caller, and whoever made
 * the latch can await it until every expected callback has come in. Callbacks may arrive on other
 * threads, so each add locks the list.
 */
package app.scan2;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Carries the owning JunkScanner, the list results go into, and a latch. All three are fixed at
 * construction.
 */
public class PackageStatsCollector extends IPackageStatsObserver.Stub {
    public final JunkScanner owner;
    public final ArrayList results;
    public final CountDownLatch latch;


    public PackageStatsCollector(JunkScanner jScanner, ArrayList results, CountDownLatch latch) {
        this.owner = jScanner;
        this.results = results;
        this.latch = latch;
    }

    /**
     * Keeps the stats of each package the system measured and counts the latch down either way.
     */
    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        if (succeeded) {
            synchronized (results) {
                results.add(stats);
            }
        }
        // Counting down on failure too keeps the waiter from blocking forever.
        latch.countDown();
    }
}
