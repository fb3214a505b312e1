/*
 * Persists each cache record as Gson JSON under its key in the virus_caches preferences file and
 * reads it back on demand.
 */
package app.virus.core.scan.store.remote.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import cloud.dralafen.CacheStore;

/**
 * The records kept across starts: one JSON text per package in the app's preferences.
 */
public class RemoteStoreImpl implements CacheStore {

    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public RemoteStoreImpl(Context context) {
        preferences = context.getSharedPreferences("virus_caches", Context.MODE_PRIVATE);
    }

    @Override
    public CacheEntry getEntry(String cacheKey) {
        String json = preferences.getString(cacheKey, null);
        // A missing key gives null without any parsing.
        return json == null ? null : gson.fromJson(json, CacheEntry.class);
    }

    @Override
    public Object saveEntry(String cacheKey, CacheEntry entry) {
        // apply writes in the background; unlike LocalStoreImpl, this returns the stored entry
        // itself, not the previous one.
        preferences.edit().putString(cacheKey, gson.toJson(entry)).apply();
        return entry;
    }

    public List<CacheEntry> getAll() {
        List<CacheEntry> list = new ArrayList<>();
        for (Object json : preferences.getAll().values()) {
            // Every value in the file is cast to String, so the file must hold only these records.
            list.add(gson.fromJson((String) json, CacheEntry.class));
        }
        return list;
    }
}
