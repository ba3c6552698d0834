/*
 * Handles map taps for the main activity. A cleared tap resets the selection timestamp. Route
 * point taps record the route and point and show the point's coordinates, while route line taps
 * insert a point there. Plain points start a measurement, add a route point or show their info.
 * Captain marker taps show details, taken from the loaded marker list in mode 1.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.map.listener.MapTapCallback;
import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteLocation;

final class RouteEventListener implements MapTapCallback {
    private MainActivity activity;

    RouteEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTapCleared() {
        // A timestamp of -1 clears the selection stored by onPoiClicked before page listener 0 is
        // notified.
        this.activity.app.setLastTimestamp(-1L);
        this.activity.app.notifyPageListener(0);
    }

    @Override
    public final void onRouteClicked(int indexId, int routePointIndex) {
        this.activity.routeIdCurrent = indexId;
        this.activity.routePointIndex = routePointIndex;
        JRouteLocationVector routeLocations = new JRouteLocationVector();
        this.activity.app.getRouteController().getRouteLocationList(indexId, routeLocations);
        // Points are found by their order, not by vector position. If no order matches, the texts
        // stay unchanged, but the cartography still refreshes.
        for (int rl = 0; rl < routeLocations.size(); rl++) {
            if (routeLocations.get(rl).getOrder() == routePointIndex) {
                RouteLocation location = routeLocations.get(rl);
                this.activity.routeTextValue.setText(this.activity.getString(R.string.route_waypoint) + location.getOrder() + ": " + UnitFormatUtil.formatLatitude(this.activity.getApplication(), location.getLatitude()) + " - " + UnitFormatUtil.formatLongitude(this.activity.getApplication(), location.getLongitude()));
                this.activity.routeClearButton.setText(this.activity.getString(R.string.clear_route));
                this.activity.routeClearLastButton.setText(this.activity.getString(R.string.clear_point));
            }
        }
        this.activity.refreshGoogleCartography();
    }

    @Override
    public final void onRouteLineClicked(int indexId, int position, double lat, double lon) {
        this.activity.routePointIndex = position;
        JRouteLocationVector routeLocations = new JRouteLocationVector();
        this.activity.app.getRouteController().getRouteLocationList(indexId, routeLocations);
        // Shift the following points up by one to make room for the inserted point
        for (int rl = routeLocations.size() - 1; rl >= 0; rl--) {
            if (routeLocations.get(rl).getOrder() >= position) {
                this.activity.app.getRouteController().editRouteLocationOrder(indexId, routeLocations.get(rl).getOrder(), routeLocations.get(rl).getOrder() + 1);
            }
        }
        this.activity.app.getRouteController().addRouteLocation(indexId, position, lat, lon);
        // The last point of the route being drawn moved up by one, and so does the next new point.
        if (indexId == this.activity.routeId) {
            this.activity.routeCurrentPoint++;
        }
        // Reuses the point-click path to select the inserted point, set the texts and refresh the
        // cartography.
        onRouteClicked(indexId, position);
    }

    @Override
    public final void onPoiClicked(GeoPosition poi) {
        // An IndexedPosition starts a measurement when measureState is 1; any other tap is ignored
        // while navigation is active.
        if (this.activity.measureState == 1 && (poi instanceof IndexedPosition)) {
            this.activity.startMeasure((IndexedPosition) poi);
        } else if (!this.activity.navigationActive) {
            // In route mode an IndexedPosition becomes a route point and returns early, skipping
            // the info view and the timestamp.
            if (MainActivity.routeMode && (poi instanceof IndexedPosition)) {
                MainActivity.addRoutePoint(this.activity, (IndexedPosition) poi);
                return;
            }
            this.activity.showMapObjectInfo(poi, false);
            this.activity.app.setLastTimestamp(poi.getSelectedAt());
            this.activity.app.notifyPageListener(1);
        }
    }

    @Override
    public final void onActiveCaptainClicked(ActiveCaptainMarker marker) {
        // Outside mode 1, or before the marker list is loaded, the details are built from the
        // native marker itself.
        if (SharedPrefsHelper.getActiveCaptainMode(this.activity) != 1 || this.activity.activeCaptainMarkers == null) {
            this.activity.showMapObjectInfo(ActiveCaptainHelper.createDetailsFromMarker(marker), false);
            return;
        }
        synchronized (this.activity.activeCaptainController) {
            marker.getName();
            // The lookup key is built from the marker's coordinates the same way
            // DisplayActiveCaptainMarkersRunnable builds it, and the findByKey result goes
            // straight to showMapObjectInfo.
            this.activity.showMapObjectInfo(this.activity.activeCaptainMarkers.findByKey(CaptainMarker.coordinatesKey(marker.getLatitude(), marker.getLongitude())), false);
        }
    }
}
