/*
 * Loads one stored object on the thread that runs this task and reports the result through the
 * cache's postLoadCallback. It gets the JSON object store from the cache's context, reads the
 * entry for the id and key with the given loader, and casts it to BaseEntity. Every path posts
 * exactly one callback: a failure with an exception when the store is missing, the read throws or
 * nothing is found, and a success carrying the entity otherwise.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.JsonSerializable;

final class LoadDataObjectTask implements Runnable
{
    private DataObjectLoadListener callback;
    private int objectId;
    private String key;
    private JsonSerializable loader;
    private ObjectCache store;

    LoadDataObjectTask(final ObjectCache store, final DataObjectLoadListener callback,
                       final int objectId, final String key, final JsonSerializable loader)
    {
        this.store = store;
        this.callback = callback;
        this.objectId = objectId;
        this.key = key;
        this.loader = loader;
    }

    @Override
    public final void run()
    {
        final JsonObjectStore jos = JsonObjectStore.getInstance(store.context);
        if (jos == null) {
            // No store fail
            this.store.postLoadCallback(callback, false, objectId, null,
                    new IllegalArgumentException("loadDataObject called, can't access store!"));
            return;
        }

        BaseEntity want = null;
        try {
            // The cast is inside the try, so a stored object that is not a BaseEntity is reported
            // as a failure in the same way as a read error.
            want = (BaseEntity) jos.getStoredObject(objectId, key, loader);
        }
        catch (final Exception ex) {
            this.store.postLoadCallback(callback, false, objectId, null, ex);
            return;
        }
        if (want != null) {
            // Found a cached version, pass it over
            this.store.postLoadCallback(callback, true, objectId, want, null);
        }
        else {
            // Nothing cached/found
            this.store.postLoadCallback(callback, false, objectId, null,
                    new IllegalArgumentException("loadDataObject called, no stored offices found!"));
        }
    }
}
