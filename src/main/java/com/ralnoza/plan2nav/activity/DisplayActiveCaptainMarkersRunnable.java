/*
 * Copies the activity's captain marker list into the native marker controller, then asks the
 * activity to display it. It first collects a coordinates key for every marker the controller
 * already holds. It then adds only the list entries whose key is absent and passes the set of list
 * keys to displayActiveCaptainMarkers. An empty or null list passes null instead. Everything runs
 * while holding the controller's monitor, the same lock RouteEventListener takes when it resolves
 * a tapped marker.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainVector;

import java.util.HashSet;

final class DisplayActiveCaptainMarkersRunnable implements Runnable {
    private MainActivity activity;

    DisplayActiveCaptainMarkersRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Holding the controller's lock keeps the vector read and the adds from interleaving with
        // other code synchronized on the same controller.
        synchronized (this.activity.activeCaptainController) {
            if (this.activity.activeCaptainMarkers != null && this.activity.activeCaptainMarkers.size() != 0) {
                this.activity.log.d("displayActiveCaptainMarkers - we have " + this.activity.activeCaptainMarkers.size() + " markers");
                // Ids of the markers already known to the controller
                HashSet<String> existingIds = new HashSet<>();
                JActiveCaptainVector vector = new JActiveCaptainVector();
                this.activity.activeCaptainController.getAllMarkers(vector);
                for (int i = 0; i < vector.size(); i++) {
                    ActiveCaptainMarker marker = vector.get(i);
                    marker.getName();
                    // Keys are built from latitude and longitude, so markers at equal coordinates
                    // count as one; each list entry is compared by its getCoordinatesKey.
                    String id = CaptainMarker.coordinatesKey(marker.getLatitude(), marker.getLongitude());
                    existingIds.add(id);
                    this.activity.log.d("displayActiveCaptainMarkers: We have marker with id: " + id);
                }
                HashSet<String> displayedIds = new HashSet<>();
                for (int i = 0; i < this.activity.activeCaptainMarkers.size(); i++) {
                    CaptainMarker captainMarker = (CaptainMarker) this.activity.activeCaptainMarkers.get(i);
                    if (!existingIds.contains(captainMarker.getCoordinatesKey())) {
                        this.activity.activeCaptainController.addMarker(captainMarker.getLatitude(), captainMarker.getLongitude(), captainMarker.getName(), captainMarker.getCoordinatesKey(), System.currentTimeMillis(), captainMarker.getIconAsset() + ".bmp",
                                captainMarker.getIconFileName());
                        displayedIds.add(captainMarker.getCoordinatesKey());
                        this.activity.log.d("displayActiveCaptainMarkers: We have added marker with id: " + captainMarker.getCoordinatesKey());
                    }
                    // The key is added whether or not the marker was new, so displayedIds ends up
                    // holding every key in the list, both new and already present ones.
                    displayedIds.add(captainMarker.getCoordinatesKey());
                }
                this.activity.displayActiveCaptainMarkers(displayedIds);
            } else {
                this.activity.log.d("displayActiveCaptainMarkers - we have 0 markers");
                this.activity.displayActiveCaptainMarkers((HashSet<String>) null);
            }
        }
    }
}
