/*
 * Callable that returns the scanner's current cancelled flag each time it is called, so scans can
 * poll for cancellation.
 */
package app.scan;

import java.util.concurrent.Callable;

public final class CancelledFlagCallable implements Callable {

    private final CleanScanner owner;

    @Override
    public final Object call() {
        return owner.cancelled;
    }

    public CancelledFlagCallable(CleanScanner owner) {
        this.owner = owner;
    }
}
