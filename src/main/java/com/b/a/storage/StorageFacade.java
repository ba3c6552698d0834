/*
 * Builds one SqliteStore and one StorageDirectory from the same context and passes put, get and
 * remove to the store unchanged.
 */
package com.b.a.storage;

import android.content.Context;
import com.ralnoza.plan2nav.model.ProgressListener;

public final class StorageFacade {
    private SqliteStore cache;
    private StorageDirectory directory;

    public StorageFacade(Context context, boolean useExternalStorage, boolean enableMemoryCache) {
        this(context, useExternalStorage, enableMemoryCache, null);
    }

    private StorageFacade(Context context, boolean useExternalStorage, boolean enableMemoryCache, ProgressListener unused) {
        cache = new SqliteStore(context, enableMemoryCache, null);
        directory = new StorageDirectory(context, useExternalStorage);
    }

    /**
     * Closes the store and releases its share of the database helper; rows already written stay in
     * the table.
     */
    public final void clear() {
        cache.close();
    }

    public final void put(int type, String key, byte[] data) {
        cache.put(type, key, data);
    }

    public final byte[] get(int type, String key) {
        return cache.get(type, key);
    }

    public final void remove(int type, String key) {
        cache.remove(type, key);
    }
}
