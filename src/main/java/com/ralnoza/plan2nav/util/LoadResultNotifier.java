/*
 * Holds the outcome of one load and, when run, delivers it to the listener. On success
 * onDataObjectLoaded gets the id and entity, and otherwise onDataObjectLoadFailed gets the id and
 * exception.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.BaseEntity;

final class LoadResultNotifier implements Runnable
{

    private boolean success;
    private DataObjectLoadListener callback;
    private int objectId;
    private BaseEntity data;
    private Exception exception;

    LoadResultNotifier(final ObjectCache store, final boolean success, final DataObjectLoadListener callback, final int objectId, final BaseEntity data, final Exception exception)
    {
        this.success = success;
        this.callback = callback;
        this.objectId = objectId;
        this.data = data;
        this.exception = exception;
    }

    @Override
    public final void run()
    {
        // Exactly one listener method is called per run, and the field not used by that branch is
        // ignored.
        if (this.success) {
            this.callback.onDataObjectLoaded(this.objectId, this.data);
        }
        else {
            this.callback.onDataObjectLoadFailed(this.objectId, this.exception);
        }
    }
}
