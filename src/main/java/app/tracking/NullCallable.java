/*
 * Callable whose call does nothing and always returns null.
 */
package app.tracking;

import java.util.concurrent.Callable;

/**
 * 空Callable.
 */
public final class NullCallable implements Callable {

    @Override
    public Object call() {
        return null;
    }

}
