package com.google.android.gms.maps.model;

/**
 * Stand-in for the Play-services bounds: the south-west and north-east corners it is given.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
