package com.google.android.gms.maps;

/**
 * Stand-in for the Play-services map: it draws nothing and keeps what it is told (map type, the
 * last camera move, the my-location, traffic and indoor switches) for whoever reads it.
 */
public final class GoogleMap {

    private int mapType = 1;
    public CameraUpdate camera;
    public boolean myLocationEnabled;
    public boolean trafficEnabled;
    public boolean indoorEnabled = true;

    GoogleMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }
}
