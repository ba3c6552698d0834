/*
 * Runs the main chart screen. It takes the native controllers from app, wires the menu buttons and
 * overlay views to listener classes, and switches between GPS follow states, measuring, route
 * drawing, point and waypoint navigation, the weather layer and the captain marker layer. Every
 * location fix goes through onLocationUpdate, which feeds the speed average, the SOG/COG labels,
 * map follow and rotation, the measure readout and navigation progress. The fields gpsState,
 * measureState, navigationActive and the static routeMode are shared by all these paths:
 * showMapObjectInfo does nothing while any mode is on, and the wake lock is released only when
 * GPS, measuring and navigation are all off. Marker and selector work waits for mapReady, and
 * marker refreshes are debounced through scheduleMapRefresh. Instance state written in
 * onSaveInstanceState is replayed in onRestoreInstanceState through the same methods the menus
 * call.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.agent.AnalyticsAgent;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.ActiveCaptainLoginDialogFragment;
import com.ralnoza.plan2nav.fragment.BaseFragment;
import com.ralnoza.plan2nav.fragment.ConfirmDialogFragment;
import com.ralnoza.plan2nav.fragment.CoordPickerFragment;
import com.ralnoza.plan2nav.fragment.DetailsFragment;
import com.ralnoza.plan2nav.fragment.FavoriteAddFragment;
import com.ralnoza.plan2nav.fragment.FavoriteListFragment;
import com.ralnoza.plan2nav.fragment.GoogleMapFragment;
import com.ralnoza.plan2nav.fragment.PositionAndRangeFragment;
import com.ralnoza.plan2nav.fragment.RouteInfosFragment;
import com.ralnoza.plan2nav.fragment.RouteListFragment;
import com.ralnoza.plan2nav.fragment.TrackInfosFragment;
import com.ralnoza.plan2nav.fragment.TrackListFragment;
import com.ralnoza.plan2nav.map.listener.CsNotificationReceiver;
import com.ralnoza.plan2nav.map.listener.MapInfoTapListener;
import com.ralnoza.plan2nav.map.listener.MapTapCallback;
import com.ralnoza.plan2nav.map.listener.MultiTouchListener;
import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.Bounds;
import com.ralnoza.plan2nav.model.Cancelable;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.model.SpeedSampler;
import com.ralnoza.plan2nav.overlay.CompassOverlay;
import com.ralnoza.plan2nav.overlay.MapOverlay;
import com.ralnoza.plan2nav.overlay.ScaleBarOverlay;
import com.ralnoza.plan2nav.activecaptain.MarkersListener;
import com.ralnoza.plan2nav.activecaptain.MarkersRequest;
import com.ralnoza.plan2nav.service.AnchorDriftListener;
import com.ralnoza.plan2nav.service.AnchorDriftService;
import com.ralnoza.plan2nav.service.ContentSystemService;
import com.ralnoza.plan2nav.service.NotificationService;
import com.ralnoza.plan2nav.service.TrackListener;
import com.ralnoza.plan2nav.service.TrackingService;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.DataObjectLoadListener;
import com.ralnoza.plan2nav.util.DialogFactory;
import com.ralnoza.plan2nav.util.LocationUtils;
import com.ralnoza.plan2nav.util.MapSettings;
import com.ralnoza.plan2nav.util.MockLocationProvider;
import com.ralnoza.plan2nav.util.ObjectCache;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.ToastThrottle;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.plan2nav.view.CustomSurfaceView;
import com.ralnoza.plan2nav.view.ObservableScrollView;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainVector;
import com.ralnoza.swig.cscontroller.CSControllerInterface;
import com.ralnoza.swig.cweathercontroller.CWeatherControllerInterface;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;
import com.ralnoza.swig.gesturemanageradapter.GestureManagerAdapterInterface;
import com.ralnoza.swig.maincontroller.MainControllerInterface;
import com.ralnoza.swig.maincontroller.eChangeLevelMode_T;
import com.ralnoza.swig.maincontroller.eDrawMode_T;
import com.ralnoza.swig.maincontroller.eLayerFeatureBool_T;
import com.ralnoza.swig.maincontroller.eLayerFeatureEnum_T;
import com.ralnoza.swig.maincontroller.eRasterLayerMode_T;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;
import com.ralnoza.swig.positionandrangecontroller.Tuple2D;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;
import com.ralnoza.swig.temporarygeometrycontroller.TemporaryGeometryControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Main map screen: map surface, Google Maps background, menus, measure, route, navigation and Active Captain
 * functions.
 */
public class MainActivity extends BaseTrackingActivity implements Cancelable, MarkersListener,
        ActiveCaptainLoginDialogFragment.ActiveCaptainLoginHandler, ConfirmDialogFragment.ConfirmDialogFragmentListener,
        AnchorDriftListener, DataObjectLoadListener {

    /**
     * View ids of the five rating stars in the info overlay, indexed 0 to 4. showMapObjectInfo
     * fills them from left to right with full, half and empty star images.
     */
    private static final int[] overlayStarIds = new int[] { R.id.overlay_star1, R.id.overlay_star2,
            R.id.overlay_star3, R.id.overlay_star4, R.id.overlay_star5 };

    /**
     * This field is static, so every instance shares it and it outlives the activity object. Route
     * drawing is on while it is true, and showMapObjectInfo refuses to open in that state.
     * hideRouteOverlay and onDestroy set it back to false.
     */
    public static boolean routeMode = false;

    ObservableScrollView menuScroll;
    TextView menuLeftIndicator;
    TextView menuRightIndicator;

    // The menu items
    private RelativeLayout menuItem1Layout;
    ImageView menuImg1;
    private RelativeLayout menuItem12Layout;
    private ImageView menuImg12;
    private RelativeLayout menuItem6Layout;
    private ImageView menuImg6;
    ImageView menuImg7;
    private ImageView menuImg2;
    private RelativeLayout menuItem4Layout;
    private RelativeLayout menuItem5Layout;
    private ImageView menuImg4;
    ImageView menuImg8;
    private RelativeLayout menuItem10Layout;
    ImageView menuImg10;
    private RelativeLayout menuItem11Layout;
    private ImageView menuImg9;
    private ImageView menuImg3;

    // The info overlay
    private LinearLayout ratingLayout;
    private ViewGroup infoOverlayLayout;
    private TextView infoOverlayLocation;

    TextView mainTtgText;
    TextView mainDstTitle;
    TextView mainTtgTitle;
    /**
     * Target of the running navigation. onLocationUpdate reads its coordinates on every fix while
     * navigationActive is true, and onSaveInstanceState stores it so navigation can be restarted
     * after recreation.
     */
    IndexedPosition navigationTarget;
    private View navSeparator1;
    private View navSeparator2;
    /**
     * Collects speed samples that SpeedSampler accepts. onLocationUpdate divides the remaining
     * distance by its average to get the time to go. The sampler is saved with the instance state
     * when it exists.
     */
    SpeedSampler averageSpeedTracker;
    /**
     * Course over ground in whole degrees from the last fix, or 0 when the fix has no bearing. It
     * is passed to the boat marker and, negated, used as the yaw in rotate mode.
     */
    float bearing;
    ImageView compassRedArrow;
    ImageView compassGreenArrow;
    /**
     * Bearing from the current fix to the navigation target, folded into 0 to 360 and rounded to
     * whole degrees.
     */
    double bearingDegrees;
    /**
     * Points of the route being navigated, loaded in navigateToWaypoint. navWaypointIndex indexes
     * into this list.
     */
    JRouteLocationVector routeLocations;
    private TextView infoOverlayClose;
    /**
     * Overlays are updated in insertion order by notifyOverlays. initMapSurface builds the list
     * and onDestroy destroys each entry and drops it.
     */
    private Vector overlays;
    private CompassOverlay compassOverlay;

    // SOG COG Overlay components
    TextView sogText;
    TextView cogText;
    TextView sogTitle;
    TextView cogTitle;
    ImageView compassImg;
    ImageView compassCross;
    SensorManager sensorManager;
    /**
     * True once the orientation listener is registered, so onPause only unregisters what
     * startGpsSensors actually registered.
     */
    private boolean orientationListening;
    boolean restoredState;
    private TextView infoOverlayMarkerType;
    private TextView infoOverlayName;
    private TextView infoOverlayDistance;
    private TextView infoOverlayFavorites;
    private TextView infoOverlayDetails;

    // The scale bar
    private ScaleBarOverlay scaleBarOverlay;

    // The cweather overlay
    private ViewGroup cweatherOverlayLayout;

    // Measure Overlay
    private RelativeLayout measureOverlayLayout;
    private TextView measureOverlayLocation;
    private TextView measureOverlayClose;
    private TextView measureOverlayInfos;
    /**
     * Point that the own position is measured against. While measureState is 1, every fix makes
     * startMeasure recompute the readout for this point.
     */
    IndexedPosition measurePoint;

    // Route Overlay
    RelativeLayout routeOverlayLayout;
    TextView routeTextValue;
    TextView routeClearButton;
    TextView routeClearLastButton;
    private View routeCloseButton;
    /**
     * Length in metres of the route being drawn. addRoutePoint recomputes it from all stored
     * points, and it is saved across recreation.
     */
    double routeDistance;

    // Nav Overlay Layout
    RelativeLayout navigationOverlayLayout;
    private LinearLayout navigationOverlayText;
    TextView navLeftIndicator;
    TextView navRightIndicator;
    private TextView navDestinationText;
    private TextView navCoordinates;
    private TextView navCloseButton;
    TextView mainDstText;

    Bitmap compassBitmap;
    Bitmap redArrowBitmap;
    Bitmap greenArrowBitmap;

    // Weather overlay controls
    SeekBar timeframeSeekBar;
    private Button timeframePrevButton;
    private Button timeframeNextButton;
    private Spinner weatherTypeSpinner;
    private PowerManager.WakeLock gpsWakeLock;
    private GpsStatusListener gpsStatusListener;
    private Button cancelDownloadButton;

    private MapInfoTapListener tapHandler;
    LocationListener locationListener;
    LocationManager locationManager;
    GeoPosition selectedMapObject;
    /**
     * Name under which the weather download listener was added in onCreate. onDestroy removes the
     * listener by this name and then clears it.
     */
    private String weatherListenerKey;
    SearchGotoNavigator fragmentNavigator;

    /**
     * routeId is the route being drawn; the first added point creates it. routeCurrentPoint is the
     * order number the next point will get, and 0 means no route has been started. routePointIndex
     * holds the order of the last point added.
     */
    int routeId;
    int routeIdCurrent;
    int routePointIndex;
    int routeCurrentPoint;

    private RelativeLayout menuRegisterLayout;
    private CsNotificationReceiver batteryReceiver;
    ActiveCaptainMarkers activeCaptainMarkers;
    /**
     * Main-thread handler and runnable for the debounced marker refresh. scheduleMapRefresh
     * creates both on first use, and clearActiveCaptainMarkers cancels the runnable.
     */
    private Handler handler;
    private Runnable refreshRunnable;
    /**
     * Latest marker request. enqueueActiveCaptainMarkerRequest replaces it on every call that is
     * made while online.
     */
    MarkersRequest activeCaptainFetcher;

    /**
     * The bounds of the last Active Captain marker request; <code>null</code> forces the next request.
     */
    Bounds activeCaptainRequest;
    boolean yourMapsAutoDisplay;
    boolean restoredFlag;
    private GoogleMap googleMap;
    View zoomInButton;
    View zoomOutButton;
    protected TrackListener anchorDriftService;
    CustomSurfaceView mapSurface;
    /**
     * Gate for marker, selector and Google background work. initMapSurface sets it to false when
     * it creates the surface, and markMapReady sets it to true.
     */
    boolean mapReady;
    MainControllerInterface mainController;
    private MultiTouchListener navModeGestures;
    CSControllerInterface accountController;
    CWeatherControllerInterface weatherController;
    PositionAndRangeControllerInterface positionRangeController;
    TemporaryGeometryControllerInterface temporaryGeometryController;
    private TrackControllerInterface trackController;
    RouteControllerInterface routeController;
    private FavoriteControllerInterface favoriteController;
    ActiveCaptainControllerInterface activeCaptainController;
    /**
     * GPS button state, applied by updateGpsState. 0 is off and 1 is on without moving the map. 2
     * makes onLocationUpdate re-centre the map on the fix, and 3 also turns the map by the course.
     */
    int gpsState = 0;
    /**
     * Time in ms of the last follow-mode re-centring. Both follow states share it, which limits
     * re-centring to one per 4000 ms.
     */
    long lastGpsUpdate = 0L;
    /**
     * Anchor alarm state: 1 shows the anchor-on icon. It comes from the service's
     * setAlarmForCheckup and is saved and restored with the instance state.
     */
    int anchorDriftState = 0;
    /**
     * 1 while the measure tool is on, 0 otherwise. While it is 1, every fix recomputes the
     * measurement and the wake lock is kept.
     */
    int measureState = 0;
    boolean navigationActive = false;
    /**
     * True once a fix has arrived, or once a provider that counts as a fix straight away has
     * started. Every place that removes location updates clears it. startMeasure only shows a
     * toast while it is false.
     */
    public boolean gpsFix = false;
    /**
     * Index into routeLocations of the waypoint being navigated to. It advances automatically in
     * onLocationUpdate and is located by name in navigateToWaypoint.
     */
    int navWaypointIndex = 0;
    Paint paint = new Paint();
    long lastLocationTime = 0L;
    private int mapRightBound = 0;
    private int mapBottomBound = 0;
    /**
     * Registered in onCreate under two filters, one for power connected and one for power
     * disconnected. The single unregisterReceiver call in onDestroy removes both registrations.
     */
    private BroadcastReceiver powerReceiver = new PowerConnectionReceiver(this);
    SensorEventListener orientationListener = new CompassSensorListener(this);
    boolean weatherDataUpdated = false;
    /**
     * Posted on the map surface by scheduleGoogleMapMove. Reusing one instance is what lets a
     * pending move be found, removed and replaced.
     */
    private Runnable googleMapMoveRunnable = new MainActivityUpdateRunnable(this);

    /**
     * Chooses the chart layer set from the stored detail level, and a Google background overrides
     * the level. The projection and level-change mode are set first in every case. A Google
     * background turns off land features and tracks/routes but keeps compass distance. Level 1
     * turns everything on. Level 0 keeps land features but turns off tracks/routes and compass
     * distance. Any other level stops after the first two settings.
     */
    final void applyMapDetails() {
        log.debug("setMapDetails");
        final int detailLevel = SharedPrefsHelper.getMapDetails(this);
        mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolRealMercatorMeterPrj, true);
        mainController.setLayerFeatureEnum(eLayerFeatureEnum_T.e_LayerFeatureEnumChangeLevelMode,
                eChangeLevelMode_T.e_ChangeLevelModeZoomRangeNoVirtualCartography.swigValue());

        if (MapSettings.usesGoogleMapBackground(this)) {
            log.debug("setMapDetails: Google maps");
            setLayerFeatures(false);
            mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolTracksRoutes, false);
            mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolCompassDistance, true);
        } else if (detailLevel == 1) {
            // normal
            log.debug("setMapDetails: CMap Detailed");
            setLayerFeatures(true);
            mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolTracksRoutes, true);
            mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolCompassDistance, true);
        } else if (detailLevel == 0) {
            // basic
            log.debug("setMapDetails: CMap Basic");
            setLayerFeatures(true);
            mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolTracksRoutes, false);
            mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolCompassDistance, false);
        }
    }

    /**
     * Opens the charts screen with request code 9. onActivityResult answers that code by
     * registering the content receiver again and refreshing the account status.
     */
    final void openYourChartsMenu() {
        AnalyticsAgent.logEvent("MENU_REGISTER");
        startActivityForResult(new Intent(this, YourChartsActivity.class), 9);
    }

    /**
     * True only when the stored marker mode is not 0 and a non-empty token is stored. Both the
     * drawing path and the request path check it first.
     */
    final boolean isAccountRegistered() {
        return SharedPrefsHelper.getActiveCaptainMode(this) != 0
                && !TextUtils.isEmpty(SharedPrefsHelper.getActiveCaptainToken(this));
    }

    /**
     * Draws markers from memory on a new thread. It is called after a list arrives from the
     * network in onActiveCaptainMarkersFetched or from the cache in onDataObjectLoaded. Each call
     * starts its own thread.
     */
    private void fetchActiveCaptainMarkers() {
        // only fetch anything if we are registered, in local mode and map loading is complete
        if (isAccountRegistered() && SharedPrefsHelper.getActiveCaptainMode(this) == 1 && mapReady
                && activeCaptainController != null) {
            new Thread(new DisplayActiveCaptainMarkersRunnable(this)).start();
        }
    }

    private void clearActiveCaptainMarkers() {
        // only clear markers if map loading is complete
        if (mapReady && activeCaptainController != null) {
            // A pending debounced refresh is cancelled first, so it cannot start a new request
            // right after the markers are cleared.
            if (handler != null && refreshRunnable != null) {
                handler.removeCallbacks(refreshRunnable);
            }

            activeCaptainRequest = null;
            activeCaptainController.setShowDbMarkers(false);

            // A null key set makes displayActiveCaptainMarkers delete every marker the controller
            // holds and then post a redraw.
            displayActiveCaptainMarkers(null);

            // The in-memory list is dropped while holding the controller's lock, the same lock
            // onDataObjectLoaded takes when it stores a loaded list.
            synchronized (activeCaptainController) {
                activeCaptainMarkers = null;
            }
        }
    }

    /**
     * Ends the navigation mode and hides its overlays.
     */
    static void stopNavigation(final MainActivity activity) {
        // The order matters: navigationActive must be false before updateGpsState runs. With
        // gpsState 0, updateGpsState removes location updates only when navigation is no longer
        // active, and it may then release the wake lock.
        activity.navigationOverlayLayout.setVisibility(View.GONE);
        activity.temporaryGeometryController.removeNavTo();
        activity.temporaryGeometryController.removeSelector();
        activity.navigationActive = false;
        activity.mainTtgText.setVisibility(View.GONE);
        activity.mainDstText.setVisibility(View.GONE);
        activity.mainDstTitle.setVisibility(View.GONE);
        activity.mainTtgTitle.setVisibility(View.GONE);
        activity.compassRedArrow.setVisibility(View.GONE);
        activity.compassGreenArrow.setVisibility(View.GONE);
        activity.updateGpsState();
    }

    /**
     * Returns whether mode 2 could be applied. Without the offline database it falls back to mode
     * 0 and asks through a confirm dialog with request code 14; answer 0 to that dialog opens the
     * chart store in onConfirmDialogFragmentButtonPressed. With the database it turns on database
     * markers and redraws the chart. Without both controllers it returns false and changes
     * nothing.
     */
    final boolean initActiveCaptainGlobal() {
        boolean enabled = true;
        if (mainController != null && activeCaptainController != null) {
            // first check if there is an AC-offline db available on this device
            if (!activeCaptainController.isDatabaseDefined()) {
                log.warn("initActiveCaptainGlobal: No Active db exists!");
                SharedPrefsHelper.setActiveCaptainMode(this, 0);
                updateActiveCaptainIcon();
                // The stored mode was just set to 0, so this call takes the clearing branch and
                // does not come back into this method.
                applyActiveCaptainState();
                showConfirmDialogFragment("com.ralnoza.plan2nav.TAG_ACTIVECAPTAIN_OFFLINE_UNAVAILABLE_DIALOG",
                        getString(R.string.app_name), getString(R.string.you_need_to_download_ac_offline_db),
                        getString(R.string.ok), getString(R.string.cancel), 14);
                enabled = false;
            } else {
                log.debug("initActiveCaptainGlobal called");
                activeCaptainController.setShowDbMarkers(true);
                mainController.refreshCartography();
            }
        } else {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Sets the menu icon for stored mode 0, 1 or 2; any other value leaves the current icon as it
     * is. It needs menuImg12, so onCreate calls it only after finding that view.
     */
    final void updateActiveCaptainIcon() {
        switch (SharedPrefsHelper.getActiveCaptainMode(this)) {
        case 0:
            menuImg12.setImageResource(R.drawable.ic_actcapt_off);
            break;
        case 1:
            menuImg12.setImageResource(R.drawable.ic_actcapt_loc);
            break;
        case 2:
            menuImg12.setImageResource(R.drawable.ic_actcapt_gl);
            break;
        default:
            break;
        }
    }

    /**
     * Applies the stored Active Captain mode. It doesn't update any on-screen menu icons.
     */
    final void applyActiveCaptainState() {
        if (mapReady && activeCaptainController != null) {
            // Mode 0 clears markers and the selection, and closes the navigator when it is in one
            // of states 19 to 22. Mode 1 schedules a forced refresh through scheduleMapRefresh.
            // Mode 2 clears the in-memory markers and switches to database markers through
            // initActiveCaptainGlobal.
            switch (SharedPrefsHelper.getActiveCaptainMode(this)) {
            case 0:
                clearActiveCaptainMarkers();
                hideSelector();
                if (fragmentNavigator != null
                        && (fragmentNavigator.getState() == 20 || fragmentNavigator.getState() == 22
                                || fragmentNavigator.getState() == 19 || fragmentNavigator.getState() == 21)) {
                    fragmentNavigator.closeToolbar(this);
                }
                break;
            case 1:
                scheduleMapRefresh(true);
                break;
            case 2:
                clearActiveCaptainMarkers();
                hideSelector();
                initActiveCaptainGlobal();
                break;
            default:
                break;
            }
        }
    }

    final void moveGoogleMap() {
        if (MapSettings.usesGoogleMapBackground(this) && googleMap != null) {
            log.debug("MainActivity.moveGoogleMap()");

            // The surface's drawing rectangle gives the pixel extent of the chart. Its right and
            // bottom edges are used to pick the two opposite corners that are converted below.
            final Rect rect = new Rect();
            mapSurface.getDrawingRect(rect);

            mapRightBound = rect.right;
            mapBottomBound = rect.bottom;

            // The drawing rectangle's top-right corner and its bottom-left corner are converted to
            // geographic positions and passed as the bounds of the Google map camera.
            final Tuple2D geoNECoord = positionRangeController.screenToPosition(mapRightBound, 0);
            final Tuple2D geoSWCoord = positionRangeController.screenToPosition(0, mapBottomBound);

            final LatLng NECoord = new LatLng(geoNECoord.getFirst(), geoNECoord.getSecond());
            final LatLng SWCoord = new LatLng(geoSWCoord.getFirst(), geoSWCoord.getSecond());

            log.debug("moveGoogleMap NEcoord: " + NECoord);
            log.debug("moveGoogleMap SWcoord: " + SWCoord);

            // The camera moves only when the first component of the north-east conversion, which
            // is used as the latitude, is above 0. Otherwise the Google map keeps its current
            // camera. Padding 0 fits the bounds exactly to the edges of the Google map view.
            if (geoNECoord.getFirst() > 0.0d) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(SWCoord, NECoord), 0));
            }
        }
    }

    /**
     * Once googleMap is set, later calls return at once. onResume sets googleMap back to null when
     * it removes the fragment, so the next call looks the fragment up again by the same
     * "googlemap" tag that onResume uses when it adds it.
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (googleMap == null) {
            log.debug("MainActivity.setUpMapIfNeeded()");
            // Try to obtain the map from the SupportMapFragment.
            final SupportMapFragment googleMapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentByTag("googlemap");
            if (googleMapFragment != null) {
                googleMap = googleMapFragment.getMap();
                // Check if we were successful in obtaining the map.
                if (googleMap == null) {
                    log.error("Could not get map from R.id.google_map_fragment");
                } else {
                    // Traffic, the own-location layer and indoor maps are turned off. The boat
                    // position is drawn by the chart engine through setBoatParams, not by the
                    // Google map.
                    googleMap.setTrafficEnabled(false);
                    googleMap.setMyLocationEnabled(false);
                    googleMap.setIndoorEnabled(false);
                    moveGoogleMap();
                }
            }
        }
    }

    private void resetMainControllerForGoogleMaps() {
        if (mainController != null && mainController.getNavigator() != null) {
            // The render mode is changed only when it differs. External raster mode draws the
            // chart over the Google background.
            if (mainController.getRenderMode() != eDrawMode_T.e_DrawMode2DGPUExternalRaster) {
                mainController.setRenderMode(eDrawMode_T.e_DrawMode2DGPUExternalRaster);
            }
            // recalc zoom level
            mainController.updateMapFeaturesForGivenRange();

            // reset tilt and rotation
            resetPitchAndYaw();

            // The compass overlay is updated after the yaw reset, so it shows the reset rotation.
            compassOverlay.update();
        } else {
            log.debug("resetMainControllerForGoogleMaps: aborting, mMainController == null || mMainController.getNavigator() == null");
        }
    }

    /**
     * Two pointers tilt the chart to the given pitch; a single pointer leaves the pitch as it is.
     */
    final void setPitch(final int pitch, final boolean multiTouch) {
        if (multiTouch && positionRangeController != null) {
            positionRangeController.setPitchAngle(pitch);
        }
    }

    /**
     * Each setter runs only when its angle differs from the default. The chart is kept untilted
     * and unrotated so that it matches the plain corner bounds that moveGoogleMap builds.
     */
    final void resetPitchAndYaw() {
        // reset tilt (pitch) and rotation (yaw)
        if (positionRangeController.getPitchAngle() != 90.0) {
            positionRangeController.setPitchAngle(90.0);
        }
        if (positionRangeController.getYawAngle() != 0.0) {
            positionRangeController.setYawAngle(0.0);
        }
    }

    /**
     * Redraws the chart only over a Google background whose map has been obtained. addRoutePoint
     * calls it after every new point.
     */
    final void refreshGoogleCartography() {
        if (MapSettings.usesGoogleMapBackground(this) && googleMap != null) {
            mainController.refreshCartography();
        }
    }

    /**
     * Calls update on each overlay in the order initMapSurface added them: scale bar, compass,
     * then the cartography listener. Before initMapSurface has run it does nothing.
     */
    final void notifyOverlays() {
        if (overlays != null) {
            for (final MapOverlay mapOverlay : (Vector<MapOverlay>) overlays) {
                mapOverlay.update();
            }
        }
    }

    /**
     * Handles map zooming both by buttons and gestures
     *
     * @param zoomDirection 1 zooms in, 2 zooms out
     * @param multiplier
     */
    private void changeZoom(final int zoomDirection, final double multiplier) {
        if (positionRangeController != null) {
            // The range is halved when zooming in and doubled when zooming out, then clamped to 4
            // to 3,000,000. For example, 1000 becomes 500 when zooming in. A range of 6 would
            // become 3 and is raised to 4. Zooming out from 2,000,000 would give 4,000,000, which
            // is lowered to 3,000,000. Any other direction keeps the range unchanged.
            final double range = positionRangeController.getRange();

            double scaled;
            if (zoomDirection == 1) {
                scaled = range / 2.0d;
            } else if (zoomDirection == 2) {
                scaled = range * 2.0d;
            } else {
                scaled = range;
            }

            log.debug("changeZoom called, old range: " + range + ", new range: " + scaled + "; limits: 4.0, 3000000.0");

            if (4.0 > scaled) {
                log.debug("changeZoom: Ran into the lower zoom limit of 4.0");
                scaled = 4.0;
            } else if (3E06 < scaled) {
                log.debug("changeZoom: Ran into the higher zoom limit of 3000000.0");
                scaled = 3E06;
            }

            positionRangeController.setRange(scaled);
            // The overlays, the scale bar among them, are updated at once so they match the new
            // range.
            notifyOverlays();
        }
    }

    /**
     * With a favorite in the intent, the favorite is shown and an open favorites list in state 2
     * is refreshed. Without one, the open list fragment is refreshed instead: tracks in state 5,
     * routes in state 9. A null intent, as passed by updateTrackingServiceMenuItem, takes the list
     * refresh path.
     */
    private void handleIntentExtras(final Intent intent) {
        if (intent != null && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE")) {
            final FavoritePoint fP = (FavoritePoint) intent.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE");
            if (fP != null) {
                showMapObjectInfo(fP, false);

                if (fragmentNavigator != null && fragmentNavigator.getState() == 2
                        && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof FavoriteListFragment) {
                    ((FavoriteListFragment) fragmentNavigator.getCurrentFragment()).updateFavorites();
                }
            }
        } else if (fragmentNavigator != null && fragmentNavigator.getState() == 5
                && fragmentNavigator.getCurrentFragment() instanceof TrackListFragment) {
            ((TrackListFragment) fragmentNavigator.getCurrentFragment()).updateTracks();
        } else if (fragmentNavigator != null && fragmentNavigator.getState() == 9
                && fragmentNavigator.getCurrentFragment() instanceof RouteListFragment) {
            ((RouteListFragment) fragmentNavigator.getCurrentFragment()).updateRoutes();
        }
    }

    /**
     * Handles a location update: SOG/COG display, map follow modes, measure and navigation mode.
     */
    static void onLocationUpdate(final MainActivity activity, final Location location) {
        // The sampler is created on the first fix when navigateTo or a restore has not already
        // provided one.
        if (activity.averageSpeedTracker == null) {
            activity.averageSpeedTracker = new SpeedSampler();
        }
        final SpeedSampler speedSampler = activity.averageSpeedTracker;
        // Only samples that SpeedSampler accepts enter the average. Every fix still updates the
        // labels below.
        if (SpeedSampler.isValidSpeedSample(location)) {
            speedSampler.addSample(location.getSpeed());
        }
        // report the first position to analytics once
        if (activity.app.logFirstGpsFix) {
            final Map<String, String> params = new HashMap<>();
            params.put("Longitude", "" + location.getLongitude());
            params.put("Latitude", "" + location.getLatitude());
            AnalyticsAgent.logEvent("GPS", params);
            activity.app.logFirstGpsFix = false;
        }
        // A fix has now arrived, which allows startMeasure to compute distances.
        activity.gpsFix = true;
        if (location.hasSpeed()) {
            activity.sogTitle.setText(activity.getString(R.string.sog));
            activity.sogText.setText(UnitFormatUtil.formatSpeed(activity, location.getSpeed()));
        } else {
            activity.sogTitle.setText(activity.getString(R.string.sog));
            activity.sogText.setText(activity.getString(R.string.n_a));
        }
        // The course is shown and stored rounded to whole degrees. Without a bearing it becomes 0,
        // so the boat marker and rotate mode treat the course as north.
        if (location.hasBearing()) {
            activity.cogText.setText(Math.round(location.getBearing()) + "\u00b0");
            activity.bearing = Math.round(location.getBearing());
        } else {
            activity.bearing = 0.0F;
            activity.cogText.setText(activity.getString(R.string.n_a));
        }
        // The fix is stored so that startMeasure can read the own position later.
        LocationUtils.setLocation(activity.getApplicationContext(), location);
        // Map work waits until the native controller is initialised; before that, only the labels
        // and the stored fix change.
        if (activity.app.getMainController().isInitialized()) {
            activity.app.getTemporaryGeometryController().setBoatParams(location.getLatitude(),
                    location.getLongitude(), activity.bearing);
            activity.sogText.setVisibility(View.VISIBLE);
            activity.cogText.setVisibility(View.VISIBLE);
            activity.sogTitle.setVisibility(View.VISIBLE);
            activity.cogTitle.setVisibility(View.VISIBLE);
            // Follow mode re-centres at most once every 4000 ms. With a fix every second,
            // re-centring happens at 0, 4, 8 s and so on.
            if (activity.gpsState == 2 && System.currentTimeMillis() - activity.lastGpsUpdate >= 4000L) {
                activity.lastGpsUpdate = System.currentTimeMillis();
                activity.app.getPositionAndRangeController().setRange(
                        activity.app.getPositionAndRangeController().getRange());
                activity.app.getPositionAndRangeController().setPosition(location.getLatitude(),
                        location.getLongitude());
            } else if (activity.gpsState == 3 && System.currentTimeMillis() - activity.lastGpsUpdate >= 4000L) {
                activity.lastGpsUpdate = System.currentTimeMillis();
                activity.app.getPositionAndRangeController().setRange(
                        activity.app.getPositionAndRangeController().getRange());
                activity.app.getPositionAndRangeController().setPosition(location.getLatitude(),
                        location.getLongitude());
                // Rotate mode also sets the yaw to the negated course, so a course of 90° gives
                // yaw -90. The surface is then refreshed.
                activity.app.getPositionAndRangeController().setYawAngle(-activity.bearing);
                activity.mapSurface.refresh();
            }
            // While measuring, every fix recomputes the distance and relative bearing to the
            // measured point.
            if (activity.measureState == 1) {
                activity.startMeasure(activity.measurePoint);
            }
            // While navigating, every fix shows the arrows and compass, updates the line to the
            // target, and recomputes distance, time to go and bearing.
            if (activity.navigationActive) {
                activity.log.debug("onNavigationModeLocationUpdate, hasSpeed: " + location.hasSpeed() + ", hasBearing");
                // The target is wrapped in a Location so that distanceTo gives the distance in
                // metres.
                final Location target = new Location("");
                target.setLatitude(activity.navigationTarget.getLatitude());
                target.setLongitude(activity.navigationTarget.getLongitude());
                activity.compassRedArrow.setVisibility(View.VISIBLE);
                activity.compassGreenArrow.setVisibility(View.VISIBLE);
                activity.compassImg.setVisibility(View.VISIBLE);
                activity.temporaryGeometryController.setNavToParams(location.getLatitude(), location.getLongitude(),
                        target.getLatitude(), target.getLongitude());
                // The distance is passed in kilometres, so 2,500 m becomes 2.5, before
                // UnitFormatUtil formats it.
                activity.mainDstText.setText("" + UnitFormatUtil.formatDistance(activity.getApplicationContext(),
                        location.distanceTo(target) / 1000.0F));
                // Time to go is distance divided by average speed, in seconds: 9,000 m at 2.5 m/s
                // gives 3,600 s. Array elements 1 to 3 are printed as two-digit fields joined by
                // colons, giving 01:00:00, and element 0 is not printed. Until the sampler has
                // enough samples the label shows n/a.
                if (activity.averageSpeedTracker.hasEnoughSamples()) {
                    final int[] timeParts = AppUtil.toDaysHoursMinutesSeconds((long) (location.distanceTo(target)
                            / activity.averageSpeedTracker.getAverageSpeed()));
                    activity.mainTtgText.setText(String.format("%02d", Integer.valueOf(timeParts[1])) + ":"
                            + String.format("%02d", Integer.valueOf(timeParts[2])) + ":"
                            + String.format("%02d", Integer.valueOf(timeParts[3])));
                } else {
                    activity.mainTtgText.setText(R.string.n_a);
                }
                // In navigation the SOG slot is relabelled and shows the bearing to the target,
                // while the COG slot keeps showing the own course.
                activity.sogTitle.setText(activity.getString(R.string.BRG));
                activity.cogText.setText(Math.round(activity.bearing) + "\u00b0");
                // atan2 of the longitude and latitude differences gives degrees clockwise from
                // north, between -180 and 180, and negative values are raised by 360. A target 1°
                // east and 1° north gives 45. A target due west gives -90, which is shown as 270.
                activity.bearingDegrees = Math.atan2(activity.navigationTarget.getLongitude() - location.getLongitude(),
                        activity.navigationTarget.getLatitude() - location.getLatitude()) * 180.0 / 3.14159265;
                activity.log.debug("BRG = " + activity.bearingDegrees);
                if (activity.bearingDegrees < 0.0) {
                    activity.bearingDegrees = 360.0 + activity.bearingDegrees;
                }
                if (activity.bearingDegrees < 0.0) {
                    activity.bearingDegrees = 360.0 + activity.bearingDegrees;
                }
                activity.bearingDegrees = Math.round(activity.bearingDegrees);
                activity.sogText.setText((int) activity.bearingDegrees + "\u00b0");
                // when navigating along a route, switch to the next waypoint once it is reached
                if (activity.navigationOverlayLayout.isClickable() && location.distanceTo(target) < 20.0F) {
                    // Reaching a waypoint means being within 20 m of it. Only route navigation
                    // makes the overlay clickable (see navigateToWaypoint); single-point
                    // navigation turns clickability off wherever it starts, so it never
                    // auto-advances.
                    if (activity.navWaypointIndex < activity.routeLocations.size() - 1) {
                        activity.navWaypointIndex++;
                        // The next waypoint is named from its order and then navigated to, which
                        // restarts the navigation display.
                        final IndexedPosition waypoint = new IndexedPosition(
                                activity.routeLocations.get(activity.navWaypointIndex).getLatitude(),
                                activity.routeLocations.get(activity.navWaypointIndex).getLongitude(), 2);
                        waypoint.setName(activity.getString(R.string.waypoint_short)
                                + activity.routeLocations.get(activity.navWaypointIndex).getOrder());
                        activity.navigateTo(waypoint);
                        // Arrow clickability follows the new index: the last waypoint disables the
                        // forward arrow, and any index after the first enables the back arrow.
                        if (activity.navWaypointIndex == 0) {
                            activity.navLeftIndicator.setClickable(false);
                        } else if (activity.navWaypointIndex == activity.routeLocations.size() - 1) {
                            activity.navLeftIndicator.setClickable(true);
                            activity.navRightIndicator.setClickable(false);
                        } else {
                            activity.navLeftIndicator.setClickable(true);
                            activity.navRightIndicator.setClickable(true);
                        }
                    } else {
                        // The last waypoint has been reached. This ends navigation like
                        // stopNavigation does.
                        activity.navigationOverlayLayout.setVisibility(View.GONE);
                        activity.temporaryGeometryController.removeNavTo();
                        activity.temporaryGeometryController.removeSelector();
                        activity.navigationActive = false;
                        activity.mainTtgText.setVisibility(View.GONE);
                        activity.mainDstText.setVisibility(View.GONE);
                        activity.mainDstTitle.setVisibility(View.GONE);
                        activity.mainTtgTitle.setVisibility(View.GONE);
                        activity.compassRedArrow.setVisibility(View.GONE);
                        activity.compassGreenArrow.setVisibility(View.GONE);
                        Toast.makeText(activity.getApplicationContext(), R.string.arrived_destination,
                                Toast.LENGTH_SHORT).show();
                        activity.updateGpsState();
                    }
                }
            }
        }
    }

    static void showMeasureFor(final MainActivity activity, final IndexedPosition measurePoint) {
        activity.startMeasure(measurePoint);
    }

    /**
     * Schedules a debounced refresh that keeps the last request bounds.
     */
    static void refreshActiveCaptainMarkers(final MainActivity activity, final boolean force) {
        activity.scheduleMapRefresh(false);
    }

    static void enqueueActiveCaptainMarkerRequest(final MainActivity activity) {
        // Requests need registration, a ready map and the position controller, because
        // requestMarkers receives positionRangeController.
        if (activity.isAccountRegistered() && activity.mapReady && activity.positionRangeController != null) {
            activity.log.debug("enqueueActiveCaptainMarkerRequest");
            if (AppUtil.isNetworkConnected(activity)) {
                // The old fetcher is kept so that its listener can be removed once the new request
                // has been sent.
                final MarkersRequest previousFetcher = activity.activeCaptainFetcher;
                activity.activeCaptainFetcher = new MarkersRequest(activity);
                // requestMarkers receives the last request bounds and returns new bounds when it
                // sends a request. If it returns null, activeCaptainRequest keeps its old value
                // and the previous fetcher keeps this activity as its listener. If it returns
                // bounds, the previous fetcher's listener is removed, so the new fetcher is the
                // one reporting here.
                final Bounds requestBounds = activity.activeCaptainFetcher.requestMarkers(activity.positionRangeController,
                        activity.activeCaptainRequest, activity);
                if (requestBounds != null) {
                    activity.activeCaptainRequest = requestBounds;
                    if (previousFetcher != null) {
                        previousFetcher.removeListener(activity);
                    }
                }
            } else if (activity.activeCaptainMarkers == null) {
                // offline: fall back to the cached markers
                ObjectCache.getInstance(activity.getApplicationContext()).loadActiveCaptainMarkers(activity);
            } else {
                // Offline with markers already in memory: result code 5 makes onActiveCaptainMarkersFetchFailed
                // reload the cache and show the matching error through the toast throttle.
                activity.onActiveCaptainMarkersFetchFailed(new ActiveCaptainMarkers(5));
            }
        }
    }

    static void zoomIn(final MainActivity activity) {
        activity.changeZoom(1, 2.0);
    }

    static void zoomOut(final MainActivity activity) {
        activity.changeZoom(2, 2.0);
    }

    /**
     * Adds a point to the route being drawn and updates the route distance.
     */
    static void addRoutePoint(final MainActivity activity, final IndexedPosition point) {
        activity.routeClearButton.setText(activity.getString(R.string.clear));
        activity.routeClearLastButton.setText(activity.getString(R.string.clear_last_point));
        // routeCurrentPoint 0 means no route exists yet. The first point creates one in the route
        // controller and gets order 1.
        if (activity.routeCurrentPoint == 0) {
            activity.routeCurrentPoint = 1;
            activity.routeId = activity.app.getRouteController().addRoute();
        }
        activity.routeIdCurrent = activity.routeId;
        // The point is stored under the next order number, which is then advanced, so successive
        // taps get orders 1, 2, 3.
        activity.app.getRouteController().addRouteLocation(activity.routeId, activity.routeCurrentPoint,
                point.getLatitude(), point.getLongitude());
        activity.routePointIndex = activity.routeCurrentPoint;
        activity.routeCurrentPoint++;
        // The distance is rebuilt from the controller's stored list of points rather than by
        // adding only the new leg.
        final JRouteLocationVector vector = new JRouteLocationVector();
        activity.app.getRouteController().getRouteLocationList(activity.routeId, vector);
        activity.routeDistance = 0.0;
        // The loop sums the straight legs between consecutive points, in metres. Three points each
        // 500 m apart give 1,000 m, which is passed on as 1.0 km for formatting. A single point
        // gives 0.
        if (vector.size() > 1) {
            for (int i = 0; i < vector.size() - 1; i++) {
                final Location location = new Location("");
                location.setLatitude(vector.get(i).getLatitude());
                location.setLongitude(vector.get(i).getLongitude());
                final Location nextLocation = new Location("");
                nextLocation.setLatitude(vector.get(i + 1).getLatitude());
                nextLocation.setLongitude(vector.get(i + 1).getLongitude());
                final double routeDistance = activity.routeDistance;
                activity.routeDistance = nextLocation.distanceTo(location) + routeDistance;
                new IndexedPosition(vector.get(i + 1).getLatitude(), vector.get(i + 1).getLongitude());
            }
        } else {
            activity.routeDistance = 0.0;
        }
        activity.routeTextValue.setText(activity.getString(R.string.distance_x,
                UnitFormatUtil.formatDistance(activity.getApplicationContext(), activity.routeDistance / 1000.0)));
        activity.refreshGoogleCartography();
    }

    /**
     * Turns measure mode on and shows the overlay even without a fix. Since measureState is now 1,
     * every later fix in onLocationUpdate calls this method again.
     */
    final void startMeasure(final IndexedPosition measurePoint) {
        this.measurePoint = measurePoint;
        measureState = 1;
        menuImg7.setImageResource(R.drawable.ic_measure_on);
        measureOverlayLayout.setVisibility(View.VISIBLE);

        // Without a fix only a toast is shown. With a fix but a null point, the overlay stays
        // empty.
        if (gpsFix) {
            if (measurePoint != null) {
                // The own position is the last fix that onLocationUpdate stored through
                // LocationUtils.
                final Location myLocation = LocationUtils.getLocation(getApplicationContext());

                final Location locationPoint = new Location("");
                locationPoint.setLatitude(measurePoint.getLatitude());
                locationPoint.setLongitude(measurePoint.getLongitude());

                // Both ends of the measurement go to the geometry controller, and the selector is
                // moved to the measured point.
                temporaryGeometryController.setMeasurePositions(myLocation.getLatitude(), myLocation.getLongitude(),
                        measurePoint.getLatitude(), measurePoint.getLongitude());
                temporaryGeometryController.setSelectorPosition(measurePoint.getLatitude(), measurePoint.getLongitude());

                measureOverlayLocation.setText(UnitFormatUtil.formatLatitude(getApplication(), measurePoint.getLatitude())
                        + " - " + UnitFormatUtil.formatLongitude(getApplication(), measurePoint.getLongitude()));

                // angle
                final double angle = Math.atan2(measurePoint.getLongitude() - myLocation.getLongitude(),
                        measurePoint.getLatitude() - myLocation.getLatitude()) * 180.0 / 3.14159265
                        - myLocation.getBearing();
                // The bearing is relative to the device's own bearing and folded into 0 to 360.
                // For example, a point at 30° seen while heading 90° gives -60, which is shown as
                // 300.
                final double angleRounded = Math.round((angle % 360.0 + 360.0) % 360.0);

                // The readout joins the distance, passed in kilometres for formatting, the
                // relative bearing as a whole number and the degree symbol.
                measureOverlayInfos.setText(getString(R.string.DST) + ": "
                        + UnitFormatUtil.formatDistance(getApplicationContext(),
                                myLocation.distanceTo(locationPoint) / 1000.0F) + " - "
                        + getString(R.string.BRG) + ": " + (int) angleRounded
                        + getString(R.string.activity_positionandrange_degree_symbol));

                mapSurface.refreshDrawableState();
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_position_not_set), Toast.LENGTH_LONG).show();
        }
    }

    static boolean markRestored(final MainActivity activity, final boolean restored) {
        activity.restoredState = true;
        return true;
    }

    static IndexedPosition returnPosition(final MainActivity activity, final IndexedPosition position) {
        return position;
    }

    /**
     * Opening the charts screen needs the map surface. While mapReady is false and the count is
     * positive, the call defers itself by 1000 ms through IndexUpdateRunnable, which receives the
     * count. Callers pass 600. Once the map is ready, the screen opens with request code 9
     * whatever the count.
     */
    private void goToYourChartsWithRetry(final int retryCount) {
        log.debug("goToYourCharts with retry count: " + retryCount);
        if (retryCount > 0 && !mapReady) {
            new Handler().postDelayed(new IndexUpdateRunnable(this, retryCount), 1000L);
        } else if (retryCount <= 0 && !mapReady) {
            log.error("goToYourCharts - can't comply, the map surface has not been initialized yet!");
        } else {
            startActivityForResult(new Intent(this, YourChartsActivity.class), 9);
        }
    }

    static void goToYourCharts(final MainActivity activity, final int retryCount) {
        activity.goToYourChartsWithRetry(retryCount);
    }

    static void refreshMapBackground(final MainActivity activity, final boolean promptUserOffline) {
        activity.updateMapBackground(true);
    }

    /**
     * Shows the message for the result code through ToastThrottle, with describeResult passed as
     * the last argument. Result codes that have no message show nothing.
     */
    private void showActiveCaptainError(final ActiveCaptainMarkers markers) {
        if (markers != null) {
            final String errorMessage = ActiveCaptainMarkers.getErrorMessage(this, markers.getResult());

            if (!TextUtils.isEmpty(ActiveCaptainMarkers.getErrorMessage(this, markers.getResult()))) {
                ToastThrottle.showThrottledToast(this, errorMessage, Toast.LENGTH_SHORT,
                        ActiveCaptainMarkers.describeResult(markers.getResult()));
            }
        }
    }

    /**
     * With an account configured, the register item is hidden and items 5 and 11 are shown;
     * without one, only the register item is shown. onCreate calls this with true.
     */
    private void updateMapManagerMenu(final boolean configured) {
        if (configured) {
            log.debug("updateMapManagerMenu: account configured, hide register");
            menuRegisterLayout.setVisibility(View.GONE);
            menuItem5Layout.setVisibility(View.VISIBLE);
            menuItem11Layout.setVisibility(View.VISIBLE);
        } else {
            log.debug("updateMapManagerMenu: account NOT configured, show register");
            menuRegisterLayout.setVisibility(View.VISIBLE);
            menuItem5Layout.setVisibility(View.GONE);
            menuItem11Layout.setVisibility(View.GONE);
        }
    }

    /**
     * With disable true it also switches the weather controller off. Either way the menu icon and
     * the overlay go back to their off look. updateWeatherOverlay calls this with false once the
     * controller is already off.
     */
    private void updateWeatherMenu(final boolean disable) {
        if (disable && weatherController.isEnabled()) {
            weatherController.enable(false);
        }

        // Set the icon back
        menuImg4.setImageResource(R.drawable.ic_weather);

        // And update the overlay display to off
        cweatherOverlayLayout.setVisibility(View.GONE);
    }

    static boolean markMapReady(final MainActivity activity, final boolean ready) {
        activity.mapReady = true;
        return true;
    }

    static void showMapManagerMenu(final MainActivity activity, final boolean configured) {
        activity.updateMapManagerMenu(configured);
    }

    /**
     * Sets the map background; a Google Map background is switched back to CMap.
     */
    final void updateMapBackground(final boolean promptUserOffline) {
        MapSettings.isExperimental();
        AppUtil.isNetworkConnected(this);
        SharedPrefsHelper.isFirstLaunchControllerInit(this);
        if (promptUserOffline) {
            MapSettings.isOfflineMode();
        }

        log.debug("Google Map allowed for this device: " + false);

        // A stored Google background is overwritten with the chart value before the branches below
        // read the setting.
        if (MapSettings.usesGoogleMapBackground(this)) {
            MapSettings.setMapBackground(this, "cmap");
            log.debug("Google Map no supported but still enabled, will disable it for you");
        }

        log.debug("Google Map needs to be enabled: " + MapSettings.usesGoogleMapBackground(this));

        // Each Google map type first obtains the map if needed, then sets its type (1, 2 or 4 for
        // the three values), then puts the controller into external raster mode.
        if (TextUtils.equals(MapSettings.getMapBackground(this), "gmap")) {
            setUpMapIfNeeded();
            log.debug("setMapBackground: gmap");
            MapSettings.setGoogleMapType(googleMap, 1);
            resetMainControllerForGoogleMaps();
        } else if (TextUtils.equals(MapSettings.getMapBackground(this), "gmap_sat")) {
            setUpMapIfNeeded();
            log.debug("setMapBackground: gmap");
            MapSettings.setGoogleMapType(googleMap, 2);
            resetMainControllerForGoogleMaps();
        } else if (TextUtils.equals(MapSettings.getMapBackground(this), "gmap_hybrid")) {
            setUpMapIfNeeded();
            log.debug("setMapBackground: gmap_hybrid");
            MapSettings.setGoogleMapType(googleMap, 4);
            resetMainControllerForGoogleMaps();
        } else if (googleMap == null || !MapSettings.usesGoogleMapBackground(this)) {
            log.debug("setMapBackground: Normal CMAP");

            if (mainController != null && mainController.getNavigator() != null) {
                if (mainController.getRenderMode() != eDrawMode_T.e_DrawMode2DGPU) {
                    mainController.setRenderMode(eDrawMode_T.e_DrawMode2DGPU);
                }
                mainController.setRasterLayerMode(eRasterLayerMode_T.e_RasterLayerModeNoRasterLayer);
                mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolNames, true);
            } else {
                log.debug("mMainController.setRenderMode(eDrawMode_T.e_DrawMode2DGPU);: aborting, mMainController == null || mMainController.getNavigator() == null");
            }
        }

        // The chart is redrawn after every branch, once the controller exists.
        if (mainController != null) {
            mainController.refreshCartography();
        }
    }

    /**
     * Turns the four land feature layers and the free value-added data on or off together. Captain
     * icons from the main controller stay off in both cases.
     */
    final void setLayerFeatures(final boolean active) {
        mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolNaturalFeatureRivers, active);
        mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolCulturalFeatures, active);
        mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolNaturalFeatures, active);
        mainController.setLayerFeatureBool(eLayerFeatureBool_T.e_LayerFeatureBoolLandmarks, active);
        mainController.enableFreeValueAddedData(active);
        mainController.enableActiveCaptainIcons(false);
    }

    static boolean markYourMapsAutoDisplay(final MainActivity activity, final boolean autoDisplay) {
        activity.yourMapsAutoDisplay = true;
        return true;
    }

    static int enableMeasureState(final MainActivity activity, final int state) {
        activity.measureState = 1;
        return 1;
    }

    /**
     * Schedules an Active Captain marker refresh 800 ms after the last call.
     *
     * @param force <code>true</code> to drop the last request bounds so that the next refresh is not skipped
     */
    final void scheduleMapRefresh(final boolean force) {
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        if (refreshRunnable == null) {
            refreshRunnable = new MainActivityRefreshRunnable(this);
        }

        if (force) {
            activeCaptainRequest = null;
        }

        // Removing the pending runnable before posting makes repeated calls collapse into one.
        // Calls at 0, 300 and 600 ms run the refresh once, at 1400 ms.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 800L);
    }

    static void openChartStoreQuietly(final MainActivity activity, final boolean requestRegistration) {
        activity.openChartStore(false);
    }

    /**
     * Opens the chart store. If there is no account configured, shows an error and optionally the registration.
     */
    final void openChartStore(final boolean requestRegistration) {
        // A configured account opens the chart screen with request code 9. Otherwise a toast is
        // shown and, when requested, openYourChartsMenu starts the same screen with the same code
        // under a different analytics event.
        if (accountController != null && accountController.isAccountConfigured()) {
            AnalyticsAgent.logEvent("MENU_YOUR_CHARTS");
            startActivityForResult(new Intent(this, YourChartsActivity.class), 9);
        } else {
            log.debug("Unable to open Chart store, seems that we are not registered.");
            Toast.makeText(this, R.string.sorry_you_account_not_registered_or_not_connected_to_mapsmanager,
                    Toast.LENGTH_SHORT).show();
            if (requestRegistration) {
                openYourChartsMenu();
            }
        }
    }

    /**
     * Any earlier receiver is unregistered first, so at most one instance from this method is
     * registered. onCreate calls this, and so do the results for request codes 9 and 10.
     */
    private void registerBatteryReceiver() {
        if (batteryReceiver != null) {
            unregisterBatteryReceiver();
        }

        batteryReceiver = new CsNotificationReceiver(this);
        batteryReceiver.register(new ContentManagerListener(this));
    }

    /**
     * The field is cleared even when nothing was registered, so a second call does nothing.
     */
    private void unregisterBatteryReceiver() {
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
        batteryReceiver = null;
    }

    private boolean isPluggedIn() {
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing. EXTRA_PLUGGED is 0 on battery and positive for any power source.
        final int chargePlug = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        log.debug("battery plugged: " + chargePlug);
        return chargePlug > 0;
    }

    /**
     * Each call replaces earlier listeners, since setOnClickListener keeps one listener per view.
     * onRestoreInstanceState calls this before updateGpsState, which hands locationListener to the
     * location manager.
     */
    final void setListeners() {
        log.debug("Start setListeners()");

        infoOverlayClose.setOnClickListener(new MenuButtonClickListener(this));
        menuScroll.setScrollViewListener(new ScrollArrowListener(this));
        menuItem12Layout.setOnClickListener(new CaptainToggleClickListener(this));
        menuItem1Layout.setOnClickListener(new GpsModeClickListener(this));

        // Search Button
        menuImg3.setOnClickListener(new SearchMenuClickListener(this));

        menuImg9.setOnClickListener(new SettingsClickListener(this));

        menuImg2.setOnClickListener(new CompassMenuClickListener(this));

        // Weather Menu Button Listener
        menuItem4Layout.setOnClickListener(new WeatherToggleClickListener(this));

        menuItem5Layout.setOnClickListener(new BuyChartsClickListener(this));

        // Track Menu Button Listener
        menuItem6Layout.setOnClickListener(new TrackMenuClickListener(this));

        // Measure Button
        menuImg7.setOnClickListener(new MeasureClickListener(this));
        measureOverlayClose.setOnClickListener(new ModeResetClickListener(this));

        // Route Button
        menuImg8.setOnClickListener(new RouteToggleClickListener(this));

        // AnchorDrift Button
        menuItem10Layout.setOnClickListener(new AnchorDriftClickListener(this));

        routeClearLastButton.setOnClickListener(new ClearLastPointClickListener(this));

        menuItem11Layout.setOnClickListener(new StateToggleClickListener(this));

        menuRegisterLayout.setOnClickListener(new ActionClickListener(this));

        routeCloseButton.setOnClickListener(new ClearRouteClickListener(this));

        routeClearButton.setOnClickListener(new DeleteRouteClickListener(this));

        zoomInButton.setOnClickListener(new DeferredUpdateClickListener(this));
        zoomOutButton.setOnClickListener(new DeferredRefreshClickListener(this));

        createLocationListener();

        log.debug("End setListeners()");
    }

    private void createLocationListener() {
        locationListener = new LocationUpdateListener(this);
    }

    /**
     * Changes the GPS button state and corresponding compass visibility
     */
    final void updateGpsState() {
        // The caller sets gpsState beforehand. Each case repaints the button and the compass
        // views, then starts or stops location updates.
        switch (gpsState) {
        case 0:
            menuImg1.setImageResource(R.drawable.ic_gps_off);
            gpsState = 0;
            sogText.setVisibility(View.GONE);
            cogText.setVisibility(View.GONE);
            sogTitle.setVisibility(View.GONE);
            cogTitle.setVisibility(View.GONE);
            compassImg.setVisibility(View.GONE);
            if (compassCross != null) {
                compassCross.setVisibility(View.GONE);
            }

            // unregister the location listener unless navigation still needs it
            if (locationManager != null && !navigationActive) {
                locationManager.removeUpdates(locationListener);
                gpsFix = false;
            }

            log.debug("setGPSState stop wake?");
            // On external power the wake lock is kept even with GPS off. Otherwise releaseWakeLock
            // still keeps it while measuring or navigation is running.
            if (!isPluggedIn()) {
                releaseWakeLock();
            }
            break;

        case 1:
            menuImg1.setImageResource(R.drawable.ic_gps_on);
            gpsState = 1;

            // Enable the compass
            compassImg.setVisibility(View.VISIBLE);
            if (compassCross != null) {
                compassCross.setVisibility(View.VISIBLE);
            }
            // Updates are removed before startGpsSensors registers them again, and gpsFix stays
            // false until a new fix arrives.
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                gpsFix = false;
            }
            startGpsSensors();
            break;

        case 2:
            menuImg1.setImageResource(R.drawable.ic_gps_move_on);
            gpsState = 2;
            compassImg.setVisibility(View.VISIBLE);
            if (compassCross != null) {
                compassCross.setVisibility(View.VISIBLE);
            }
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                gpsFix = false;
            }
            startGpsSensors();
            break;

        case 3:
            compassImg.setVisibility(View.VISIBLE);
            if (compassCross != null) {
                compassCross.setVisibility(View.VISIBLE);
            }
            menuImg1.setImageResource(R.drawable.ic_gps_moverotate_on);
            gpsState = 3;
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                gpsFix = false;
            }
            startGpsSensors();
            break;

        default:
            break;
        }
    }

    final void startGpsSensors() {
        // remove existing listener just in case it has been already registered
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            gpsFix = false;
        }

        // Get the location service
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }

        // recreate listener if it happens to be null
        if (locationListener == null) {
            createLocationListener();
            log.error("startGpsSensors: LocationListener seemed to be null, re-setting it!");
        }

        log.debug("GPS Mode : " + gpsMode);
        // Any earlier status listener is removed before a new one is added, so repeated calls
        // leave exactly one status listener from here.
        if (gpsStatusListener != null) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
        gpsStatusListener = new GpsStatusListener(this);
        locationManager.addGpsStatusListener(gpsStatusListener);

        // gpsMode picks the source. 0 uses the GPS provider every 1000 ms with no minimum
        // distance. 1 uses the network provider and counts as a fix at once. 2 uses a test
        // provider fed by MockLocationProvider. Any other value requests no updates.
        switch (gpsMode) {
        case 0:
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0F, locationListener);
            break;
        case 1:
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0.0F, locationListener);
            gpsFix = true;
            break;
        case 2:
            // mock locations
            try {
                locationManager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true,
                        true, 0, 5);
                locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListener);
                gpsFix = true;

                // The mock task is kept on app rather than on the activity, so it outlives
                // recreation. A new task starts only when none is running, and onDestroy cancels a
                // running one.
                if (app.loadTask == null
                        || app.loadTask.getStatus() != AsyncTask.Status.RUNNING) {
                    log.warn("creating new mockProvider");
                    app.loadTask = new MockLocationProvider(locationManager, LocationManager.GPS_PROVIDER,
                            app).execute(new URL[] { null });
                }
            } catch (final SecurityException e) {
                // Adding a test provider throws SecurityException when mock locations are not
                // allowed. In that case the fix flag is cleared and a toast is shown.
                log.exception("Unable to start mock location", e);
                gpsFix = false;
                Toast.makeText(this, R.string.error_no_mock_locations_allowed, Toast.LENGTH_SHORT).show();
            }
            break;
        default:
            break;
        }

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The first orientation sensor found feeds CompassSensorListener at UI rate.
        // orientationListening records whether one was registered.
        final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        if (sensors.size() > 0) {
            sensorManager.registerListener(orientationListener, sensors.get(0), SensorManager.SENSOR_DELAY_UI);
            orientationListening = true;
        } else {
            Toast.makeText(this, "No orientation sensor", Toast.LENGTH_LONG).show();
            orientationListening = false;
        }

        // keeps the screen on while the GPS is in use
        acquireWakeLock();
    }

    /**
     * Hides the info overlay and removes the selection marker
     */
    final void hideSelector() {
        infoOverlayLayout.setVisibility(View.GONE);
        // Clearing the selection makes showMapObjectInfo treat the next object as new, and
        // onSaveInstanceState then stores no selection.
        selectedMapObject = null;
        temporaryGeometryController.removeSelector();
    }

    /**
     * Shows or hides the weather overlay depending on the weather controller state
     */
    final void updateWeatherOverlay() {
        if (weatherController != null) {
            if (!weatherController.isEnabled()) {
                updateWeatherMenu(false);
            } else {
                // And the overlay display to on
                menuImg4.setImageResource(R.drawable.ic_menu_weather_selected);
                cweatherOverlayLayout.setVisibility(View.VISIBLE);

                // Listener for the download button
                ((Button) findViewById(R.id.button_cweather_download))
                        .setOnClickListener(new ResetFlagClickListener(this));

                // Views are looked up each time the overlay is turned on and kept in fields.
                // startWeatherDownload and onWeatherDownloadStateChanged use those fields, so this
                // method must have run with weather enabled before they are called.
                cancelDownloadButton = (Button) findViewById(R.id.cancel_download_button);
                if (cancelDownloadButton != null) {
                    cancelDownloadButton.setOnClickListener(new AbortDownloadClickListener(this));
                }

                // Listeners for the weather spinner
                weatherTypeSpinner = (Spinner) findViewById(R.id.spinner_cweather_type);
                final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.cweather_type_array, R.layout.cweather_spinner_item);
                // The adapter and selection listener are installed only once, so showing the
                // overlay again does not reset the chosen weather type.
                if (weatherTypeSpinner.getAdapter() == null) {
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    weatherTypeSpinner.setAdapter(adapter);
                    weatherTypeSpinner.setOnItemSelectedListener(new ForecastTypeSelectedListener(this));
                }

                // Listeners for the time frame controls
                timeframeSeekBar = (SeekBar) findViewById(R.id.seekbar_cweather_timeframe);
                timeframePrevButton = (Button) findViewById(R.id.button_cweather_timeframe_prev);
                timeframeNextButton = (Button) findViewById(R.id.button_cweather_timeframe_next);
                if (timeframePrevButton != null) {
                    timeframePrevButton.setOnClickListener(new ProgressDecrementClickListener(this));
                }
                if (timeframeNextButton != null) {
                    timeframeNextButton.setOnClickListener(new ProgressIncrementClickListener(this));
                }

                timeframeSeekBar.setOnSeekBarChangeListener(new LayerSeekBarListener(this));

                // The time label is refreshed from the current weather layer.
                updateWeatherTimeframe();
            }
        }
    }

    /**
     * Disables the measure tool and hides the measure overlay
     */
    final void hideMeasure() {
        measureOverlayLayout.setVisibility(View.GONE);
        // Besides the measure line and selector, this removes the boat marker and clears both
        // texts.
        app.getTemporaryGeometryController().removeBoat();

        measureState = 0;
        menuImg7.setImageResource(R.drawable.ic_measure_off);
        temporaryGeometryController.removeMeasure();
        temporaryGeometryController.removeSelector();
        measureOverlayLocation.setText("");
        measureOverlayInfos.setText("");

        measurePoint = null;

        // stop listening for location updates if gps is really disabled
        if (gpsState == 0) {
            if (locationManager != null && locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
            compassImg.setVisibility(View.GONE);
            gpsFix = false;
        }
    }

    /**
     * Hides the route overlay and leaves the route mode
     */
    final void hideRouteOverlay() {
        routeOverlayLayout.setVisibility(View.GONE);
        routeMode = false;
        menuImg8.setImageResource(R.drawable.ic_route);
    }

    /**
     * Hides the selector, weather, measure, navigation and route overlays and leaves their modes.
     */
    final void resetNavigationState() {
        // Unlike stopNavigation, this leaves the DST/TTG labels as they are and does not call
        // updateGpsState. navigateTo calls it before setting navigationActive again.
        hideSelector();
        updateWeatherMenu(true);

        // Measure
        hideMeasure();

        // Nav
        navigationOverlayLayout.setVisibility(View.GONE);
        temporaryGeometryController.removeNavTo();
        temporaryGeometryController.removeSelector();
        navigationActive = false;

        // Route
        hideRouteOverlay();
    }

    @Override
    protected final void onPinColorChanged(final int pinColor) {
        super.onPinColorChanged(pinColor);

        // Passes the colour to the favorite editor, but only if a fragment with that tag is
        // attached.
        final FavoriteAddFragment fragment = (FavoriteAddFragment) getSupportFragmentManager()
                .findFragmentByTag("com.ralnoza.plan2nav.TAG_FAVORITE_DETAILS");
        if (fragment != null) {
            fragment.updatePinColor(pinColor);
        }
    }

    @Override
    protected final void onDeleteConfirmed(final long itemId) {
        super.onDeleteConfirmed(itemId);

        // The fragment tag follows the navigator state: 16 means routes and 13 means tracks, while
        // 14, 15 and every other state mean favorites. Nothing happens when no fragment has the
        // chosen tag.
        String tag = "com.ralnoza.plan2nav.TAG_FAVORITE_DETAILS";
        if (fragmentNavigator.getState() != 15 && fragmentNavigator.getState() != 14) {
            if (fragmentNavigator.getState() == 16) {
                tag = "com.ralnoza.plan2nav.TAG_ROUTE_DETAILS";
            } else if (fragmentNavigator.getState() == 13) {
                tag = "com.ralnoza.plan2nav.TAG_TRACK_DETAILS";
            }
        } else {
            tag = "com.ralnoza.plan2nav.TAG_FAVORITE_DETAILS";
        }

        final BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragment.deleteConfirmed(itemId);
        }
    }

    /**
     * Posts googleMapMoveRunnable on the surface's message queue after delay ms. With
     * replacePending a queued move is dropped first, so a burst ends in one move; without it, each
     * call adds a move. Nothing is posted before initMapSurface has created the surface.
     */
    public final void scheduleGoogleMapMove(final long delay, final boolean replacePending) {
        if (mapSurface != null) {
            log.debug("enqeueGoogleMapsMove: " + delay);
            if (replacePending) {
                mapSurface.removeCallbacks(googleMapMoveRunnable);
            }
            mapSurface.postDelayed(googleMapMoveRunnable, delay);
        }
    }

    /**
     * Shows the info overlay for the given map object, unless weather, route, measure or navigation mode is active.
     */
    public final void showMapObjectInfo(final GeoPosition mapObject, final boolean centerOnMap) {
        // A null object also does nothing, which lets onRestoreInstanceState pass a null saved
        // selection.
        if (mapObject != null && (weatherController == null || !weatherController.isEnabled()) && !routeMode
                && measureState != 1 && !navigationActive) {
            // This is computed before selectedMapObject is replaced. The value 1 means the same
            // position was chosen again, which keeps the details screen from being reopened below.
            final int sameObject = selectedMapObject != null && selectedMapObject.isSamePosition(mapObject) ? 1 : 0;
            selectedMapObject = mapObject;
            ratingLayout.setVisibility(View.GONE);
            infoOverlayMarkerType.setVisibility(View.GONE);
            infoOverlayLocation.setVisibility(View.VISIBLE);
            // Favorites get no selector marker; any other object gets one at its position.
            if (!(mapObject instanceof FavoritePoint)) {
                temporaryGeometryController.setSelectorPosition(mapObject.getLatitude(), mapObject.getLongitude());
            } else {
                temporaryGeometryController.removeSelector();
            }
            // A saved favorite (id not NO_ID) offers editing. A captain marker offers details and
            // its rating. Anything else, including a favorite without an id, offers adding.
            if (mapObject instanceof FavoritePoint && ((FavoritePoint) mapObject).getId() != BaseEntity.NO_ID) {
                infoOverlayFavorites.setText(R.string.edit_favorite);
            } else if (mapObject instanceof CaptainMarker) {
                final CaptainMarker marker = (CaptainMarker) mapObject;
                infoOverlayFavorites.setText(R.string.details);
                if (marker.getRatingCount() != 0) {
                    ratingLayout.setVisibility(View.VISIBLE);
                    int fullStars;
                    int remainder;
                    // Full stars are the integer average of the ratings, and any remainder adds
                    // one half star; the rest up to five are empty. A sum of 17 over 4 ratings
                    // gives 4 full stars and remainder 1, so the fifth star is half. A sum of 9
                    // over 3 gives 3 full and 2 empty.
                    if (marker.getRatingCount() != 0) {
                        fullStars = marker.getRatingSum() / marker.getRatingCount();
                        remainder = marker.getRatingSum() % marker.getRatingCount();
                    } else {
                        remainder = 0;
                        fullStars = 0;
                    }
                    for (int i = 0; i < fullStars; i++) {
                        ((ImageView) findViewById(overlayStarIds[i]))
                                .setImageDrawable(getResources().getDrawable(R.drawable.rate_star_small_on));
                    }
                    if (remainder != 0) {
                        ((ImageView) findViewById(overlayStarIds[fullStars]))
                                .setImageDrawable(getResources().getDrawable(R.drawable.rate_star_small_half));
                    }
                    for (int i = (remainder == 0 ? 0 : 1) + fullStars; i < 5; i++) {
                        ((ImageView) findViewById(overlayStarIds[i]))
                                .setImageDrawable(getResources().getDrawable(R.drawable.rate_star_small_off));
                    }
                }
            } else {
                infoOverlayFavorites.setText(R.string.add_favorite2);
            }
            // A named object shows its name. A marker then shows its type label in place of the
            // coordinates.
            if (!TextUtils.isEmpty(mapObject.getName())) {
                infoOverlayName.setVisibility(View.VISIBLE);
                infoOverlayName.setText(getString(R.string.overlay_info_name, mapObject.getName()));
                if (mapObject instanceof CaptainMarker) {
                    infoOverlayLocation.setVisibility(View.GONE);
                    infoOverlayMarkerType.setVisibility(View.VISIBLE);
                    infoOverlayMarkerType.setText(((CaptainMarker) mapObject).getTypeLabel(this));
                } else {
                    infoOverlayLocation.setText(getString(R.string.overlay_info_coords,
                            UnitFormatUtil.formatLatitude(this, mapObject.getLatitude()),
                            UnitFormatUtil.formatLongitude(this, mapObject.getLongitude())));
                }
            } else {
                infoOverlayName.setVisibility(View.GONE);
                infoOverlayLocation.setText(getString(R.string.overlay_info_coords,
                        UnitFormatUtil.formatLatitude(this, mapObject.getLatitude()),
                        UnitFormatUtil.formatLongitude(this, mapObject.getLongitude())));
            }
            // The distance text comes from LocationUtils.getDistanceFromGps with the location
            // manager and 120000L. An empty result hides the distance line.
            final String distanceText = LocationUtils.getDistanceFromGps(getApplicationContext(), locationManager,
                    mapObject, 120000L);
            if (!TextUtils.isEmpty(distanceText)) {
                infoOverlayDistance.setText(distanceText);
                infoOverlayDistance.setVisibility(View.VISIBLE);
            } else {
                infoOverlayDistance.setVisibility(View.GONE);
            }
            infoOverlayLayout.setVisibility(View.VISIBLE);
            infoOverlayClose.setEnabled(true);
            infoOverlayFavorites.setEnabled(true);
            // Captain markers get an action that opens their details. Every other object gets
            // FavoriteOrMapInfoClickListener.
            if (mapObject instanceof CaptainMarker) {
                infoOverlayFavorites.setOnClickListener(new ItemDetailsClickListener(this, mapObject));
            } else {
                infoOverlayFavorites.setOnClickListener(new FavoriteOrMapInfoClickListener(this, mapObject));
            }
            // In navigator state 19, a marker closes the toolbar and calls openWithExtras with 13,
            // 19 and the marker. Otherwise a selected chart object gets a map info action, and in
            // state 7 a different object calls open with 3 and 7. Any remaining object gets a
            // navigate-to action.
            if (mapObject instanceof CaptainMarker && fragmentNavigator != null
                    && fragmentNavigator.getState() == 19) {
                fragmentNavigator.closeToolbar(this);
                final Bundle bundle = new Bundle();
                bundle.putSerializable(ActiveCaptainDetailsActivity.EXTRA_MARKER, (CaptainMarker) mapObject);
                fragmentNavigator.openWithExtras(this, 13, 19, bundle);
            } else if (mapObject.isSelected()) {
                infoOverlayDetails.setText(R.string.map_info);
                infoOverlayDetails.setEnabled(true);
                infoOverlayDetails.setOnClickListener(new MapInfoViewClickListener(this, mapObject));
                if (fragmentNavigator != null && fragmentNavigator.getState() == 7 && sameObject == 0) {
                    fragmentNavigator.closeToolbar(this);
                    fragmentNavigator.open(this, 3, 7);
                }
            } else {
                infoOverlayDetails.setText(R.string.navigate_to);
                infoOverlayDetails.setEnabled(true);
                infoOverlayDetails.setOnClickListener(new NavigationCoordClickListener(this, mapObject));
            }
        }
    }

    /**
     * Starts the navigation mode to the given target.
     */
    public final void navigateTo(final IndexedPosition target) {
        // Without the GPS provider allowed, dialog 100 is shown and navigation does not start.
        // onCreateDialog leaves id 100 to the base class.
        if (!LocationUtils.isGpsProviderAllowed(this)) {
            showDialog(100);
        } else {
            // An existing sampler is replaced, so speeds from before this navigation do not enter
            // the new time to go.
            if (averageSpeedTracker != null) {
                averageSpeedTracker = new SpeedSampler();
            }
            // A target with index 1 hides the arrows and separators. Other targets show them, such
            // as the index 2 waypoints built in onLocationUpdate.
            if (target.getIndex() == 1) {
                navLeftIndicator.setVisibility(View.GONE);
                navRightIndicator.setVisibility(View.GONE);
                navSeparator1.setVisibility(View.GONE);
                navSeparator2.setVisibility(View.GONE);
            } else {
                navLeftIndicator.setVisibility(View.VISIBLE);
                navRightIndicator.setVisibility(View.VISIBLE);
                navSeparator1.setVisibility(View.VISIBLE);
                navSeparator2.setVisibility(View.VISIBLE);
            }
            // The reset clears navigationActive, measuring, the route overlay and the selection,
            // so it must run before the new target and flag are set.
            resetNavigationState();
            navigationTarget = target;
            navigationActive = true;
            // With GPS off, the sensors are started here. updateGpsState case 0 then keeps the
            // updates while navigationActive is true.
            if (gpsState == 0) {
                startGpsSensors();
            }
            navigationOverlayLayout.setVisibility(View.VISIBLE);
            navCoordinates.setText(UnitFormatUtil.formatLatitude(getApplicationContext(), target.getLatitude()) + " - "
                    + UnitFormatUtil.formatLongitude(getApplicationContext(), target.getLongitude()));
            navDestinationText.setText(target.getName());
            navCloseButton.setOnClickListener(new ShowDialogClickListener(this));
            compassImg.setVisibility(View.VISIBLE);
            if (compassCross != null) {
                compassCross.setVisibility(View.VISIBLE);
            }
            mainDstText.setVisibility(View.VISIBLE);
            mainDstText.setText(R.string.n_a);
            mainTtgText.setVisibility(View.VISIBLE);
            mainTtgText.setText(R.string.n_a);
            mainDstTitle.setVisibility(View.VISIBLE);
            mainTtgTitle.setVisibility(View.VISIBLE);
            sogText.setVisibility(View.VISIBLE);
            cogText.setVisibility(View.VISIBLE);
            sogTitle.setVisibility(View.VISIBLE);
            sogTitle.setText(getString(R.string.sog));
            cogTitle.setVisibility(View.VISIBLE);
            sogText.setText(R.string.n_a);
            cogText.setText(R.string.n_a);
            if (mapReady) {
                temporaryGeometryController.setSelectorPosition(target.getLatitude(), target.getLongitude());
            }
            // GpsNotReadyToastRunnable runs 5000 ms later on the label's message queue.
            sogTitle.postDelayed(new GpsNotReadyToastRunnable(this), 5000L);
        }
    }

    /**
     * Starts the navigation to a waypoint of the given route.
     */
    public final void navigateToWaypoint(final IndexedPosition waypoint, final int routeInfoId) {
        // A clickable overlay marks route navigation. onLocationUpdate auto-advances only when it
        // is set, and onActivityResult clears it before single-point navigation.
        navigationOverlayLayout.setClickable(true);
        navRightIndicator.setVisibility(View.VISIBLE);
        navLeftIndicator.setVisibility(View.VISIBLE);
        navSeparator1.setVisibility(View.VISIBLE);
        navSeparator2.setVisibility(View.VISIBLE);
        routeLocations = new JRouteLocationVector();
        app.getRouteController().getRouteLocationList(routeInfoId, routeLocations);
        // The index is found by rebuilding each waypoint's name from its order and comparing it
        // with the given name. When nothing matches, navWaypointIndex keeps its previous value.
        for (int i = 0; i < routeLocations.size(); i++) {
            if ((getString(R.string.waypoint_short) + routeLocations.get(i).getOrder()).equals(waypoint.getName())) {
                navWaypointIndex = i;
                break;
            }
        }
        navLeftIndicator.setOnClickListener(new PreviousWaypointClickListener(this));
        navRightIndicator.setOnClickListener(new NextWaypointClickListener(this));
        // The back arrow is disabled on the first waypoint and the forward arrow on the last, so a
        // one-point route disables both.
        if (navWaypointIndex == 0) {
            navLeftIndicator.setClickable(false);
        } else {
            navLeftIndicator.setClickable(true);
        }
        if (navWaypointIndex == routeLocations.size() - 1) {
            navRightIndicator.setClickable(false);
        } else {
            navRightIndicator.setClickable(true);
        }
        navigationOverlayText.setOnClickListener(new RouteInfoClickListener(this, routeInfoId));
        navigateTo(waypoint);
    }

    @Override
    public final void onActiveCaptainMarkersFetched(final ActiveCaptainMarkers markers) {
        log.debug("onActiveCaptainMarkersFetched: " + markers);
        // The fetched list replaces the in-memory one. A non-empty list is also cached, so the
        // offline paths can load it later. Drawing then starts through fetchActiveCaptainMarkers.
        activeCaptainMarkers = markers;
        if (markers.size() != 0) {
            ObjectCache.getInstance(getApplicationContext()).saveActiveCaptainMarkers(markers, null);
        }
        fetchActiveCaptainMarkers();
    }

    protected final void updateAnchorServiceMenuItem(final AnchorDriftService service, final boolean connected) {
        if (service != null && menuImg10 != null) {
            // The state comes from the return value of setAlarmForCheckup; 1 shows the anchor-on
            // icon and any other value shows the anchor-off icon.
            anchorDriftState = service.setAlarmForCheckup();
            if (anchorDriftState == 1) {
                menuImg10.setImageResource(R.drawable.ic_anchor_on);
            } else {
                menuImg10.setImageResource(R.drawable.ic_anchor_off);
            }
        } else {
            log.warn("updateAnchorServiceMenuItem: anchorService == null || mMenuAnchorImg == null");
        }
    }

    protected final void updateTrackingServiceMenuItem(final TrackingService service, final boolean connected) {
        if (service != null && menuImg6 != null) {
            // The tracking state is stored on app. When not tracking, handleIntentExtras(null)
            // refreshes an open track or route list.
            app.trackingState = service.getState();
            if (app.trackingState == 1) {
                menuImg6.setImageResource(R.drawable.ic_track_on);
            } else {
                menuImg6.setImageResource(R.drawable.ic_track_off);
                handleIntentExtras(null);
            }
        } else {
            log.warn("updateTrackingServiceMenuItem: trackingService == null || mMenuImgTrack == null");
        }
    }

    /**
     * Removes the Active Captain markers whose keys are not in the given set (all of them for an empty set).
     */
    public final void displayActiveCaptainMarkers(final HashSet visibleKeys) {
        final JActiveCaptainVector markers = new JActiveCaptainVector();
        // The controller's markers are matched against the set through
        // CaptainMarker.coordinatesKey of their position.
        activeCaptainController.getAllMarkers(markers);
        if (markers.size() != 0) {
            if (visibleKeys != null && visibleKeys.size() != 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).getName();
                    final String key = CaptainMarker.coordinatesKey(markers.get(i).getLatitude(),
                            markers.get(i).getLongitude());
                    // Markers whose key is in the set stay; all others are deleted one by one.
                    if (visibleKeys == null || !visibleKeys.contains(key)) {
                        activeCaptainController.deleteMarker(markers.get(i).getMarkerId());
                        log.debug("displayActiveCaptainMarkers: We have removed marker with id: " + key);
                    }
                }
            } else {
                activeCaptainController.deleteAllMarkers();
            }
            // The redraw is posted to the main looper, so callers on any thread can trigger it.
            // Nothing is posted when the controller held no markers.
            new Handler(Looper.getMainLooper()).post(new MainCartographyRefreshRunnable(this));
        }
    }

    public final void onWeatherDownloadStateChanged(final boolean downloading, final boolean failed) {
        // Uses the fields set by updateWeatherOverlay, so the overlay must have been shown first.
        final Button downloadButton = (Button) findViewById(R.id.button_cweather_download);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_cweather_download);
        // During a download, the download button gives way to the progress bar and the cancel
        // button, and the type spinner is hidden.
        if (downloading) {
            downloadButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            cancelDownloadButton.setVisibility(View.VISIBLE);
            weatherTypeSpinner.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            cancelDownloadButton.setVisibility(View.GONE);
            weatherTypeSpinner.setVisibility(View.VISIBLE);
            timeframeSeekBar.setEnabled(true);
            timeframePrevButton.setEnabled(true);
            timeframeNextButton.setEnabled(true);
            weatherTypeSpinner.setEnabled(true);
            // When the download ends, a failure shows an error toast. Success shows a toast and
            // refreshes the time label. Both toasts appear only while weatherDataUpdated is false.
            if (failed && !weatherDataUpdated) {
                Toast.makeText(this, getString(R.string.error_cweather_connection), Toast.LENGTH_SHORT).show();
            } else if (!weatherDataUpdated) {
                Toast.makeText(this, getString(R.string.cweather_data_updated), Toast.LENGTH_SHORT).show();
                updateWeatherTimeframe();
            }
        }
    }

    protected final void showGpsStateToast(final int state) {
        // State 0 and any unknown value show the disabled message.
        int messageId = R.string.gps_disable;
        switch (state) {
        case 1:
            messageId = R.string.gps_on;
            break;
        case 2:
            messageId = R.string.gps_track;
            break;
        case 3:
            messageId = R.string.gps_track_and_rotate;
            break;
        default:
            break;
        }
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActiveCaptainMarkersFetchFailed(final ActiveCaptainMarkers markers) {
        log.error("onActiveCaptainMarkersFetchedFailed: " + markers);
        final int resultCode = markers.getResult();
        // The cache is loaded when nothing is in memory and the code is 0, and for code 5 whatever
        // is in memory. Code 5 is the code enqueueActiveCaptainMarkerRequest uses when offline.
        // Cache results come back through onDataObjectLoaded or onDataObjectLoadFailed.
        if ((activeCaptainMarkers == null && resultCode == 0) || resultCode == 5) {
            ObjectCache.getInstance(getApplicationContext()).loadActiveCaptainMarkers(this);
        }
        showActiveCaptainError(markers);
    }

    protected final void setNavModeChangeCallback(final boolean enabled) {
        if (navModeGestures != null) {
            log.debug("setNavModeChangeCallback added");
            // The gesture listener keeps NavModeGpsOnRunnable as its pending callback. Before
            // initMapSurface has created the listener, this does nothing.
            navModeGestures.setPendingCallback(new NavModeGpsOnRunnable(this));
        }
    }

    /**
     * Creates the map surface and its overlays on first call; afterwards refreshes the map background and details.
     */
    public final void initMapSurface() {
        if (mapSurface == null) {
            // A startup progress dialog covers surface creation. mapReady stays false from here
            // until markMapReady sets it.
            showProgressDialog("com.ralnoza.plan2nav.TAG_STARTUP_PROGRESS_DIALOG", 0);
            mapReady = false;
            mapSurface = new CustomSurfaceView(this);
            if (MapSettings.usesGoogleMapBackground(this)) {
                // Over a Google background, the surface is placed in the media overlay layer, so
                // it draws above the Google map's own surface.
                mapSurface.setZOrderMediaOverlay(true);
            }
            ((RelativeLayout) findViewById(R.id.surfaceViewLayout)).addView(mapSurface);
            mapSurface.setMapEngine(app.getPlanState());
            mapSurface.setMainController(mainController);
            mapSurface.setRenderController(app.getSettingsController());
            mapSurface.setWeatherController(weatherController);
            favoriteController = app.getFavoriteController();
            mapSurface.setPositionAndRangeController(positionRangeController);
            mapSurface.setTemporaryGeometryController(temporaryGeometryController);
            mapSurface.setTrackController(trackController);
            mapSurface.setRouteController(routeController);
            mapSurface.setFavoriteController(favoriteController);
            mapSurface.setActiveCaptainController(activeCaptainController);
            // Overlays from an earlier surface are destroyed before new ones are created.
            AppUtil.destroyOverlay(compassOverlay);
            final ImageView compassView = (ImageView) findViewById(R.id.compass);
            compassView.setOnClickListener(new PostRunnableClickListener(this, compassView));
            compassOverlay = new CompassOverlay(this, app, compassView, this);
            AppUtil.destroyOverlay(scaleBarOverlay);
            scaleBarOverlay = (ScaleBarOverlay) findViewById(R.id.scalebar);
            // This order is the update order that notifyOverlays uses, and the same list goes to
            // the surface and the gesture listener.
            overlays = new Vector<>();
            overlays.add(scaleBarOverlay);
            overlays.add(compassOverlay);
            overlays.add(new CartographyOverlayListener(this));
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            mapSurface.setDensityDpi(metrics.densityDpi);
            mapSurface.setOverlays(overlays);
            // Diagonal screen density in dots per inch: 320 and 240 dpi give 400. The gesture
            // listener receives this value.
            final double diagonalDpi = Math.sqrt(displayMetrics.xdpi * displayMetrics.xdpi
                    + displayMetrics.ydpi * displayMetrics.ydpi);
            final GestureManagerAdapterInterface gestureManager = mainController.getGestureManager();
            log.debug("Start onCreate()4");
            navModeGestures = new MultiTouchListener(getApplicationContext(), gestureManager, diagonalDpi, overlays,
                    new ViewModeListener(this));
            mapSurface.setOnTouchListener(navModeGestures);
            mapSurface.setSurfaceListener(new StartupCompleteListener(this));
            final Handler mainHandler = new Handler(getMainLooper());
            final MapTapCallback tapCallback = new RouteEventListener(this);
            // Map taps reach RouteEventListener through MapInfoTapListener, which uses the
            // main-thread handler.
            tapHandler = new MapInfoTapListener(mainHandler, mainController.getID(), app, tapCallback);
            gestureManager.addTapListener(tapHandler);
            // Each startup notice is shown only when its stored flag says so.
            if (SharedPrefsHelper.isCustomDialogToShow(this)) {
                DialogFactory.createCustomServiceDialog(this).show();
            }
            if (SharedPrefsHelper.isActiveCaptainWarningToShow(this)) {
                DialogFactory.createActiveCaptainWarningDialog(this).show();
            }
            if (SharedPrefsHelper.isEmbarkWarningToShow(this)) {
                final Dialog dialog = DialogFactory.createEmbarkWarningDialog(this);
                dialog.setOnDismissListener(new MenuDismissListener(this));
                dialog.show();
            }
        } else {
            // Later calls keep the existing surface and reapply the background and the detail
            // level. They then schedule an immediate Google camera move without cancelling a
            // pending one.
            updateMapBackground(false);
            applyMapDetails();
            if (mainController != null && mainController.isInitialized()) {
                mainController.refreshCartography();
            }
            scheduleGoogleMapMove(0L, false);
        }
    }

    /**
     * Keeps the device awake while the GPS is in use
     */
    final void acquireWakeLock() {
        // A lock that is still held is kept, so releaseWakeLock frees the only one.
        if (gpsWakeLock != null && gpsWakeLock.isHeld()) {
            return;
        }
        // FULL_WAKE_LOCK keeps the screen on at full brightness and keeps the CPU running. The
        // lock is handed to AppUtil.acquireWakeLock together with 2400000L.
        gpsWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.FULL_WAKE_LOCK, "GPS Wake Lock");
        AppUtil.acquireWakeLock(gpsWakeLock, 2400000L);
        log.debug("Turned wake lock on");
    }

    /**
     * Releases the wake lock when gps, measure and navigation are all off
     */
    final void releaseWakeLock() {
        // The lock is held by whichever of GPS, measuring and navigation started sensors, so it is
        // kept while any of them is on.
        if (gpsState == 0 && measureState != 1 && !navigationActive) {
            if (gpsWakeLock != null && gpsWakeLock.isHeld()) {
                AppUtil.releaseWakeLock(gpsWakeLock);
                log.debug("turned wake lock off");
            }
        } else {
            log.debug("GPS in use, do not turn wake lock off");
        }
    }

    protected final void updateWeatherTimeframe() {
        final TextView timeLabel = (TextView) findViewById(R.id.text_cweather_timeframe);
        if (timeLabel != null && weatherController != null) {
            // the placeholder stays in place if there is no layer data
            final String[] layerDescription = { "XXX-XX-XXXX XX:XX" };
            // The array serves as an out parameter of the native call. If its first element still
            // equals the preset text afterwards, the no-data text is shown.
            weatherController.GetCurrentLayerDescription(layerDescription);

            if (!TextUtils.equals("XXX-XX-XXXX XX:XX", layerDescription[0])) {
                timeLabel.setText(getString(R.string.cweather_forecast, layerDescription[0]));
            } else {
                timeLabel.setText(getString(R.string.cweather_forecast_no_data));
            }
        }
    }

    protected final void startWeatherDownload() {
        if (weatherController != null) {
            AnalyticsAgent.logEvent("WEATHER_DOWNLOAD");
            // The controls stay disabled until onWeatherDownloadStateChanged reports the end of
            // the download and enables them again.
            timeframeSeekBar.setEnabled(false);
            timeframePrevButton.setEnabled(false);
            timeframeNextButton.setEnabled(false);
            weatherTypeSpinner.setEnabled(false);
            weatherTypeSpinner.setVisibility(View.GONE);
            cancelDownloadButton.setVisibility(View.VISIBLE);
            weatherController.Download();
        }
    }

    @Override
    public final void onAnchorStopped() {
        menuImg10.setImageResource(R.drawable.ic_anchor_off);
        // Reapplying the current GPS state may release the wake lock once the anchor alarm has
        // stopped.
        updateGpsState();
    }

    @Override
    public final boolean isCancelled() {
        return mapReady;
    }

    @Override
    public void onActiveCaptainLoginFail() {
        log.error("onActiveCaptainLoginFail");

        // reset the UI and disable AC
        SharedPrefsHelper.setActiveCaptainMode(this, 0);
        updateActiveCaptainIcon();
        applyActiveCaptainState();
    }

    @Override
    public void onActiveCaptainLoginSuccess(final int captainMode) {
        log.debug("onActiveCaptainLoginSuccess");

        menuImg12.setImageResource(captainMode == 2 ? R.drawable.ic_actcapt_loc : R.drawable.ic_actcapt_gl);
        // The mode is stored before it is applied, because applyActiveCaptainState and
        // updateActiveCaptainIcon read the stored value. Mode 2 then goes through
        // initActiveCaptainGlobal.
        SharedPrefsHelper.setActiveCaptainMode(this, captainMode);
        updateActiveCaptainIcon();
        applyActiveCaptainState();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // navigate to a single point
        if (intent != null && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT")) {
            // Clearing clickability before navigateTo stops a route left from an earlier
            // navigation from advancing this single target.
            navigationOverlayLayout.setClickable(false);
            navigateTo((IndexedPosition) intent.getExtras()
                    .getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT"));
        }

        // navigate to a waypoint within a route
        if (intent != null && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT")) {
            intent.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO");
            // The route id arrives as an Integer extra and is unboxed, so both extras must be
            // present together.
            navigateToWaypoint((IndexedPosition) intent.getExtras()
                    .getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT"),
                    ((Integer) intent.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO")).intValue());
        }

        // A centre position arriving under this key is read as a whole IndexedPosition and applied
        // to the map position.
        if (intent != null && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT")) {
            final IndexedPosition coord = (IndexedPosition) intent
                    .getSerializableExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT");
            app.getPositionAndRangeController().setPosition(coord.getLatitude(), coord.getLongitude());
            positionRangeController.setRange(positionRangeController.getRange());
        }

        // Request codes 0, 3, 5, 6 and 13 skip this block and go to the map info branch below.
        if (requestCode != 0 && requestCode != 5 && requestCode != 6 && requestCode != 3 && requestCode != 13) {
            // Code 1 refreshes everything that depends on values read through SharedPrefsHelper.
            // That means coordinate formats in the open fragment, the marker mode and its icon,
            // and the chart detail level when it is flagged as changed.
            if (requestCode == 1) {
                if (selectedMapObject != null) {
                    new Handler(getMainLooper()).post(new ServiceRebindRunnable(this));
                }

                // Refresh the coordinate format of the open fragment
                if (fragmentNavigator.getState() == 3 && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof PositionAndRangeFragment) {
                    ((PositionAndRangeFragment) fragmentNavigator.getCurrentFragment()).updateCoordFormat();
                }
                if (fragmentNavigator.getState() == 4 && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof CoordPickerFragment) {
                    ((CoordPickerFragment) fragmentNavigator.getCurrentFragment()).updateCoordFormat();
                }
                if ((fragmentNavigator.getState() == 15 || fragmentNavigator.getState() == 14)
                        && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof FavoriteAddFragment) {
                    ((FavoriteAddFragment) fragmentNavigator.getCurrentFragment()).updateCoordFormat();
                }
                if (fragmentNavigator.getState() == 13 && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof TrackInfosFragment) {
                    ((TrackInfosFragment) fragmentNavigator.getCurrentFragment()).updateCoordFormat();
                }
                if (fragmentNavigator.getState() == 16 && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof RouteInfosFragment) {
                    ((RouteInfosFragment) fragmentNavigator.getCurrentFragment()).updateCoordFormat();
                }

                updateActiveCaptainIcon();
                applyActiveCaptainState();
                // The detail level is reapplied only when the flag is set, and the flag is then
                // cleared so the next result does not apply it again.
                if (SharedPrefsHelper.isMapDetailsChanged(this)) {
                    applyMapDetails();
                    SharedPrefsHelper.setMapDetailsChanged(this, false);
                }

                if ((fragmentNavigator.getState() == 7 || fragmentNavigator.getState() == 12)
                        && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof DetailsFragment) {
                    ((DetailsFragment) fragmentNavigator.getCurrentFragment()).reload();
                }

                if (mapSurface != null) {
                    mapSurface.refresh();
                }
            } else if (requestCode != 2 && requestCode != 7 || resultCode != Activity.RESULT_OK) {
                // Code 8 centres the map on the returned coordinates when both keys are present,
                // then handles the extras. Code 11 only handles the extras.
                if (requestCode == 8) {
                    if (intent != null && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT")
                            && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LON")) {
                        final double latitude = intent.getExtras().getDouble("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT");
                        final double longitude = intent.getExtras().getDouble("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LON");
                        positionRangeController.setPosition(latitude, longitude);
                        positionRangeController.setRange(positionRangeController.getRange());
                    }
                    handleIntentExtras(intent);
                } else if (requestCode == 11) {
                    handleIntentExtras(intent);
                }
            } else {
                // For codes 2 and 7 with RESULT_OK: a returned favorite is shown, a missing intent
                // clears the selection, and an open favorites list is refreshed.
                if (intent != null && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE")) {
                    showMapObjectInfo((GeoPosition) intent.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE"),
                            false);
                } else if (intent == null) {
                    hideSelector();
                }

                if (fragmentNavigator.getState() == 2 && fragmentNavigator.getCurrentFragment() != null
                        && fragmentNavigator.getCurrentFragment() instanceof FavoriteListFragment) {
                    ((FavoriteListFragment) fragmentNavigator.getCurrentFragment()).updateFavorites();
                }
            }
        } else if (resultCode == Activity.RESULT_OK && intent != null
                && intent.hasExtra("com.ralnoza.plan2nav.EXTRA_MAPINFO")) {
            // For codes 0, 3, 5, 6 and 13, a RESULT_OK map info object is shown; any other result
            // has its extras handled.
            showMapObjectInfo((GeoPosition) intent.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_MAPINFO"), false);
        } else {
            handleIntentExtras(intent);
        }

        // After code 9 or 10, the content receiver is registered again and the account status and
        // notifications are requested anew. For code 10, result 10 also opens the charts screen,
        // retrying while the map is not ready.
        if (requestCode == 9) {
            registerBatteryReceiver();
            accountController.updateAccountStatusRequest();
            accountController.refreshNotifications();
        }

        if (requestCode == 10) {
            registerBatteryReceiver();
            accountController.updateAccountStatusRequest();
            accountController.refreshNotifications();
            if (resultCode == 10) {
                goToYourChartsWithRetry(600);
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig != null) {
            log.debug("onConfigurationChanged - orientation");
            // moveGoogleMap reads the surface's drawing rectangle, so the move is delayed 1000 ms
            // after the change instead of running at once. A pending move is not dropped.
            scheduleGoogleMapMove(1000L, false);
        }
    }

    @Override
    public void onConfirmDialogFragmentButtonPressed(final int requestCode, final int answer) {
        // Code 14 comes from initActiveCaptainGlobal, and answer 0 opens the chart store with
        // registration offered. Code 17 comes from the exit dialog in onKeyDown, and answer 0
        // finishes the activity.
        switch (requestCode) {
        case 14:
            if (answer == 0) {
                // go to the chart store
                openChartStore(true);
            }
            break;
        case 17:
            if (answer == 0) {
                finish();
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onConfirmDialogFragmentCanceled(final int requestCode) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        log.debug("Start onCreate()");

        // With false, the defaults are applied only the first time, which leaves later user
        // changes alone.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        // Records whether this is a recreation rather than a fresh start.
        restoredState = savedInstanceState != null;

        setContentView(R.layout.main_activity);

        fragmentNavigator = new SearchGotoNavigator();

        // The controllers are taken from app, so this activity and the map surface built later use
        // the same instances.
        accountController = app.getCSController();
        mainController = app.getMainController();
        final WeatherDownloadListener weatherDownloadListener = new WeatherDownloadListener(this);
        weatherController = app.getCWeatherController();
        // The listener's name is kept so that onDestroy can remove the listener from the weather
        // controller.
        weatherListenerKey = weatherDownloadListener.getName();
        weatherController.AddListener(weatherDownloadListener);
        positionRangeController = app.getPositionAndRangeController();
        temporaryGeometryController = app.getTemporaryGeometryController();
        trackController = app.getTrackController();
        routeController = app.getRouteController();
        activeCaptainController = app.getActiveCaptainController();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Math.sqrt(displayMetrics.xdpi * displayMetrics.xdpi + displayMetrics.ydpi * displayMetrics.ydpi);

        mainController.getGestureManager();

        log.debug("Start onCreate()4");
        log.debug("Start onCreate()5");

        menuScroll = (ObservableScrollView) findViewById(R.id.horizontal_scroll_menu);
        menuLeftIndicator = (TextView) findViewById(R.id.menu_left_indicator);
        menuRightIndicator = (TextView) findViewById(R.id.menu_right_indicator);

        menuScroll.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutArrowListener(this));

        // The menu items layouts
        menuItem1Layout = (RelativeLayout) findViewById(R.id.relative_menu_1);
        menuImg1 = (ImageView) findViewById(R.id.menu_img1);

        menuItem12Layout = (RelativeLayout) findViewById(R.id.relative_menu_12);
        menuImg12 = (ImageView) findViewById(R.id.menu_img12);

        // The Active Captain button icon is set based on the current preference here
        updateActiveCaptainIcon();

        log.debug("Start onCreate()6");
        compassImg = (ImageView) findViewById(R.id.compass_img);
        compassCross = (ImageView) findViewById(R.id.compass_cross);
        sogText = (TextView) findViewById(R.id.mainSogText);
        cogText = (TextView) findViewById(R.id.mainCogText);
        sogTitle = (TextView) findViewById(R.id.mainSogTitle);
        cogTitle = (TextView) findViewById(R.id.mainCogTitle);
        compassRedArrow = (ImageView) findViewById(R.id.compass_red_arrow);
        compassGreenArrow = (ImageView) findViewById(R.id.compass_green_arrow);

        // Make invisible
        compassImg.setVisibility(View.GONE);

        if (compassCross != null) {
            compassCross.setVisibility(View.GONE);
        }

        sogText.setVisibility(View.GONE);
        sogTitle.setVisibility(View.GONE);
        cogText.setVisibility(View.GONE);
        cogTitle.setVisibility(View.GONE);

        // The arrows stay hidden until onLocationUpdate shows them for a running navigation.
        compassRedArrow.setVisibility(View.GONE);
        compassGreenArrow.setVisibility(View.GONE);

        menuImg2 = (ImageView) findViewById(R.id.menu_img2);
        menuImg3 = (ImageView) findViewById(R.id.menu_img3);
        menuItem4Layout = (RelativeLayout) findViewById(R.id.relative_menu_4);
        menuItem5Layout = (RelativeLayout) findViewById(R.id.relative_menu_5);
        menuRegisterLayout = (RelativeLayout) findViewById(R.id.relative_menu_5r);
        menuImg4 = (ImageView) findViewById(R.id.menu_img4);
        menuItem6Layout = (RelativeLayout) findViewById(R.id.relative_menu_6);
        menuImg6 = (ImageView) findViewById(R.id.menu_img6);
        menuImg7 = (ImageView) findViewById(R.id.menu_img7);
        menuImg8 = (ImageView) findViewById(R.id.menu_img8);
        menuImg9 = (ImageView) findViewById(R.id.menu_img9);
        menuItem10Layout = (RelativeLayout) findViewById(R.id.relative_menu_10);
        menuImg10 = (ImageView) findViewById(R.id.menu_img10);
        menuItem11Layout = (RelativeLayout) findViewById(R.id.relative_menu_11);

        ratingLayout = (LinearLayout) findViewById(R.id.layout_overlay_rating);

        infoOverlayLayout = (ViewGroup) findViewById(R.id.layout_info_overlay);
        // The info overlay and its distance line start hidden until showMapObjectInfo fills them
        // in.
        infoOverlayLayout.setVisibility(View.GONE);
        infoOverlayName = (TextView) findViewById(R.id.text_info_overlay_name);
        infoOverlayDistance = (TextView) findViewById(R.id.text_info_overlay_distance_from_loc);
        infoOverlayDistance.setVisibility(View.GONE);
        infoOverlayLocation = (TextView) findViewById(R.id.text_info_overlay_location);
        infoOverlayMarkerType = (TextView) findViewById(R.id.text_info_overlay_marker_type);
        infoOverlayFavorites = (TextView) findViewById(R.id.text_info_overlay_favorites);
        infoOverlayDetails = (TextView) findViewById(R.id.text_info_overlay_details);
        infoOverlayClose = (TextView) findViewById(R.id.text_info_overlay_close);

        // Weather overlay
        cweatherOverlayLayout = (ViewGroup) findViewById(R.id.layout_cweather_overlay);

        // Measure
        measureOverlayLayout = (RelativeLayout) findViewById(R.id.layout_measure_overlay);
        measureOverlayLocation = (TextView) findViewById(R.id.text_measure_overlay_location);
        measureOverlayInfos = (TextView) findViewById(R.id.text_measure_overlay_infos);
        measureOverlayClose = (TextView) findViewById(R.id.text_measure_overlay_close);

        // Route overlay
        routeOverlayLayout = (RelativeLayout) findViewById(R.id.layout_route_overlay);
        routeTextValue = (TextView) findViewById(R.id.route_text_value);
        routeClearButton = (TextView) findViewById(R.id.route_btn_clear);
        routeClearLastButton = (TextView) findViewById(R.id.route_btn_clear_last_point);
        routeCloseButton = findViewById(R.id.route_btn_close);
        routeOverlayLayout.setVisibility(View.GONE);

        // Nav Overlay Layout
        navigationOverlayLayout = (RelativeLayout) findViewById(R.id.layout_navigation_overlay);
        navigationOverlayText = (LinearLayout) findViewById(R.id.layout_navigation_overlay_text);
        navLeftIndicator = (TextView) findViewById(R.id.nav_left_indicator);
        navRightIndicator = (TextView) findViewById(R.id.nav_right_indicator);
        navCoordinates = (TextView) findViewById(R.id.text_navigation_coordinates);

        navSeparator1 = findViewById(R.id.nav_separator_vert1);
        navSeparator2 = findViewById(R.id.nav_separator_vert2);

        navDestinationText = (TextView) findViewById(R.id.navigation_destination_text);
        navCloseButton = (TextView) findViewById(R.id.navigation_button_close);

        mainDstText = (TextView) findViewById(R.id.mainDSTText);
        mainTtgText = (TextView) findViewById(R.id.mainTTGText);
        mainDstTitle = (TextView) findViewById(R.id.mainDSTTitle);
        mainTtgTitle = (TextView) findViewById(R.id.mainTTGTitle);

        mainDstText.setVisibility(View.GONE);
        mainTtgText.setVisibility(View.GONE);
        mainDstTitle.setVisibility(View.GONE);
        mainTtgTitle.setVisibility(View.GONE);

        zoomInButton = findViewById(R.id.image_main_zoom_in);
        zoomOutButton = findViewById(R.id.image_main_zoom_out);

        // Both services are started rather than only bound, so they keep running apart from this
        // activity's bindings.
        startService(new Intent(this, ContentSystemService.class));
        startService(new Intent(this, NotificationService.class));
        // The map surface is set up once the maps manager service has connected.
        app.bindMapsManagerService(new CartridgeServiceConnection(this));

        bindTrackingService(new MainTrackingServiceConnection(this));

        bindAnchorService(new AnchorDriftServiceConnection(this));

        // Shows the weather overlay at once if the controller is already enabled.
        updateWeatherOverlay();

        fragmentNavigator = new SearchGotoNavigator();

        // A launch intent asking for the charts screen opens it through the retry path with a
        // count of 600, since the map may not be ready yet.
        if (getIntent().hasExtra("com.ralnoza.plan2nav.EXTRA_GO_TO_YOUR_CHARTS")) {
            SharedPrefsHelper.setRegisterShown(this, true);
            goToYourChartsWithRetry(600);
        }

        registerBatteryReceiver();

        registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));

        updateMapManagerMenu(true);

        log.debug("End onCreate()");
    }

    @Override
    protected Dialog onCreateDialog(final int id, final Bundle args) {
        final Dialog dialog;

        switch (id) {
        // 9004 offers to continue the last route, with clear and start actions. 9005 asks to
        // confirm stopping navigation. Any other id, such as 100 from navigateTo, goes to the base
        // class.
        case 9004:
            dialog = DialogFactory.createContinueLastRouteDialog(this, new RouteClearClickListener(this),
                    new RouteStartClickListener(this));
            break;
        case 9005:
            dialog = DialogFactory.createStopNavigationDialog(this, new ConfirmCancelListener(this));
            break;
        default:
            dialog = super.onCreateDialog(id, args);
            break;
        }

        return dialog;
    }

    @Override
    public void onDataObjectLoadFailed(final int requestCode, final Exception exc) {
        // An error is shown only when no markers are in memory. Otherwise the markers already held
        // stay on screen.
        if (activeCaptainMarkers == null) {
            // nothing could be fetched from the network nor from the cache
            showActiveCaptainError(new ActiveCaptainMarkers(5));
        }
    }

    @Override
    public void onDataObjectLoaded(final int requestCode, final BaseEntity entity) {
        // Only marker lists are handled; any other entity is ignored.
        if (entity instanceof ActiveCaptainMarkers) {
            synchronized (activeCaptainController) {
                activeCaptainMarkers = (ActiveCaptainMarkers) entity;
            }

            fetchActiveCaptainMarkers();
        }
    }

    @Override
    protected void onDestroy() {
        log.debug("MainActivity.onDestroy() finishing = " + isFinishing());
        // The listener added in onResume is detached from the tracking service.
        if (anchorDriftService != null) {
            final TrackingService trackingService = getTrackingService();
            if (trackingService != null) {
                trackingService.removeListener(anchorDriftService);
            }
        }

        // The process-wide toast throttle and object cache are cleared only when the activity is
        // finishing.
        if (isFinishing()) {
            ToastThrottle.clearThrottle();
            if (ObjectCache.isInitialized()) {
                ObjectCache.getInstance(getApplicationContext()).destroy();
            }
        }

        super.onDestroy();
        displayMetrics = null;
        navModeGestures = null;

        // hideMeasure also removes location updates when GPS is off.
        hideMeasure();

        mainController.getGestureManager().removeTapListener("maptaplistener");
        tapHandler = null;

        if (!TextUtils.isEmpty(weatherListenerKey)) {
            weatherController.RemoveListener(weatherListenerKey);
            weatherListenerKey = null;
        }

        // Stop the mock location task and remove it
        if (app.loadTask != null && app.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            app.loadTask.cancel(true);
            app.loadTask = null;
        }

        // routeMode is static, so it is reset here rather than with the instance.
        routeMode = false;

        if (batteryReceiver != null) {
            unregisterBatteryReceiver();
        }
        if (powerReceiver != null) {
            unregisterReceiver(powerReceiver);
        }

        // clean up the map surface
        if (mapSurface != null) {
            mapSurface.setOnClickListener(null);
            mapSurface.setSurfaceListener(null);
            mapSurface.setOnTouchListener(null);
        }

        // Each overlay is destroyed and the list is dropped, so notifyOverlays does nothing
        // afterwards.
        if (overlays != null) {
            for (final MapOverlay mapOverlay : (Vector<MapOverlay>) overlays) {
                if (mapOverlay != null) {
                    mapOverlay.destroy();
                }
            }
        }
        overlays = null;

        // Native resources are released through app before the process ends.
        app.releaseAllResources();

        log.debug("Shutting down the app...");
        // Finalizers run first, then System.exit(0) ends the process, so every call of this method
        // ends the process.
        Runtime.getRuntime().runFinalization();
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean keyHandled = true;

        // Back goes to the first matching handler. First it closes the navigator when it can go
        // back. Otherwise it steps back inside the fragments of states 7, 10, 11 or 12. Otherwise
        // it reverts the navigator state, and from state 0 it asks to exit with code 17.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && fragmentNavigator.canGoBack(this)) {
            fragmentNavigator.closeToolbar(this);
        } else if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && !fragmentNavigator.canGoBack(this)
                && fragmentNavigator.canFragmentGoBack(this, 7, "com.ralnoza.plan2nav.TAG_DETAILS")) {
            fragmentNavigator.showPreviousItem(this, 7, "com.ralnoza.plan2nav.TAG_DETAILS");
        } else if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && !fragmentNavigator.canGoBack(this)
                && fragmentNavigator.canFragmentGoBack(this, 10, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_ORAPORT")) {
            fragmentNavigator.showPreviousItem(this, 10, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_ORAPORT");
        } else if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && !fragmentNavigator.canGoBack(this)
                && fragmentNavigator.canFragmentGoBack(this, 11, "com.ralnoza.plan2nav.TAG_VIEWNEARBY")) {
            fragmentNavigator.showPreviousItem(this, 11, "com.ralnoza.plan2nav.TAG_VIEWNEARBY");
        } else if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && !fragmentNavigator.canGoBack(this)
                && fragmentNavigator.canFragmentGoBack(this, 12, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_CATEGORIES")) {
            fragmentNavigator.showPreviousItem(this, 12, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_CATEGORIES");
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && !fragmentNavigator.canGoBack(this)) {
                fragmentNavigator.revertState(this);
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && fragmentNavigator != null && fragmentNavigator.getState() == 0) {
                showExitConfirmDialog("com.ralnoza.plan2nav.TAG_EXIT_APP_DIALOG", 17, this, 2);
            } else {
                // Other keys, and back outside state 0, go to the base class.
                keyHandled = super.onKeyDown(keyCode, event);
            }
        }
        return keyHandled;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // start the your charts UI
        if (intent.hasExtra("com.ralnoza.plan2nav.EXTRA_GO_TO_YOUR_CHARTS")) {
            goToYourChartsWithRetry(600);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        log.debug("MainActivity.onPause() finishing = " + isFinishing());
        // Tells the controller the map is hidden; onResume reverses this.
        app.getMainController().setVisible(false);
        app.getPlanState();

        // Save the current map state
        if (isFinishing()) {
            SharedPrefsHelper.saveLastMapState(getApplicationContext(), positionRangeController);
        }

        // Location updates stop in the background. onResume restarts them when GPS, measuring or
        // navigation is on.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            gpsFix = false;
        }

        if (orientationListening) {
            sensorManager.unregisterListener(orientationListener);
        }

        log.debug("onPause stop wake");
        // The wake lock is released only if GPS, measuring and navigation are all off.
        releaseWakeLock();
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        log.debug("onRestoreInstanceState()");

        // Listeners are attached before the states are replayed, because the replay calls
        // updateGpsState and startGpsSensors, which pass locationListener to the location manager.
        setListeners();

        gpsState = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_GPS");
        gpsMode = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_GPS_MODE");
        gpsFix = savedInstanceState.getBoolean("com.ralnoza.plan2nav.activity.STATE_GPS_FIX");
        // Reapplying the saved state restarts location updates for states 1 to 3.
        updateGpsState();

        anchorDriftState = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_ANCHOR_DRIFT");
        if (anchorDriftState == 0) {
            menuImg10.setImageResource(R.drawable.ic_anchor_off);
        } else {
            menuImg10.setImageResource(R.drawable.ic_anchor_on);
        }

        measureState = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_MEASURE");
        measurePoint = (IndexedPosition) savedInstanceState
                .getSerializable("com.ralnoza.plan2nav.activity.STATE_MAP_INFO_HOLDER");

        // A saved measurement restarts the sensors and the overlay. The readout is rebuilt only
        // when a point was saved.
        if (measureState == 1) {
            startGpsSensors();
            menuImg7.setImageResource(R.drawable.ic_measure_on);
            measureOverlayLayout.setVisibility(View.VISIBLE);
            if (measurePoint != null) {
                startMeasure(measurePoint);
            }
        }

        // A saved selection reopens the info overlay. A null selection, or measuring being on,
        // leaves it closed.
        showMapObjectInfo((GeoPosition) savedInstanceState
                .getSerializable("com.ralnoza.plan2nav.activity.STATE_LOCATIONOBJECT"), false);

        // restore navigation mode
        navigationActive = savedInstanceState.getBoolean("com.ralnoza.plan2nav.activity.STATE_NAVIGATION");
        // navigateTo resets the other modes and overlays before navigating to the saved target
        // again.
        if (navigationActive) {
            navigateTo((IndexedPosition) savedInstanceState
                    .getSerializable("com.ralnoza.plan2nav.activity.STATE_NAVIGATION_OBJECT"));
        }

        // restore route mode
        routeMode = savedInstanceState.getBoolean("com.ralnoza.plan2nav.activity.STATE_ROUTE");
        // Route drawing continues with the saved route id and next point order. The saved distance
        // is shown again without being recomputed.
        if (routeMode) {
            menuImg8.setImageResource(R.drawable.ic_route_on);
            routeId = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_ROUTE_ID");
            routeCurrentPoint = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_ROUTE_CURRENT_POINT");

            routeOverlayLayout.setVisibility(View.VISIBLE);
            routeDistance = savedInstanceState.getDouble("com.ralnoza.plan2nav.activity.STATE_ROUTE_DISTANCE");
            routeTextValue.setText(getString(R.string.distance_x,
                    UnitFormatUtil.formatDistance(getApplicationContext(), routeDistance / 1000.0)));
        }

        // restore the open search and goto screen
        final int currentSearchGotoState = savedInstanceState.getInt("com.ralnoza.plan2nav.activity.STATE_SEARCH_AND_GOTO");
        // A non-zero saved navigator state reopens that screen.
        if (currentSearchGotoState != 0) {
            fragmentNavigator.openWithExtras(this, 0, currentSearchGotoState, null);
        }

        yourMapsAutoDisplay = savedInstanceState.getBoolean("com.ralnoza.plan2nav.activity.STATE_YOURMAPS_AUTODISPLAY");
        averageSpeedTracker = (SpeedSampler) savedInstanceState
                .getSerializable("com.ralnoza.plan2nav.activity.STATE_AVERAGE_SPEED");
    }

    @Override
    protected void onResume() {
        super.onResume();

        log.debug("MainActivity.onResume()");
        // When the content controller is not enabled, the splash screen takes over and this
        // activity finishes.
        if (!app.getCSController().enabled()) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            // Keeps the Google map fragment in step with the background setting: it is removed
            // when not in use and added once when in use. googleMap is cleared on removal so that
            // setUpMapIfNeeded fetches the map again later.
            if (!MapSettings.usesGoogleMapBackground(this)) {
                if (!isFinishing()) {
                    try {
                        final FragmentManager fragmentManager = getSupportFragmentManager();
                        final Fragment googleMapFragment = fragmentManager.findFragmentByTag("googlemap");

                        if (googleMapFragment != null) {
                            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.remove(googleMapFragment);
                            // A failed transaction is logged, and the rest of onResume still runs.
                            fragmentTransaction.commit();

                            log.debug("removeGoogleMapFragment called, removing the Google Map fragment");
                            googleMap = null;
                        }
                    } catch (final Exception e) {
                        log.exception("removeGoogleMapFragment", e);
                    }
                }
            } else if (!isFinishing()) {
                // make sure we always add a single instance of the GoogleMap fragment if enabled
                try {
                    final FragmentManager fragmentManager = getSupportFragmentManager();

                    if ((GoogleMapFragment) fragmentManager.findFragmentByTag("googlemap") == null) {
                        log.debug("addGoogleMapFragment called, adding in the Google Maps fragment");
                        final GoogleMapFragment newGoogleMapFragment = GoogleMapFragment.newInstance();
                        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.google_map_container, newGoogleMapFragment, "googlemap");
                        fragmentTransaction.commit();
                    }
                } catch (final Exception e) {
                    log.exception("addGoogleMapFragment", e);
                }
            }

            // The service listener is added once per instance and stays set until onDestroy
            // detaches it.
            if (getTrackingService() != null && anchorDriftService == null) {
                anchorDriftService = new MainActivityServiceListener(this);
                getTrackingService().addListener(anchorDriftService);
            }

            // Tells the controller the map is visible again, undoing onPause.
            app.getMainController().setVisible(true);
            app.getPlanState();

            app.getCSController().refreshNotifications();

            // resume location updates if appropriate
            if (gpsState != 0 || measureState == 1 || navigationActive) {
                startGpsSensors();
            }
            // On external power the wake lock is taken even with GPS off, and updateGpsState case
            // 0 keeps it while the device stays plugged in.
            if (isPluggedIn()) {
                acquireWakeLock();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Every key written here is read back in onRestoreInstanceState, so new state must be
        // added in both places.
        outState.putInt("com.ralnoza.plan2nav.activity.STATE_GPS", gpsState);
        outState.putInt("com.ralnoza.plan2nav.activity.STATE_GPS_MODE", gpsMode);
        outState.putInt("com.ralnoza.plan2nav.activity.STATE_MEASURE", measureState);
        outState.putSerializable("com.ralnoza.plan2nav.activity.STATE_LOCATIONOBJECT", selectedMapObject);
        outState.putSerializable("com.ralnoza.plan2nav.activity.STATE_MAP_INFO_HOLDER", measurePoint);
        outState.putInt("com.ralnoza.plan2nav.activity.STATE_ANCHOR_DRIFT", anchorDriftState);
        outState.putBoolean("com.ralnoza.plan2nav.activity.STATE_NAVIGATION", navigationActive);
        outState.putSerializable("com.ralnoza.plan2nav.activity.STATE_NAVIGATION_OBJECT", navigationTarget);
        outState.putBoolean("com.ralnoza.plan2nav.activity.STATE_ROUTE", routeMode);
        outState.putInt("com.ralnoza.plan2nav.activity.STATE_ROUTE_ID", routeId);
        outState.putInt("com.ralnoza.plan2nav.activity.STATE_ROUTE_CURRENT_POINT", routeCurrentPoint);
        outState.putDouble("com.ralnoza.plan2nav.activity.STATE_ROUTE_DISTANCE", routeDistance);
        outState.putBoolean("com.ralnoza.plan2nav.activity.STATE_GPS_FIX", gpsFix);
        outState.putBoolean("com.ralnoza.plan2nav.activity.STATE_YOURMAPS_AUTODISPLAY", yourMapsAutoDisplay);

        // Maintain the search and goto screen across a possible orientation change
        if (fragmentNavigator != null) {
            outState.putInt("com.ralnoza.plan2nav.activity.STATE_SEARCH_AND_GOTO", fragmentNavigator.getState());
        }

        // The sampler is stored only when it exists. A restore then reads null, and
        // onLocationUpdate creates a new sampler on the next fix.
        if (averageSpeedTracker != null) {
            outState.putSerializable("com.ralnoza.plan2nav.activity.STATE_AVERAGE_SPEED", averageSpeedTracker);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSearchRequested() {
        // The search key opens the search screen with request code 3. onActivityResult handles
        // that code in its map info branch.
        startActivityForResult(new Intent(this, SearchGotoActivity.class), 3);
        return true;
    }
}
