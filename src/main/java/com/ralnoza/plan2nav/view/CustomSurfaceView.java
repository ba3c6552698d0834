/*
 * The owner injects the engine, controllers, overlays and listener through the setters before the
 * surface appears, because the surface callbacks read them and only the listener is null-checked
 * there. Android then calls surfaceCreated, which hands the holder to the map engine. It then
 * calls surfaceChanged, which initialises the main controller when it is not yet initialised,
 * resizes it each time and tells the listener once. Only start and refresh reach the controller
 * from the owner's side: start expects setup to be done, while refresh tolerates a missing or
 * uninitialised controller.
 */
package com.ralnoza.plan2nav.view;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.graphics.GraphicalContextImpl;
import com.ralnoza.plan2nav.overlay.MapOverlay;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;
import com.ralnoza.swig.maincontroller.MainControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;
import com.ralnoza.swig.settingscontroller.SettingsControllerInterface;
import com.ralnoza.swig.temporarygeometrycontroller.TemporaryGeometryControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;

import ee.fentalix.scrolls.Logger;

import java.util.Vector;

/**
 * The chart's surface. The engine draws into it through the graphical context (the map engine):
 * once the surface exists the main controller is initialised on that context, resized to the
 * surface and the surface listener is told. start() makes the map visible; refresh() redraws the
 * cartography and updates the overlays.
 */
public class CustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private final Logger log = Logger.getLogger("CustomSurfaceView");

    private GraphicalContextImpl mapEngine;
    private MainControllerInterface mainController;
    private SettingsControllerInterface renderController;
    private CWeatherControllerInterface weatherController;
    private PositionAndRangeControllerInterface positionAndRangeController;
    private TemporaryGeometryControllerInterface temporaryGeometryController;
    private TrackControllerInterface trackController;
    private RouteControllerInterface routeController;
    private FavoriteControllerInterface favoriteController;
    private ActiveCaptainControllerInterface activeCaptainController;
    private int densityDpi;
    private Vector overlays;
    private SurfaceListener surfaceListener;
    /**
     * Becomes true only once the listener has been told, so onSurfaceReady fires at most once per
     * view even though surfaceChanged repeats on every resize. If no listener is set at that point
     * it stays false, and a later change can still tell one.
     */
    private boolean ready;

    public CustomSurfaceView(final Context context) {
        super(context);
        // Registers this view for its own surface callbacks; without it surfaceCreated and
        // surfaceChanged never run and the engine is never set up.
        getHolder().addCallback(this);
    }

    public final void setMapEngine(final GraphicalContextImpl mapEngine) {
        this.mapEngine = mapEngine;
    }

    public final void setMainController(final MainControllerInterface mainController) {
        this.mainController = mainController;
    }

    public final void setRenderController(final SettingsControllerInterface renderController) {
        this.renderController = renderController;
    }

    public final void setWeatherController(final CWeatherControllerInterface weatherController) {
        this.weatherController = weatherController;
    }

    public final void setPositionAndRangeController(final PositionAndRangeControllerInterface controller) {
        this.positionAndRangeController = controller;
    }

    public final void setTemporaryGeometryController(final TemporaryGeometryControllerInterface controller) {
        this.temporaryGeometryController = controller;
    }

    public final void setTrackController(final TrackControllerInterface trackController) {
        this.trackController = trackController;
    }

    public final void setRouteController(final RouteControllerInterface routeController) {
        this.routeController = routeController;
    }

    public final void setFavoriteController(final FavoriteControllerInterface favoriteController) {
        this.favoriteController = favoriteController;
    }

    public final void setActiveCaptainController(final ActiveCaptainControllerInterface controller) {
        this.activeCaptainController = controller;
    }

    public final void setDensityDpi(final int densityDpi) {
        this.densityDpi = densityDpi;
    }

    public final void setOverlays(final Vector overlays) {
        this.overlays = overlays;
    }

    public final void setSurfaceListener(final SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    /**
     * Shows the map once the listener has set up the controllers.
     */
    public final void start() {
        log.debug("start");
        // Unlike refresh, this dereferences mainController without a check, so setMainController
        // must have run first.
        mainController.setVisible(true);
        refresh();
    }

    /**
     * Redraws the cartography and brings the overlays up to date.
     */
    public final void refresh() {
        // Before init has run in surfaceChanged, the cartography redraw is skipped and only the
        // overlays update.
        if (mainController != null && mainController.isInitialized()) {
            mainController.refreshCartography();
        }
        if (overlays != null) {
            // Each element is cast to MapOverlay, so the vector must hold only overlays or this
            // throws ClassCastException.
            for (final Object overlay : overlays) {
                ((MapOverlay) overlay).update();
            }
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        log.debug("surfaceCreated, density " + densityDpi);
        // The holder reaches the engine here, before surfaceChanged passes that engine to init and
        // drawing starts through it.
        mapEngine.setHolder(holder);
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        log.debug("surfaceChanged " + width + "x" + height);
        // The engine is set up on the app's first surface; later changes only resize it. The
        // listener hears once per surface view (a new chart screen has a new one).
        if (!mainController.isInitialized()) {
            // The controller's own id and the AppConstants paths go in, along with the weather
            // controller, so setWeatherController must also have run before the first surface
            // change.
            mainController.init(mainController.getID(), AppConstants.chartsRoot, 0L, mapEngine,
                    AppConstants.tilesDir, AppConstants.dataRoot, weatherController);
        }
        // Runs on every change, after init on the first, so the engine follows the latest width
        // and height.
        mainController.resize(width, height);
        if (!ready && surfaceListener != null) {
            ready = true;
            surfaceListener.onSurfaceReady();
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // The holder given to the engine is not cleared here; only the next surfaceCreated
        // replaces it.
        log.debug("surfaceDestroyed");
    }
}
