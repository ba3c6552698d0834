/*
 * Decides what a recognized map tap hit and reports it through MapTapCallback on the UI handler.
 * It checks in this order: favorites, route pins, route lines, ActiveCaptain markers. The first
 * hit posts its matching runnable, and the checks after it are skipped. When nothing is hit and
 * the tap is at a new pixel, it posts a clear, records the point and starts a thread running
 * TapInitRunnable, which starts an info query. The package-private fields are read directly by
 * those runnables.
 */
package com.ralnoza.plan2nav.map.listener;

import android.os.Handler;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;
import com.ralnoza.swig.databasecontroller.JPoint;
import com.ralnoza.swig.favoritecontroller.Favorite;
import com.ralnoza.swig.gesturemanageradapter.TapEvent;
import com.ralnoza.swig.gesturemanageradapter.TapListener;
import com.ralnoza.swig.routecontroller.Tuple2D;

import ee.fentalix.scrolls.Logger;

public final class MapInfoTapListener extends TapListener {
    final Logger log = Logger.getLogger("MapInfoTapListener");
    Plan2NavApplication app;
    String infoKey;
    MapTapCallback callback;
    JPoint tapPoint;
    Handler handler;

    public MapInfoTapListener(Handler handler, String infoKey, Plan2NavApplication app, MapTapCallback callback) {
        super("maptaplistener");
        this.app = app;
        this.infoKey = infoKey;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onTapRecognized(TapEvent event) {

        // -1 means no favorite was hit.
        int favoriteId = this.app.getFavoriteController().detectClicked(event.getX(), event.getY());

        if (favoriteId != -1) {
            log.d("Clicked favorite Id: " + favoriteId);
            Favorite clickedFavorite = this.app.getFavoriteController().getFavorite(favoriteId);
            if (clickedFavorite != null) {
                handler.post(new FavoriteTapRunnable(this, clickedFavorite));
            }
        } else {
            Tuple2D clickedPin = this.app.getRouteController().detectClickedPin(event.getX(), event.getY());
            // A first value of -1.0 means no pin was hit; the same Tuple2D is then reused as an
            // output of detectClickedLine.
            if (clickedPin.getFirst() != -1.0D) {
                log.d("Clicked Route's id: " + clickedPin.getFirst() + " RouteLocation's order: " + clickedPin.getSecond());
                handler.post(new RouteTapRunnable(this, clickedPin));
            } else {
                // Filled by detectClickedLine with the latitude and longitude of the point on the
                // line, which RouteLineTapRunnable passes on.
                Tuple2D clickedLineCoords = new Tuple2D();
                this.app.getRouteController().detectClickedLine(event.getX(), event.getY(), clickedPin, clickedLineCoords);
                if (clickedPin.getFirst() != -1.0D) {
                    log.d("Clicked Route's id: " + clickedPin.getFirst() + " RouteLocation's order: " + clickedPin.getSecond());
                    log.d("Add RouteLocation with coords lat lon: " + clickedLineCoords.getFirst() + " " + clickedLineCoords.getSecond());
                    handler.post(new RouteLineTapRunnable(this, clickedPin, clickedLineCoords));

                } else {
                    int activeCaptainMarkerId = this.app.getActiveCaptainController().detectClicked(event.getX(), event.getY());
                    if (activeCaptainMarkerId != -1) {
                        log.d("Clicked on ActiveCaptain marker id: " + activeCaptainMarkerId);
                        ActiveCaptainMarker marker = this.app.getActiveCaptainController().getMarker(activeCaptainMarkerId);
                        if (marker != null) {
                            handler.post(new ActiveCaptainTapRunnable(this, marker));
                        }
                    } else if ((tapPoint == null) || (tapPoint.x() != event.getX()) || (tapPoint.y() != event.getY())) {
                        handler.post(new MapTapClearRunnable(this));
                        // Set before the thread starts, because TapInitRunnable reads
                        // outer.tapPoint rather than the event.
                        tapPoint = new JPoint(event.getX(), event.getY());
                        // Runs on its own thread, so releasing and initializing the info
                        // controller happens off the tapping thread.
                        new Thread(new TapInitRunnable(this, event)).start();
                    }
                }
            }
        }
    }
}
