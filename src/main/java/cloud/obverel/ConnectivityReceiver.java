/*
 * On each connectivity broadcast, if the device is online and the scan queue has a cache manager,
 * runs the manager's flush on the queue's thread pool rather than inside onReceive.
 */
package cloud.obverel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.startup.util.NetworkUtils;
import app.virus.scan.VirusScanQueue;

/**
 * When the network is back, sends the cache misses still waiting for the cloud.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final VirusScanQueue queue = VirusScanQueue.SingletonHolder.INSTANCE;
        if (NetworkUtils.isConnected() && queue.cacheManager != null) {
            queue.threadPool.execute(() -> queue.cacheManager.flush());
        }
    }
}
