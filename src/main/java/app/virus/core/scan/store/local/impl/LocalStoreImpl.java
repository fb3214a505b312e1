/*
 * Holds cache records in a concurrent in-memory map keyed by cache key; they are lost when the
 * process ends.
 */
package app.virus.core.scan.store.local.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cloud.dralafen.CacheStore;

/**
 * The records of this run in memory; filled from the remote store at start.
 */
public class LocalStoreImpl implements CacheStore {

    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    @Override
    public CacheEntry getEntry(String cacheKey) {
        return entries.get(cacheKey);
    }

    @Override
    public Object saveEntry(String cacheKey, CacheEntry entry) {
        // Returns the entry it replaced, or null; a null key or entry throws NullPointerException.
        return entries.put(cacheKey, entry);
    }
}
