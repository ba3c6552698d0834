/*
 * Robolectric tests that run track recording from the chart screen's views and check the results
 * in the application's track controller. setUp turns on the GPS provider and opens the chart.
 * settle idles the main looper, runs the app's services through Phone.runServices, and idles
 * again, so work the services post back also runs. fix advances the clock 5 s before each
 * simulated location. recordTrack writes tracks straight into the controller without the tracking
 * service, for the list and info tests.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.trackcontroller.JTrackInfoVector;
import com.ralnoza.swig.trackcontroller.JTrackLocationVector;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.Phone;
import stubs.engine.Engine;

/** Tracks from the chart screen: record with its track button, track list and info, battery stop. */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {

  private Plan2NavApplication app;
  private LocationManager locationManager;
  private MainActivity main;

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    app = (Plan2NavApplication) RuntimeEnvironment.getApplication();
    Phone.prepare(app);
    locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // The GPS provider is switched on before the chart opens, so tracking starts with it enabled.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    main = ChartScreenTest.open();
  }

  /** Runs the main looper and the services the app started or stopped. */
  private void settle() throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    Phone.runServices(app);
    // The second idle runs whatever the services posted to the main thread while they ran.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void tap(int id) throws Exception {
    main.findViewById(id).performClick();
    settle();
  }

  /** A fix five seconds after the last (the service asks for one every 5 s). */
  private void fix(double lat, double lon) throws Exception {
    // Advancing the clock by 5000 ms keeps each fix at least the service's interval after the
    // previous one.
    SystemClock.sleep(5000);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    location.setTime(System.currentTimeMillis());
    // Both wall-clock time and elapsed-realtime are set, so the fix carries the current time on
    // both clocks.
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locationManager).simulateLocation(location);
    settle();
  }

  private void confirm(int button) throws Exception {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    settle();
  }

  private JTrackInfoVector tracks() {
    JTrackInfoVector tracks = new JTrackInfoVector();
    // The controller fills a fresh vector on every call, so each call reflects the current tracks;
    // onlyTrack reads the list twice.
    app.getTrackController().getTrackInfoList(tracks);
    return tracks;
  }

  private TrackInfo onlyTrack() {
    assertEquals(1, tracks().size());
    return tracks().get(0);
  }

  private int points(TrackInfo track) {
    JTrackLocationVector points = new JTrackLocationVector();
    app.getTrackController().getTrackLocationList(track.getId(), points);
    return points.size();
  }

  private int points() {
    return points(onlyTrack());
  }

  private boolean notified() {
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // A notification posted under id 123 counts as the tracking notification being shown.
    return shadowOf(manager).getNotification(123) != null;
  }

  /** A track of the given points, ten minutes apart, as the engine keeps a recording. */
  private void recordTrack(double... latLonPairs) {
    TrackControllerInterface tracks = app.getTrackController();
    tracks.startTrack();
    for (int i = 0; i < latLonPairs.length; i += 2) {
      // Timestamps step by 300000 per point: 1000000, 1300000, 1600000 for three points. The info
      // test shows the 600000 span as 00h 10m 00s.
      tracks.updateTrack(latLonPairs[i], latLonPairs[i + 1], 1_000_000L + i / 2 * 300_000L, -1);
    }
    tracks.stopTrack();
  }

  /** Search button, then the toolbar's tracks button; waits for the list's loader. */
  private ListView openTrackList() throws Exception {
    tap(R.id.menu_img3);
    tap(R.id.button_searchandgoto_fragment_tracks);
    ListView rows = main.findViewById(R.id.list_tracklist);
    // Waits up to 200 rounds of 10 ms plus settle (about two seconds) for the loader to set an
    // adapter; if it never does, the caller's later checks fail.
    for (int i = 0; i < 200 && rows.getAdapter() == null; i++) {
      Thread.sleep(10);
      settle();
    }
    return rows;
  }

  private String text(int id) {
    return ((TextView) main.findViewById(id)).getText().toString();
  }

  @Test
  public void trackButtonRecordsEachFixAndAsksBeforeStopping() throws Exception {
    Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
    // Receivers for battery changes are counted before tracking starts, so the later check
    // confirms tracking leaves none behind.
    int batteryReceivers = shadowOf(app).getReceiversForIntent(battery).size();
    tap(R.id.relative_menu_6);
    assertEquals(1, main.getTrackingService().getState());
    assertTrue(notified());
    fix(54.0, 10.0);
    fix(54.01, 10.0);
    fix(54.02, 10.0);
    assertEquals(3, points());

    tap(R.id.relative_menu_6);
    // Declining the stop dialog keeps recording (state 1).
    confirm(DialogInterface.BUTTON_NEGATIVE);
    assertEquals(1, main.getTrackingService().getState());
    tap(R.id.relative_menu_6);
    confirm(DialogInterface.BUTTON_POSITIVE);
    assertEquals(0, main.getTrackingService().getState());
    assertFalse(notified());
    // After stopping, the number of battery receivers is back to its starting count.
    assertEquals(batteryReceivers, shadowOf(app).getReceiversForIntent(battery).size());
    fix(54.03, 10.0);
    // A fix after stopping is not recorded; the track still has 3 points.
    assertEquals(3, points());
  }

  @Test
  public void trackListShowsTracksTogglesVisibilityAndOpensTheInfo() throws Exception {
    recordTrack(54.0, 10.0, 54.01, 10.0);
    ListView rows = openTrackList();
    assertEquals(1, rows.getAdapter().getCount());
    assertEquals(onlyTrack().getName(), ((TrackInfo) rows.getAdapter().getItem(0)).getName());

    // The menu actions change the visibility of the stored track itself, not just its row.
    shadowOf(main).clickMenuItem(R.id.menu_hide_all);
    assertFalse(onlyTrack().isVisible());
    shadowOf(main).clickMenuItem(R.id.menu_show_all);
    assertTrue(onlyTrack().isVisible());

    // Clicking a row opens the info view for that track.
    shadowOf(rows).performItemClick(0);
    settle();
    assertEquals(onlyTrack().getName(), text(R.id.track_name_value));
  }

  @Test
  public void trackInfoShowsFiguresFromThePointsAndDeletesAfterConfirm() throws Exception {
    // 0.01 degree of latitude apart (1112 m), ten minutes apart.
    recordTrack(0.0, 10.0, 0.005, 10.0, 0.01, 10.0);
    // The second track has a single 5-minute leg, so the 10-minute figures below show that row 0
    // is the three-point track.
    recordTrack(1.0, 10.0, 1.01, 10.0);
    ListView rows = openTrackList();
    shadowOf(rows).performItemClick(0);
    settle();
    assertEquals("00h 10m 00s", text(R.id.track_duration_value));
    // 0.01° of latitude ≈ 1112 m, shown as 1.1 km; 1.112 km over 1/6 h ≈ 6.7 km/h.
    assertEquals("1.1 km", text(R.id.track_distance_value));
    assertEquals("6.7 km/h", text(R.id.track_avg_speed_value));
    // Each 5-minute leg covers about 556 m, also 6.7 km/h, so the maximum equals the average.
    assertEquals("6.7 km/h", text(R.id.track_max_speed_value));

    tap(R.id.track_delete_button);
    confirm(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, tracks().size());
    // A second delete asks for its own track.
    rows = main.findViewById(R.id.list_tracklist);
    shadowOf(rows).performItemClick(0);
    settle();
    tap(R.id.track_delete_button);
    confirm(DialogInterface.BUTTON_POSITIVE);
    assertEquals(0, tracks().size());
    // Once the last track is gone, the empty-list label is shown.
    assertEquals(View.VISIBLE, main.findViewById(R.id.text_tracklist_empty).getVisibility());
  }

  @Test
  public void lowBatteryStopsTrackingAndSaysSo() throws Exception {
    tap(R.id.relative_menu_6);
    fix(54.0, 10.0);
    // At 50% battery recording goes on (state 1).
    Phone.battery(app, 50);
    settle();
    assertEquals(1, main.getTrackingService().getState());

    Phone.battery(app, 5);
    settle();
    // At 5% recording stops and a dialog gives the track_stopped message.
    assertEquals(0, main.getTrackingService().getState());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(main.getString(R.string.track_stopped),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    fix(54.01, 10.0);
    // The fix after the stop is dropped; the track keeps its single point.
    assertEquals(1, points());

    // Tracking again stores each fix once, in one new track.
    Phone.battery(app, 50);
    tap(R.id.relative_menu_6);
    fix(54.02, 10.0);
    assertEquals(2, tracks().size());
    // The new recording is the second track, and it holds only the one fix taken after restarting.
    assertEquals(1, points(tracks().get(1)));
  }
}
