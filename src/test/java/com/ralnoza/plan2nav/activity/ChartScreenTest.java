/*
 * Robolectric tests of the chart screen as the app starts it, covering map setup, zoom and
 * compass, layers, GPS modes, tap queries, measuring, back handling and power broadcasts. Engine
 * stubs such as ShadowMainController, ShadowPositionAndRange and ShadowTemporaryGeometry record
 * what the activity asks of the chart, and the tests read those records back. open() and touch()
 * are static because the anchor and favourite tests reuse them. Fixes and clicks post work to the
 * main looper, so each step idles the looper before asserting.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.maincontroller.eLayerFeatureBool_T;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;


import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowMainController;
import stubs.engine.ShadowPositionAndRange;
import stubs.engine.ShadowTemporaryGeometry;

/** The chart screen as the app starts it. MainActivity is never destroyed here: its onDestroy ends the process. */
@RunWith(RobolectricTestRunner.class)
public class ChartScreenTest {

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  /**
   * setup() runs create, start and resume; idling afterwards runs the work posted during startup,
   * such as building the map surface.
   */
  static MainActivity open() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void freshStartBuildsTheMapSurfaceAndWiresTheMenu() {
    MainActivity activity = open();
    assertNotNull(activity.mapSurface);
    assertTrue(activity.mapReady);
    // The chart stub records that the activity initialised it and made it visible.
    assertTrue(ShadowMainController.chart().initialized);
    assertTrue(ShadowMainController.chart().visible);
    assertTrue(activity.findViewById(R.id.relative_menu_1).hasOnClickListeners());
    assertTrue(activity.findViewById(R.id.image_main_zoom_in).hasOnClickListeners());
  }

  @Test
  public void zoomButtonsHalveAndDoubleTheRangeWithinBoundsAndCompassResetsTheView() {
    MainActivity activity = open();
    // Sets the range directly on the view stub so each button's effect can be checked by its
    // number: 1000 halves to 500, then two zoom-outs double it to 2000.
    ShadowPositionAndRange.view().range = 1000;
    activity.findViewById(R.id.image_main_zoom_in).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(500, ShadowPositionAndRange.view().range, 0.001);
    activity.findViewById(R.id.image_main_zoom_out).performClick();
    activity.findViewById(R.id.image_main_zoom_out).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2000, ShadowPositionAndRange.view().range, 0.001);
    ShadowPositionAndRange.view().range = 5;
    // Halving 5 would give 2.5, but the assertion expects 4, so zooming in does not go below that
    // range.
    activity.findViewById(R.id.image_main_zoom_in).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(4, ShadowPositionAndRange.view().range, 0.001);

    ShadowPositionAndRange.view().pitch = 60;
    ShadowPositionAndRange.view().yaw = 45;
    // The compass sets pitch to 90 and yaw to 0, whatever values they had before.
    activity.findViewById(R.id.compass).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(90, ShadowPositionAndRange.view().pitch, 0.001);
    assertEquals(0, ShadowPositionAndRange.view().yaw, 0.001);
  }

  @Test
  public void layerSwitchTurnsTheListedFeaturesOff() {
    MainActivity activity = open();
    // The layer switch turns off the landmark and cultural feature layers in the chart stub's
    // feature map, keyed by their SWIG values.
    activity.findViewById(R.id.relative_menu_11).performClick();
    assertEquals(Boolean.FALSE,
        ShadowMainController.chart().features.get(eLayerFeatureBool_T.e_LayerFeatureBoolLandmarks.swigValue()));
    assertEquals(Boolean.FALSE,
        ShadowMainController.chart().features.get(eLayerFeatureBool_T.e_LayerFeatureBoolCulturalFeatures.swigValue()));
  }

  /**
   * Returns null for a hidden view, so assertNull can check that an overlay is closed.
   */
  private static String text(MainActivity activity, int id) {
    TextView view = activity.findViewById(id);
    return view.isShown() ? view.getText().toString() : null;
  }

  /** A finger down and up on the chart surface; waits for the info query's thread to answer. */
  static void touch(MainActivity activity, TextView answer, int x, int y) throws InterruptedException {
    // Clearing the text first makes an empty field mean no answer has come yet.
    answer.setText("");
    long now = SystemClock.uptimeMillis();
    activity.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    activity.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    // Up to 200 rounds of a real 5 ms sleep and a looper idle wait for the query thread; if no
    // answer comes, the method just returns and the caller's assertion fails.
    for (int i = 0; i < 200 && answer.getText().length() == 0; i++) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Speed and bearing feed the SOG and COG texts; the looper is idled so the location listener's
   * work runs before the caller asserts.
   */
  private static void fix(double lat, double lon, float speed, float bearing) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    location.setSpeed(speed);
    location.setBearing(bearing);
    location.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
        .simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void gpsButtonCyclesTheModesFixesMoveTheBoatFollowedByTheChartAndADragEndsFollowing() {
    MainActivity activity = open();
    View gps = activity.findViewById(R.id.relative_menu_1);
    // Each click moves gpsState up by one and wraps from 3 to 0: here 0 becomes 2, later 1 becomes
    // 3, and 3 becomes 0.
    gps.performClick();
    gps.performClick();
    assertEquals(2, activity.gpsState);
    fix(59.41, 24.61, 5, 90);
    // The boat is drawn at the fix's latitude, longitude and bearing, and in mode 2 the chart
    // centre follows it.
    assertArrayEquals(new double[] {59.41, 24.61, 90}, ShadowTemporaryGeometry.shown().boat, 1e-9);
    assertArrayEquals(new double[] {59.41, 24.61}, ShadowPositionAndRange.centre(), 1e-9);
    assertEquals("90\u00b0", text(activity, R.id.mainCogText));
    assertFalse(text(activity, R.id.mainSogText).equals(activity.getString(R.string.n_a)));

    // dragging the chart up moves it with the finger and leaves follow mode
    long now = SystemClock.uptimeMillis();
    // A drag of 100 pixels straight up, from y 400 to y 300.
    activity.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 400, 0));
    activity.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 240, 300, 0));
    activity.mapSurface.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 240, 300, 0));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.gpsState);
    // The centre latitude drops by 100 pixels times the metres per pixel, divided by about 111320
    // metres per degree of latitude.
    assertEquals(59.41 - 100 * ShadowPositionAndRange.metresPerPixel() / 111320, ShadowPositionAndRange.centre()[0], 1e-9);

    gps.performClick();
    gps.performClick();
    assertEquals(3, activity.gpsState);
    activity.lastGpsUpdate = 0; // the chart follows a fix at most every 4 s
    fix(59.42, 24.62, 5, 45);
    // In mode 3 the chart rotates against the course: a bearing of 45 gives a yaw of -45.
    assertEquals(-45, ShadowPositionAndRange.view().yaw, 1e-9);
    gps.performClick();
    assertEquals(0, activity.gpsState);
    // Turning GPS off hides the speed text.
    assertNull(text(activity, R.id.mainSogText));
  }

  @Test
  public void tapShowsTheFavouriteBeforeTheChartObjectUnderItAndTheOverlayButtonsOpenWhatTheySay() throws Exception {
    MainActivity activity = open();
    TextView name = activity.findViewById(R.id.text_info_overlay_name);
    touch(activity, name, 386, 221); // the fairway buoy of stubs/config/chart-objects.json
    assertEquals("Northbay Fairway Buoy", text(activity, R.id.text_info_overlay_name));
    // The position is shown as N or E, followed by degrees with four decimals, with longitude
    // padded to three integer digits.
    assertEquals("N59.4900 E024.7600", text(activity, R.id.text_info_overlay_location));
    activity.findViewById(R.id.text_info_overlay_details).performClick();
    // Details and favourites switch the fragment navigator to states 7 and 15 respectively.
    assertEquals(7, activity.fragmentNavigator.getState());
    activity.findViewById(R.id.text_info_overlay_favorites).performClick();
    assertEquals(15, activity.fragmentNavigator.getState());
    activity.fragmentNavigator.closeToolbar(activity);

    // A favourite placed exactly on the buoy is reported instead of the buoy by a tap near it.
    activity.app.getFavoriteController().addFavorite(59.49, 24.76, "Mine", "", 0, 0);
    touch(activity, name, 383, 221);
    assertEquals("Mine", text(activity, R.id.text_info_overlay_name));
    activity.findViewById(R.id.text_info_overlay_details).performClick();
    // For a favourite, details starts navigation rather than opening the details toolbar.
    assertTrue(activity.navigationActive);
    activity.findViewById(R.id.text_info_overlay_close).performClick();
    assertNull(text(activity, R.id.text_info_overlay_location));
  }

  @Test
  public void measureGivesDistanceAndBearingFromTheBoatToTheTappedPointUntilClosed() throws Exception {
    MainActivity activity = open();
    // menu_img7 switches on measure mode; the next fix is used as the start of the measurement.
    activity.findViewById(R.id.menu_img7).performClick();
    fix(59.44, 24.75, 0, 0);
    touch(activity, activity.findViewById(R.id.text_measure_overlay_infos), 386, 221);
    assertEquals("DST: 5.6 km - BRG: 11\u00b0", text(activity, R.id.text_measure_overlay_infos));
    // The measure line runs from the boat's fix to the tapped point.
    assertArrayEquals(new double[] {59.44, 24.75, 59.49, 24.76}, ShadowTemporaryGeometry.shown().measure, 1e-9);
    activity.findViewById(R.id.text_measure_overlay_close).performClick();
    // Closing resets measureState to 0, removes the line and hides the text.
    assertEquals(0, activity.measureState);
    assertNull(ShadowTemporaryGeometry.shown().measure);
    assertNull(text(activity, R.id.text_measure_overlay_infos));

    // Heading north-west from north of the point, the bearing to it stays within 0 to 360.
    activity.findViewById(R.id.menu_img7).performClick();
    fix(59.54, 24.77, 0, 350);
    touch(activity, activity.findViewById(R.id.text_measure_overlay_infos), 386, 300);
    assertEquals("DST: 6.7 km - BRG: 200\u00b0", text(activity, R.id.text_measure_overlay_infos));
  }

  @Test
  public void backClosesTheToolbarThenAsksToExitAndPowerTakesAndFreesTheWakeLock() {
    MainActivity activity = open();
    // Opens a toolbar so that the first back press has something to close.
    activity.fragmentNavigator.open(activity, 3, 7);
    shadowOf(Looper.getMainLooper()).idle();
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, activity.fragmentNavigator.getState());
    String exitTag = "com.ralnoza.plan2nav.TAG_EXIT_APP_DIALOG";
    // The first back press only closes the toolbar; no exit dialog appears yet.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(exitTag));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idle();
    Dialog exit = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(exitTag)).getDialog();
    assertTrue(exit.isShowing());
    assertEquals(activity.getString(R.string.exit_confirm), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
    // The dialog only asks; the activity keeps running until the user answers.
    assertFalse(activity.isFinishing());

    // Connecting power takes a wake lock and disconnecting releases it; the test checks the latest
    // lock the power manager created.
    activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}
