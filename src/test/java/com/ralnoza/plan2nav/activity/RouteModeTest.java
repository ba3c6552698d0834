package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.map.listener.MapTapCallback;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.Phone;
import stubs.engine.Engine;

/** Route mode on the chart screen: points from chart taps, insert on a leg, clear, continue. */
@RunWith(RobolectricTestRunner.class)
public class RouteModeTest {

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  private static double[] points(MainActivity chart, int routeId) {
    JRouteLocationVector v = new JRouteLocationVector();
    chart.app.getRouteController2().getRouteLocationList(routeId, v);
    double[] lats = new double[v.size()];
    for (int i = 0; i < v.size(); i++) {
      lats[i] = v.get(i).getLatitude();
    }
    return lats;
  }

  @Test
  public void routeModeBuildsARouteFromTapsInsertsOnALegClearsAndContinues() {
    MainActivity chart = ChartScreenTest.open();
    MapTapCallback taps = new RouteEventListener(chart);
    chart.findViewById(R.id.menu_img8).performClick();
    assertTrue(MainActivity.routeMode);
    assertEquals(View.VISIBLE, chart.findViewById(R.id.layout_route_overlay).getVisibility());

    taps.onPoiClicked(new IndexedPosition(43.0, 7.0));
    taps.onPoiClicked(new IndexedPosition(43.1, 7.0));
    taps.onPoiClicked(new IndexedPosition(43.2, 7.0));
    int id = chart.routeId;
    assertEquals(3, points(chart, id).length);
    String total = ((TextView) chart.findViewById(R.id.route_text_value)).getText().toString();
    assertTrue(total, total.startsWith("Distance: 2"));

    // A tap on the first leg inserts a point as number 2 and moves the others up.
    taps.onRouteLineClicked(id, 2, 43.05, 7.0);
    assertEquals(43.05, points(chart, id)[1], 1e-5);
    assertEquals(4, points(chart, id).length);

    // The inserted point is selected, so "clear point" removes it; leaving route mode keeps the route.
    assertEquals(chart.getString(R.string.clear_point),
        ((TextView) chart.findViewById(R.id.route_btn_clear_last_point)).getText().toString());
    chart.findViewById(R.id.route_btn_clear_last_point).performClick();
    assertEquals(3, points(chart, id).length);
    assertEquals(43.1, points(chart, id)[1], 1e-5);
    chart.findViewById(R.id.route_btn_close).performClick();
    assertFalse(MainActivity.routeMode);
    assertEquals(3, points(chart, id).length);

    // Back in route mode the app offers to continue it; a new tap extends the same route.
    chart.findViewById(R.id.menu_img8).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(MainActivity.routeMode);
    taps.onPoiClicked(new IndexedPosition(43.3, 7.0));
    assertEquals(id, chart.routeId);
    assertEquals(43.3, points(chart, id)[3], 1e-5);

    // Clear route deletes the route being drawn; closing leaves route mode (a static flag).
    chart.findViewById(R.id.route_btn_clear).performClick();
    assertEquals(0, points(chart, id).length);
    chart.findViewById(R.id.route_btn_close).performClick();
    assertFalse(MainActivity.routeMode);
  }
}
