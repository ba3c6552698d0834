/*
 * Drives navigation on MainActivity through its views under Robolectric, feeding GPS positions
 * through the shadow LocationManager. The fix helper moves the main looper clock on by a second,
 * simulates a GPS location at 5 m/s and then idles, so each fix reaches the activity before the
 * next check. The first test navigates to typed coordinates and checks distance, bearing, time to
 * go and the stop dialog. The second builds a three-point route in the route controller, picks a
 * point through the route screens, steps between waypoints and reaches them with fixes.
 * ChartScreenTest.open and RoutesTest.loaded are shared with other tests.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.Phone;
import stubs.engine.Engine;

/** Navigation on the chart screen: to a point and along a route, with GPS fixes. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

  /**
   * The shadowed system location manager, set in setUp and used both to simulate fixes and to
   * inspect the registered update listeners.
   */
  private LocationManager locations;

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
    locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    // Fixes are simulated for the GPS provider, so that provider is enabled before each test opens
    // the chart.
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  /** A fix at 5 m/s, a second after the last (the app asks for one a second). */
  private void fix(double lat, double lon) {
    // Advancing the clock first puts consecutive fixes one second apart in elapsed realtime, which
    // matches the one-second update rate.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    // Accuracy is 5 m and speed is 5 m/s; the time-to-go check divides the distance by this speed.
    location.setAccuracy(5);
    location.setSpeed(5);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locations).simulateLocation(location);
    // Runs whatever the listener posted, so the overlay texts are up to date before they are read.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void click(MainActivity chart, int id) {
    chart.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(MainActivity chart, int id) {
    return ((TextView) chart.findViewById(id)).getText().toString();
  }

  /** Navigate in the goto form, with N59.5000 E024.7000 typed. */
  private static void navigateToTypedCoordinates(MainActivity chart) {
    // menu_img3 opens search and goto on the chart screen, and the next click opens its goto form.
    click(chart, R.id.menu_img3);
    click(chart, R.id.button_searchandgoto_fragment_goto);
    ((EditText) chart.findViewById(R.id.text_positionandrange_lat_input)).setText("N59.5000");
    ((EditText) chart.findViewById(R.id.text_positionandrange_lon_input)).setText("E024.7000");
    click(chart, R.id.text_positionandrange_navigate);
  }

  @Test
  public void navigateToTypedCoordinatesShowsDistanceBearingAndTimeToGoAndStopsAfterConfirm() {
    MainActivity chart = ChartScreenTest.open();
    navigateToTypedCoordinates(chart);
    assertTrue(chart.navigationActive);
    assertEquals(View.VISIBLE, chart.findViewById(R.id.layout_navigation_overlay).getVisibility());

    // Time to go needs three speed samples: distance over the average speed.
    fix(59.4, 24.7);
    // After a single fix there are not yet three speed samples, so time to go still shows the n/a
    // string.
    assertEquals(chart.getString(R.string.n_a), text(chart, R.id.mainTTGText));
    fix(59.4, 24.7);
    fix(59.4, 24.7);
    float[] metres = new float[1];
    // The expected distance uses the same platform formula: 0.1° of latitude near 59.4°N is
    // roughly 11,100 m.
    Location.distanceBetween(59.4, 24.7, 59.5, 24.7, metres);
    assertEquals(UnitFormatUtil.formatDistance(chart, metres[0] / 1000.0f), text(chart, R.id.mainDSTText));
    // The cast truncates: roughly 11,100 m at 5 m/s is about 2,220 s, formatted as HH:MM:SS,
    // around 00:37.
    long seconds = (long) (metres[0] / 5);
    assertEquals(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
        text(chart, R.id.mainTTGText));
    assertEquals(chart.getString(R.string.BRG), text(chart, R.id.mainSogTitle));
    // The target lies due north of the fix, so the bearing shown in the speed slot is 0 degrees.
    assertEquals("0\u00b0", text(chart, R.id.mainSogText));

    click(chart, R.id.navigation_button_close);
    AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
    // The negative button of the stop dialog leaves navigation running.
    stop.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertTrue(chart.navigationActive);
    click(chart, R.id.navigation_button_close);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idles after the positive button so the posted teardown has run before the overlay is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(chart.navigationActive);
    assertEquals(View.GONE, chart.findViewById(R.id.layout_navigation_overlay).getVisibility());
  }

  @Test
  public void aRoutePointChosenInTheRouteListNavigatesStepsThroughWaypointsAndAdvancesWhenOneIsReached()
      throws Exception {
    MainActivity chart = ChartScreenTest.open();
    // Points are numbered from 1. The second point is 0.01° north of the first, and the third is
    // 0.02° east of the second.
    RouteControllerInterface routes = chart.app.getRouteController();
    int route = routes.addRoute();
    routes.addRouteLocation(route, 1, 59.40, 24.70);
    routes.addRouteLocation(route, 2, 59.41, 24.70);
    routes.addRouteLocation(route, 3, 59.41, 24.72);
    click(chart, R.id.menu_img3);
    click(chart, R.id.button_searchandgoto_fragment_routes);
    // Position 0 of the route list is the one route; loaded waits until the list has an adapter
    // before the click.
    RoutesTest.loaded(chart, R.id.list_routelist).performItemClick(null, 0, 0);
    shadowOf(Looper.getMainLooper()).idle();
    click(chart, R.id.button_routeinfo_points);
    RoutesTest.loaded(chart, R.id.list_route_point_list).performItemClick(null, 0, 0);
    shadowOf(Looper.getMainLooper()).idle();
    String wp = chart.getString(R.string.waypoint_short);
    assertTrue(chart.navigationActive);
    // The destination label is the short waypoint string followed by the point number.
    assertEquals(wp + 1, text(chart, R.id.navigation_destination_text));

    // Next and previous name the waypoint as the route points list does.
    click(chart, R.id.nav_right_indicator);
    assertEquals(wp + 2, text(chart, R.id.navigation_destination_text));
    assertEquals(59.41, chart.navigationTarget.getLatitude(), 1e-5);
    click(chart, R.id.nav_left_indicator);
    assertEquals(wp + 1, text(chart, R.id.navigation_destination_text));
    assertEquals(59.40, chart.navigationTarget.getLatitude(), 1e-5);

    // A fix within 20 m of the waypoint moves on to the next one.
    fix(59.4001, 24.70);
    // The index counts from 0: a fix at 59.4001 is about 11 m from waypoint 1, inside the 20 m
    // radius, so it moves to 1.
    assertEquals(1, chart.navWaypointIndex);
    assertEquals(wp + 2, text(chart, R.id.navigation_destination_text));
    assertEquals(59.41, chart.navigationTarget.getLatitude(), 1e-5);
    assertTrue(chart.navigationActive);

    // Reaching the last waypoint ends navigation, and with the GPS button off its fixes stop.
    fix(59.4101, 24.70);
    fix(59.4101, 24.72);
    // The first fix reaches waypoint 2 and the second reaches waypoint 3, the last one, so
    // navigation ends.
    assertFalse(chart.navigationActive);
    // No location update listener is left registered once navigation has ended.
    assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());

    // A point navigation after it keeps its point when it is reached.
    navigateToTypedCoordinates(chart);
    // This fix is about 11 m from the typed point, within reach, yet the target stays at 59.5
    // instead of advancing.
    fix(59.5001, 24.70);
    assertEquals(59.5, chart.navigationTarget.getLatitude(), 1e-5);
  }
}
