package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.map.listener.TrackServiceAdapter;
import com.ralnoza.plan2nav.service.TrackingService;
import com.ralnoza.swig.trackcontroller.JTrackInfoVector;
import com.ralnoza.swig.trackcontroller.JTrackLocationVector;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;


import stubs.engine.Engine;

/** Tracks: record with the tracking service, track list, track info, battery stop. */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {

  private Plan2NavApplication app;
  private LocationManager locationManager;

  @Before
  public void setUp() {
    Engine.reset();
    app = (Plan2NavApplication) RuntimeEnvironment.getApplication();
    locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  private void fix(double lat, double lon) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locationManager).simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts tracking the way the chart's track button does, with the engine's adapter listening. */
  private ServiceController<TrackingService> startTracking() {
    ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class).create();
    service.get().addListener(new TrackServiceAdapter());
    service.startCommand(0, 1);
    return service;
  }

  private TrackInfo onlyTrack() {
    JTrackInfoVector tracks = new JTrackInfoVector();
    app.getTrackController2().getTrackInfoList(tracks);
    assertEquals(1, tracks.size());
    return tracks.get(0);
  }

  private void recordTrack(double... latLonPairs) {
    TrackControllerInterface tracks = app.getTrackController2();
    tracks.startTrack();
    for (int i = 0; i < latLonPairs.length; i += 2) {
      tracks.updateTrack(latLonPairs[i], latLonPairs[i + 1], 1_000_000L + i / 2 * 300_000L, -1);
    }
    tracks.stopTrack();
  }

  @Test
  public void recordingAddsEachFixAndTheQuitDialogStopsIt() {
    ServiceController<TrackingService> service = startTracking();
    TrackingService tracking = service.get();
    assertEquals(1, tracking.getState());
    assertEquals(123, shadowOf(tracking).getLastForegroundNotificationId());

    fix(54.0, 10.0);
    SystemClock.sleep(5000);
    fix(54.01, 10.0);
    SystemClock.sleep(5000);
    fix(54.02, 10.0);

    // The activity holds the service through its bound connection; dialog 101 asks to quit.
    BaseTrackingActivity activity = Robolectric.buildActivity(BaseTrackingActivity.class).setup().get();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class),
        tracking.onBind(null));
    activity.bindTrackingService(null);
    shadowOf(Looper.getMainLooper()).idle();
    activity.showDialog(101);
    AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
    quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(0, tracking.getState());
    assertTrue(shadowOf(tracking).isForegroundStopped());
    fix(54.03, 10.0);
    JTrackLocationVector points = new JTrackLocationVector();
    app.getTrackController2().getTrackLocationList(onlyTrack().getId(), points);
    assertEquals(3, points.size());
    assertEquals(54.02, points.get(2).getLatitude(), 1e-9);
  }

  @Test
  public void trackListShowsTracksTogglesVisibilityAndOpensTheInfo() {
    recordTrack(54.0, 10.0, 54.01, 10.0);
    TrackListActivity list = Robolectric.buildActivity(TrackListActivity.class).setup().get();
    ListView rows = list.findViewById(R.id.list_tracklist);
    for (int i = 0; i < 200 && rows.getAdapter() == null; i++) {
      SystemClock.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, rows.getAdapter().getCount());
    assertTrue(onlyTrack().getName().startsWith("Track "));

    shadowOf(list).clickMenuItem(R.id.menu_hide_all);
    assertFalse(onlyTrack().isVisible());
    shadowOf(list).clickMenuItem(R.id.menu_show_all);
    assertTrue(onlyTrack().isVisible());

    shadowOf(rows).performItemClick(0);
    Intent info = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(TrackInfosActivity.class.getName(), info.getComponent().getClassName());
    assertEquals(onlyTrack().getId(), info.getIntExtra("com.ralnoza.plan2nav.EXTRA_TRACK_INFO", -1));
  }

  @Test
  public void trackInfoShowsFiguresFromThePointsAndDeletesAfterConfirm() {
    // 0.01 degree of latitude apart (1112 m), ten minutes apart.
    recordTrack(0.0, 10.0, 0.005, 10.0, 0.01, 10.0);
    TrackInfo track = onlyTrack();
    assertEquals(1111.95, track.getDistance(), 0.1);
    assertEquals(1111.95 / 600, track.getAvgSpeed(), 0.001);
    assertEquals(1111.95 / 600, track.getMaxSpeed(), 0.001);

    Intent intent = new Intent(app, TrackInfosActivity.class).putExtra("com.ralnoza.plan2nav.EXTRA_TRACK_INFO", track.getId());
    TrackInfosActivity info = Robolectric.buildActivity(TrackInfosActivity.class, intent).setup().get();
    assertEquals("00h 10m 00s", ((TextView) info.findViewById(R.id.track_duration_value)).getText().toString());
    assertEquals(track.getName(), ((TextView) info.findViewById(R.id.track_name_value)).getText().toString());
    assertFalse(((TextView) info.findViewById(R.id.track_distance_value)).getText().toString().isEmpty());

    info.findViewById(R.id.track_delete_button).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    JTrackInfoVector tracks = new JTrackInfoVector();
    app.getTrackController2().getTrackInfoList(tracks);
    assertEquals(0, tracks.size());
    assertTrue(info.isFinishing());
  }

  @Test
  public void lowBatteryStopsTracking() {
    TrackingService tracking = startTracking().get();
    fix(54.0, 10.0);
    app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, tracking.getState());

    app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, tracking.getState());
    fix(54.01, 10.0);
    JTrackLocationVector points = new JTrackLocationVector();
    app.getTrackController2().getTrackLocationList(onlyTrack().getId(), points);
    assertEquals(1, points.size());
  }
}
