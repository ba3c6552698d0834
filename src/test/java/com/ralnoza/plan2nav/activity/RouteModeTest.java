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
import com.ralnoza.swig.routecontroller.JRouteLocationVector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowPositionAndRange;

/** Route mode on the chart screen: points from chart taps, insert on a leg, select a pin, clear, continue. */
@RunWith(RobolectricTestRunner.class)
public class RouteModeTest {

  @Before
  public void setUp() throws Exception {
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  /** The route's points in order, as "x,y" surface pixels. */
  private static String points(MainActivity chart, int routeId) {
    JRouteLocationVector v = new JRouteLocationVector();
    chart.app.getRouteController().getRouteLocationList(routeId, v);
    StringBuilder s = new StringBuilder();
    double[] centre = ShadowPositionAndRange.centre();
    double m = ShadowPositionAndRange.metresPerPixel();
    for (int i = 0; i < v.size(); i++) {
      long x = Math.round(360 + (v.get(i).getLongitude() - centre[1]) * 111320 * Math.cos(Math.toRadians(centre[0])) / m);
      long y = Math.round(592 - (v.get(i).getLatitude() - centre[0]) * 111320 / m);
      s.append(i == 0 ? "" : " ").append(x).append(',').append(y);
    }
    return s.toString();
  }

  @Test
  public void chartTapsBuildARouteInsertOnALegSelectAPinClearAndContinueIt() throws Exception {
    MainActivity chart = ChartScreenTest.open();
    TextView label = chart.findViewById(R.id.route_text_value);
    chart.findViewById(R.id.menu_img8).performClick();
    assertTrue(MainActivity.routeMode);
    assertEquals(View.VISIBLE, chart.findViewById(R.id.layout_route_overlay).getVisibility());

    // Open water south of the chart objects: each tap adds a point.
    ChartScreenTest.touch(chart, label, 150, 742);
    ChartScreenTest.touch(chart, label, 450, 742);
    ChartScreenTest.touch(chart, label, 450, 967);
    int id = chart.routeId;
    assertEquals("150,742 450,742 450,967", points(chart, id));
    assertEquals("Distance: 7.3 km", label.getText().toString());

    // A tap on the first leg inserts a point as number 2 and selects it; a later point comes last,
    // and clear last point takes that one off again.
    ChartScreenTest.touch(chart, label, 300, 742);
    assertEquals("150,742 300,742 450,742 450,967", points(chart, id));
    assertTrue(label.getText().toString(), label.getText().toString().startsWith("WP2: "));
    ChartScreenTest.touch(chart, label, 150, 967);
    chart.findViewById(R.id.route_btn_clear_last_point).performClick();
    assertEquals("150,742 300,742 450,742 450,967", points(chart, id));

    // A tap on a pin selects it and "clear point" removes it; leaving route mode keeps the route.
    ChartScreenTest.touch(chart, label, 450, 742);
    assertTrue(label.getText().toString(), label.getText().toString().startsWith("WP3: "));
    assertEquals(chart.getString(R.string.clear_point),
        ((TextView) chart.findViewById(R.id.route_btn_clear_last_point)).getText().toString());
    chart.findViewById(R.id.route_btn_clear_last_point).performClick();
    assertEquals("150,742 300,742 450,967", points(chart, id));
    chart.findViewById(R.id.route_btn_close).performClick();
    assertFalse(MainActivity.routeMode);
    assertEquals("150,742 300,742 450,967", points(chart, id));

    // Back in route mode the app offers to continue it; a new tap extends the same route.
    chart.findViewById(R.id.menu_img8).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(MainActivity.routeMode);
    ChartScreenTest.touch(chart, label, 150, 1042);
    assertEquals(id, chart.routeId);
    assertEquals("150,742 300,742 450,967 150,1042", points(chart, id));

    // Clear deletes the route being drawn.
    chart.findViewById(R.id.route_btn_clear).performClick();
    assertEquals("", points(chart, id));
    chart.findViewById(R.id.route_btn_close).performClick();
    assertFalse(MainActivity.routeMode);

    // A route left without points can be continued too; the next tap is its first point.
    chart.findViewById(R.id.menu_img8).performClick();
    ChartScreenTest.touch(chart, label, 450, 742);
    chart.findViewById(R.id.route_btn_clear_last_point).performClick();
    assertEquals("", points(chart, chart.routeId));
    chart.findViewById(R.id.route_btn_close).performClick();
    chart.findViewById(R.id.menu_img8).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(MainActivity.routeMode);
    ChartScreenTest.touch(chart, label, 150, 742);
    assertEquals("150,742", points(chart, chart.routeId));
    chart.findViewById(R.id.route_btn_close).performClick();
    assertFalse(MainActivity.routeMode);
  }
}
