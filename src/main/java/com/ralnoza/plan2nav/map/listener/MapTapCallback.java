/*
 * Receives the results of map taps; every method is invoked through Handler posts from
 * MapInfoTapListener or MapDatabaseQueryListener.
 */
package com.ralnoza.plan2nav.map.listener;

import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;

public interface MapTapCallback {

    void onActiveCaptainClicked(ActiveCaptainMarker marker);
    void onRouteClicked(int routeId, int routeLocationIndex);
    void onTapCleared();
    void onPoiClicked(GeoPosition poiInfo);
    /**
     * i is the route location order from the hit test, passed as an int.
     */
    void onRouteLineClicked(int routeId, int i, double latitude, double longitude);
}
