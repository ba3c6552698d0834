/*
 * Binder returned by MapsManagerService; it holds no reference to the service.
 */
package com.ralnoza.plan2nav.service.mapsmanager;

import android.os.Binder;

public final class MapsManagerBinder extends Binder {

    public MapsManagerBinder(MapsManagerService service) {
    }
}
