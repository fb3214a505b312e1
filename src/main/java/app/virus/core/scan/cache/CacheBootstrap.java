/*
 * A start hook with an empty body; calling it has no effect.
 */
package app.virus.core.scan.cache;

/**
 * Runs before the cache is loaded. The stores open on first use, so there is nothing to prepare.
 */
public class CacheBootstrap {
    public static void start() {
    }
}
