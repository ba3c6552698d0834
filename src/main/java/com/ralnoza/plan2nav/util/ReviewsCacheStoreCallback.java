package com.ralnoza.plan2nav.util;

/**
 * Relays store results to an optional listener and saves the reviews cache after each successful
 * store.
 */
final class ReviewsCacheStoreCallback implements DataObjectStoreListener
{

    private DataObjectStoreListener listener;

    // cache whose reviews cache is saved after a successful store
    private ObjectCache store;

    // name handed on when the reviews cache is saved
    private String storeName;

    /**
     * Constructor for the callback object.
     */
    ReviewsCacheStoreCallback(final ObjectCache store, final DataObjectStoreListener listener, final String storeName)
    {
        this.store = store;
        this.listener = listener;
        this.storeName = storeName;
    }

    @Override
    public final void onDataObjectStoreFailed(final int objectId, final Exception ex)
    {
        if (this.listener != null) {
            this.listener.onDataObjectStoreFailed(objectId, ex);
        }
    }

    /**
     * The listener is told first; the reviews cache is saved even when there is no listener, and a
     * failed store never saves it.
     */
    @Override
    public final void onDataObjectStored(final int objectId)
    {
        if (this.listener != null) {
            this.listener.onDataObjectStored(objectId);
        }

        // record the stored name in the reviews cache
        ObjectCache.saveCache(this.store, this.storeName, this.store.reviewsCache,
                              5, 2,
                              "com.ralnoza.plan2nav.PREF_REVIEWS_CACHE_KEY",
                              "com.ralnoza.plan2nav.PREF_REVIEWS_CACHE_COUNT");
    }

}
