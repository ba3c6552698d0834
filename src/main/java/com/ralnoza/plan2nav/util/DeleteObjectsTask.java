package com.ralnoza.plan2nav.util;

import java.util.ArrayList;

/**
 * Deletes a list of keys from one store; one failing key does not stop the rest.
 */
final class DeleteObjectsTask implements Runnable
{
    private ArrayList objectKeys;
    private JsonObjectStore cache;
    private int storeId;

    DeleteObjectsTask(final ObjectCache objectCache, final ArrayList objectKeys, final JsonObjectStore cache, final int storeId)
    {
        this.objectKeys = objectKeys;
        this.cache = cache;
        this.storeId = storeId;
    }

    @Override
    public final void run()
    {
        // for each key passed, remove the corresponding object from the storage
        for (int i = 0; i < this.objectKeys.size(); i++) {
            try {
                // Each element of objectKeys must be a String; other types throw
                // ClassCastException, which the catch below logs.
                this.cache.deleteObject(this.storeId, (String) this.objectKeys.get(i));
                ObjectCache.log.d("deleteObjects - Removing " + (String) this.objectKeys.get(i) + " from cache");
            }
            // if a specific object cannot be removed, log it and go on with the remaining ones
            catch (final Exception ex) {
                // A failed key is only logged, so the caller is never told which deletions failed.
                ObjectCache.log.error("deleteObjects", ex);
            }
        }
    }
}
