package com.ralnoza.plan2nav.service;

import android.os.Binder;

/**
 * Implementation of {@code Binder} which is used to connect to the {@code AnchorDriftService}.
 */
public final class AnchorDriftBinder extends Binder {

    private AnchorDriftService service;

    public AnchorDriftBinder(AnchorDriftService service) {
        super();
        this.service = service;
    }

    public final AnchorDriftService getService() {
        return service;
    }
}
