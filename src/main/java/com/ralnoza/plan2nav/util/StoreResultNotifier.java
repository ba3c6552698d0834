/*
 * Holds the outcome of one store operation and, when run, reports it to the listener. On success
 * onDataObjectStored gets the id, and otherwise onDataObjectStoreFailed gets the id and the saved
 * exception.
 */
package com.ralnoza.plan2nav.util;

final class StoreResultNotifier implements Runnable
{

    private boolean success;
    private DataObjectStoreListener listener;
    private int objectId;
    private Exception exception;

    StoreResultNotifier(final ObjectCache store, final boolean success, final DataObjectStoreListener listener, final int objectId, final Exception exception)
    {
        this.success = success;
        this.listener = listener;
        this.objectId = objectId;
        this.exception = exception;
    }

    @Override
    public final void run()
    {
        // The listener must not be null; unlike ReviewsCacheStoreCallback, there is no null check here.
        if (this.success) {
            // On success the exception field is never read.
            this.listener.onDataObjectStored(this.objectId);
        }
        else {
            this.listener.onDataObjectStoreFailed(this.objectId, this.exception);
        }
    }
}
