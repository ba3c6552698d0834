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
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.UnitFormatUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.Phone;
import stubs.engine.Engine;

/** Navigation on the chart screen: to a point and along a route, with GPS fixes. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

  private LocationManager locations;

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
    locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  private void fix(double lat, double lon) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    location.setAccuracy(5);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locations).simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(MainActivity chart, int id) {
    return ((TextView) chart.findViewById(id)).getText().toString();
  }

  @Test
  public void navigateToAPointShowsDistanceAndBearingAndStopsAfterConfirm() {
    MainActivity chart = ChartScreenTest.open();
    chart.showMapObjectInfo(new IndexedPosition(43.1, 7.0), false);
    chart.findViewById(R.id.text_info_overlay_details).performClick();
    assertTrue(chart.navigationActive);
    assertEquals(View.VISIBLE, chart.findViewById(R.id.layout_navigation_overlay).getVisibility());

    fix(43.0, 7.0);
    float[] metres = new float[1];
    Location.distanceBetween(43.0, 7.0, 43.1, 7.0, metres);
    assertEquals(UnitFormatUtil.formatDistance(chart, metres[0] / 1000.0f), text(chart, R.id.mainDSTText));
    assertEquals("0\u00b0", chart.sogText.getText().toString());

    chart.findViewById(R.id.navigation_button_close).performClick();
    AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
    stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(chart.navigationActive);
    assertEquals(View.GONE, chart.findViewById(R.id.layout_navigation_overlay).getVisibility());
  }

  @Test
  public void routeNavigationStepsThroughWaypointsAndAdvancesWhenOneIsReached() {
    MainActivity chart = ChartScreenTest.open();
    int route = chart.app.getRouteController2().addRoute();
    chart.app.getRouteController2().addRouteLocation(route, 1, 43.0, 7.0);
    chart.app.getRouteController2().addRouteLocation(route, 2, 43.1, 7.0);
    chart.app.getRouteController2().addRouteLocation(route, 3, 43.1, 7.1);
    String wp = chart.getString(R.string.waypoint_short);
    IndexedPosition first = new IndexedPosition(43.0, 7.0, 2);
    first.setName(wp + 1);
    chart.navigateToWaypoint(first, route);
    assertEquals(wp + 1, text(chart, R.id.navigation_destination_text));

    chart.findViewById(R.id.nav_right_indicator).performClick();
    assertEquals(1, chart.navWaypointIndex);
    assertEquals(43.1, chart.navigationTarget.getLatitude(), 1e-5);
    chart.findViewById(R.id.nav_left_indicator).performClick();
    assertEquals(0, chart.navWaypointIndex);
    assertEquals(43.0, chart.navigationTarget.getLatitude(), 1e-5);

    // A fix within 20 m of the waypoint moves on to the next one.
    fix(43.0001, 7.0);
    assertEquals(1, chart.navWaypointIndex);
    assertEquals(43.1, chart.navigationTarget.getLatitude(), 1e-5);
    assertTrue(chart.navigationActive);
  }
}
