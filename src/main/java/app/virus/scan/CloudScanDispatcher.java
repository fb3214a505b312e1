package app.virus.scan;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import app.virus.core.scan.cache.CacheManager;
import app.virus.core.scan.task.ScanTask;

public class CloudScanDispatcher extends Thread {

    public final BlockingQueue<ScanTask> scanQueue;
    public final CacheManager cloudManager;

    public CloudScanDispatcher(BlockingQueue<ScanTask> scanQueue, CacheManager manager) {
        this.scanQueue = scanQueue;
        this.cloudManager = manager;
    }

    @Override
    public void run() {
        setName("CloudScanDispatcher");
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // An interrupt (restart replacing this dispatcher) ends the thread; every other exception
        // is printed and the loop goes on to the next task.
        while (true) {
            try {
                ScanTask item = scanQueue.take();
                cloudManager.scan(item);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
