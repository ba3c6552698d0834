/*
 * Creates routes directly in the application's route controller and then checks the route screens
 * against the controller's own data: RouteListActivity, RouteInfosActivity and
 * RoutePointListActivity. The route helper adds points numbered from 1 from latitude and longitude
 * pairs. The info helper reads the controller's route list by index and returns null past its end.
 * The forRoute helper builds an intent that carries the route id extra these screens read. The
 * loaded helper waits for a list adapter to appear and is also used by NavigationTest.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.swig.routecontroller.JRouteInfoVector;
import com.ralnoza.swig.routecontroller.RouteControllerInterface;
import com.ralnoza.swig.routecontroller.RouteInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.engine.Engine;

/** Routes: the route list, route info with estimates and GPX export, and route points. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

  /**
   * Fetched fresh in setUp, after the engine reset, so each test works on the controller the
   * screens will use.
   */
  private RouteControllerInterface routes;

  @Before
  public void setUp() {
    Engine.reset();
    routes = ((Plan2NavApplication) RuntimeEnvironment.getApplication()).getRouteController();
  }

  /** A route as route mode builds it: points numbered from 1. */
  private int route(double... latLon) {
    int id = routes.addRoute();
    for (int i = 0; i < latLon.length; i += 2) {
      // Reads the varargs as pairs: i = 0 gives point 1 from latLon[0] and latLon[1], and i = 2
      // gives point 2. An odd count makes the last read go past the end of the array.
      routes.addRouteLocation(id, i / 2 + 1, latLon[i], latLon[i + 1]);
    }
    return id;
  }

  private RouteInfo info(int index) {
    JRouteInfoVector list = new JRouteInfoVector();
    routes.getRouteInfoList(list);
    // Returns null rather than throwing when the index is past the end, which lets the delete test
    // check for an empty list.
    return index < list.size() ? list.get(index) : null;
  }

  private static Intent forRoute(Class<?> screen, int routeId) {
    return new Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", routeId);
  }

  /**
   * Package-visible and static so NavigationTest can reuse it. It tries up to 250 times, sleeping
   * 20 ms and idling the main looper each time, so adapters set from posted work get attached. It
   * returns the list even if no adapter appeared.
   */
  static ListView loaded(Activity activity, int listId) throws InterruptedException {
    ListView list = activity.findViewById(listId);
    for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return list;
  }

  @Test
  public void routeListShowsAllRoutesHidesAndShowsThemAndOpensOne() throws Exception {
    route(43.0, 7.0, 43.1, 7.0);
    int second = route(44.0, 8.0, 44.0, 8.1);
    RouteListActivity screen = Robolectric.buildActivity(RouteListActivity.class).setup().get();
    ListView rows = loaded(screen, R.id.list_routelist);
    // Both created routes are listed, and row 1 shows the same name the controller reports for
    // route 1.
    assertEquals(2, rows.getAdapter().getCount());
    assertEquals(info(1).getName(), ((TextView) rows.getAdapter().getView(1, null, rows)
        .findViewById(R.id.text_favoritelist_name)).getText().toString());

    // The hide-all menu item turns off visibility for every route and confirms this with a toast.
    shadowOf(screen).clickMenuItem(R.id.menu_hide_all);
    assertFalse(info(0).isVisible());
    assertFalse(info(1).isVisible());
    assertTrue(ShadowToast.showedToast(screen.getString(R.string.all_route_are_hidden)));
    shadowOf(screen).clickMenuItem(R.id.menu_show_all);
    assertTrue(info(0).isVisible() && info(1).isVisible());

    // Row 1 opens the second route created, so the list order here matches the creation order; the
    // route id travels in the extra.
    rows.performItemClick(null, 1, 1);
    Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(RouteInfosActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(second, opened.getIntExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", -1));
  }

  @Test
  public void routeInfoRenamesAndDeletesAfterConfirm() throws Exception {
    int id = route(43.0, 7.0, 43.1, 7.0);
    RouteInfosActivity rename = Robolectric.buildActivity(RouteInfosActivity.class, forRoute(RouteInfosActivity.class, id))
        .setup().get();
    EditText name = rename.findViewById(R.id.text_routeinfo_name);
    assertEquals(info(0).getName(), name.getText().toString());
    name.setText("Evening sail");
    // A new route starts visible, so one click on the checkbox saves it as hidden.
    rename.findViewById(R.id.checkbox_routeinfo_visibility).performClick();
    rename.findViewById(R.id.button_routeinfo_save).performClick();
    assertTrue(rename.isFinishing());
    assertEquals("Evening sail", info(0).getName());
    assertFalse(info(0).isVisible());

    RouteInfosActivity delete = Robolectric.buildActivity(RouteInfosActivity.class, forRoute(RouteInfosActivity.class, id))
        .setup().get();
    // Delete first asks for confirmation; the route is removed only after the positive button is
    // pressed.
    delete.findViewById(R.id.button_routeinfo_delete).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(delete.getString(R.string.confirm_route_delete), shadowOf(confirm).getMessage().toString());
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(delete.isFinishing());
    // The only route is gone, so info(0) returns null.
    assertEquals(null, info(0));
  }

  @Test
  public void routeInfoEstimatesTimeAndFuelAndExportsGpx() throws Exception {
    int id = route(43.0, 7.0, 43.1, 7.0, 43.1, 7.1);
    // Speed 10 m/s (position 9 of 1..200) and 3.0 per hour (position 10 of 1.0, 1.2, ...).
    SharedPrefsHelper.setLastCruiseSpeed(RuntimeEnvironment.getApplication(), 9);
    SharedPrefsHelper.setLastFuelConsumption(RuntimeEnvironment.getApplication(), 10);
    // The estimate does not change with the distance unit.
    SharedPrefsHelper.getDefaultPrefs(RuntimeEnvironment.getApplication()).edit()
        .putString("settings_distance", "LMCS::e_DistanceUnitNauticalMiles").commit();
    RouteInfosActivity screen = Robolectric.buildActivity(RouteInfosActivity.class, forRoute(RouteInfosActivity.class, id))
        .setup().get();

    float[] leg1 = new float[1];
    float[] leg2 = new float[1];
    // The expected legs are 0.1° of latitude at 7°E and 0.1° of longitude at 43.1°N, computed with
    // float coordinates.
    Location.distanceBetween(43.0f, 7.0f, 43.1f, 7.0f, leg1);
    Location.distanceBetween(43.1f, 7.0f, 43.1f, 7.1f, leg2);
    // Roughly 11,100 m plus 8,100 m at 10 m/s is about 1,930 s, shown as 00h 32m and some seconds;
    // the cast drops fractions.
    long seconds = (long) ((leg1[0] + leg2[0]) / 10.0);
    assertEquals(String.format("%02dh %02dm %02ds", seconds / 3600, seconds / 60 % 60, seconds % 60),
        ((TextView) screen.findViewById(R.id.text_routeinfo_time_value)).getText().toString());
    // Rounds to two decimals: about 1,930 s is about 0.54 h, and at 3.0 per hour that gives about
    // 1.61.
    double fuel = Math.round(3.0 * seconds / 3600.0 * 100) / 100.0;
    assertEquals(fuel + SettingsActivity.DEFAULT_FUEL_CONS_UNIT,
        ((TextView) screen.findViewById(R.id.text_routeinfo_fuel_value)).getText().toString());
    // The points button uses the route points string with %d replaced by the point count, 3.
    assertEquals(screen.getString(R.string.route_route_points).replace("%d", "3"),
        ((TextView) screen.findViewById(R.id.button_routeinfo_points)).getText().toString());

    ((EditText) screen.findViewById(R.id.text_routeinfo_name)).setText("Cap: north & east");
    screen.findViewById(R.id.button_routeinfo_save_gpx).performClick();
    // In the expected file name the colon and the space after it become two underscores, the other
    // spaces become underscores, and the ampersand is kept.
    File gpx = new File(Environment.getExternalStorageDirectory(), "plan2nav/gpx/route/Cap__north_&_east.gpx");
    assertTrue(gpx.exists());
    String text = new String(Files.readAllBytes(gpx.toPath()), "UTF-8");
    // Inside the XML the ampersand of the route name is escaped as &amp;.
    assertTrue(text.contains("<rte><name>Cap: north &amp; east</name>"));
    // Splitting on "<rtept " yields one more piece than there are occurrences, so this asserts
    // exactly three route points.
    assertEquals(3, text.split("<rtept ").length - 1);
    // The last point carries its number 3 as its name and its coordinates written as 43.1 and 7.1.
    assertTrue(text.contains("<rtept lat=\"43.1\" lon=\"7.1\"><name>3</name></rtept>"));
    assertTrue(ShadowToast.showedToast(screen.getString(R.string.route_gpx_success)));

    // A second export keeps the first file and numbers the new one.
    screen.findViewById(R.id.button_routeinfo_save_gpx).performClick();
    // The first file already exists, so the second export writes the same name with " (1)" before
    // the extension.
    assertTrue(new File(gpx.getParentFile(), "Cap__north_&_east (1).gpx").exists());
  }

  @Test
  public void routePointsListTheRoutesPointsAndChoosingOneNavigatesToIt() throws Exception {
    int id = route(43.0, 7.0, 43.1, 7.0, 43.1, 7.1);
    // The route is hidden before its point list opens; the last assertion expects choosing a point
    // to make it visible again.
    routes.setRouteVisibility(id, false);
    RoutePointListActivity screen = Robolectric.buildActivity(RoutePointListActivity.class,
        forRoute(RoutePointListActivity.class, id)).setup().get();
    ListView rows = loaded(screen, R.id.list_route_point_list);
    assertEquals(3, rows.getAdapter().getCount());
    TextView second = rows.getAdapter().getView(1, null, rows).findViewById(R.id.text_routepoint_name);
    assertEquals(screen.getString(R.string.waypoint_short) + 2, second.getText().toString());

    rows.performItemClick(null, 1, 1);
    assertTrue(screen.isFinishing());
    Intent result = shadowOf(screen).getResultIntent();
    // Row 1 is the second point, at 43.1, 7.0, and is returned as an IndexedPosition along with
    // the route id.
    IndexedPosition target = (IndexedPosition) result.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT");
    assertEquals(43.1, target.getLatitude(), 1e-5);
    assertEquals(7.0, target.getLongitude(), 1e-5);
    assertEquals(id, result.getIntExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO", -1));
    assertTrue(info(0).isVisible());
  }
}
