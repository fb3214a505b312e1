package app.scan2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Carries the owning JunkScanner, the list results go into, and a latch. All three are fixed at
 * construction.
 */
public class ScanTask extends c.a.a.a_2.a_3 {
    public final JunkScanner owner;
    public final ArrayList results;
    public final CountDownLatch latch;


    public ScanTask(JunkScanner jScanner, ArrayList results, CountDownLatch latch) {
        this.owner = jScanner;
        this.results = results;
        this.latch = latch;
    }
}
