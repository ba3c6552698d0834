/*
 * Drives search and goto under Robolectric, both inside MainActivity and as separate activities.
 * It covers the goto form in three coordinate formats, the coordinate picker, name search, nearby
 * categories, a tide station's details, the compass and the multimedia download. The helpers idle
 * the main looper after each click, tapRow finds a row by its shown name, back sends a full
 * back-key press, and next checks and builds the activity that was just started. The chart centre
 * is read and set through ShadowPositionAndRange. The goto test keeps one form open across its
 * steps, so those steps depend on the order they run in.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.graph.LineGraphView;
import com.ralnoza.plan2nav.view.CompassView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowPositionAndRange;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SearchGotoTest {

  @Before
  public void reset() {
    // Runs before each test, so every test starts from a reset engine and a prepared phone.
    Engine.reset();
    Phone.prepare(RuntimeEnvironment.getApplication());
  }

  private static void idle() {
    // Runs every task posted to the main looper, so UI changes a click posts are visible to the
    // next check.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The row of a list or of the details items whose name is the given text. */
  private static void tapRow(Activity activity, String name) {
    // Looks in the primary list first, but only while it is visible. Each row is inflated fresh
    // through getView with no recycled view, and its name text is compared.
    ListView list = activity.findViewById(R.id.list_details_primary_content);
    if (list.getVisibility() == View.VISIBLE) {
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.generic_row_name);
        if (name.equals(row.getText().toString())) {
          list.performItemClick(null, i, i);
          idle();
          return;
        }
      }
    }
    // Falls back to the info items, where a row is matched by its text_item_value2 text.
    ViewGroup items = activity.findViewById(R.id.layout_details_infoitems);
    for (int i = 0; i < items.getChildCount(); i++) {
      if (name.equals(((TextView) items.getChildAt(i).findViewById(R.id.text_item_value2)).getText().toString())) {
        items.getChildAt(i).performClick();
        idle();
        return;
      }
    }
    // Fails with the missing row's name instead of clicking nothing, so a wrong drill-down path
    // shows up at once.
    throw new AssertionError("no row " + name);
  }

  private static void back(Activity activity) {
    // Sends key down then key up, as a real key press would, and idles once after both.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    idle();
  }

  private static <T extends Activity> T next(Activity from, Class<T> type) {
    // Takes the queued start intent, checks its target class, and builds that activity from the
    // same intent so its extras carry over.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test
  public void gotoMovesTheChartToTypedCoordinatesInEachFormatAndThePickerFillsTheForm() {
    MainActivity main = ChartScreenTest.open();
    // Each row holds: the preference value, the expected prefilled latitude for a centre at
    // 59.4437, the typed latitude and the typed longitude. For example, 26.6219 minutes is
    // 0.44370°, and 26'37" rounds to the same latitude.
    String[][] formats = {
        {"DD.dddd", "N59.4437", "N59.5000", "E024.8000"},
        {"DD:MM:SS", "N59°26'37\"", "S33°30'00\"", "W070°42'00\""},
        {"DD:MM.mmmm", "N59°26.6219'", "N59°30.0000'", "E024°48.0000'"}};
    // S33°30'00" is 33 + 30/60 = 33.5° south, giving -33.5, and W070°42'00" is 70 + 42/60 = 70.7°
    // west, giving -70.7.
    double[][] expected = {{59.5, 24.8}, {-33.5, -70.7}, {59.5, 24.8}};
    for (int i = 0; i < formats.length; i++) {
      PreferenceManager.getDefaultSharedPreferences(main).edit().putString("settings_coordinates", formats[i][0]).commit();
      // The centre is reset before every round because each goto moves it.
      ShadowPositionAndRange.view().latitude = 59.4437;
      ShadowPositionAndRange.view().longitude = 24.7536;
      click(main, R.id.menu_img3);
      click(main, R.id.button_searchandgoto_fragment_goto);
      // The form opens prefilled with the chart centre's latitude written in the chosen format.
      assertEquals(formats[i][1], text(main, R.id.text_positionandrange_lat_input));
      ((EditText) main.findViewById(R.id.text_positionandrange_lat_input)).setText(formats[i][2]);
      ((EditText) main.findViewById(R.id.text_positionandrange_lon_input)).setText(formats[i][3]);
      click(main, R.id.text_positionandrange_goto);
      assertEquals(expected[i][0], ShadowPositionAndRange.centre()[0], 1e-4);
      assertEquals(expected[i][1], ShadowPositionAndRange.centre()[1], 1e-4);
      // The location overlay shows the typed latitude and longitude texts joined by a space.
      assertEquals(formats[i][2] + " " + formats[i][3], text(main, R.id.text_info_overlay_location));
      // The form stays open after the last round, so the picker steps below work in the DD:MM.mmmm
      // form.
      if (i < formats.length - 1) {
        click(main, R.id.image_searchandgoto_close);
      }
    }

    // The picker's wheels build the text that goes back into the form.
    click(main, R.id.text_positionandrange_lat_pick);
    // One click each on the we, degree and frac3 wheels yields the preview below.
    click(main, R.id.wheel_coordpicker_we);
    click(main, R.id.wheel_coordpicker_degree);
    click(main, R.id.wheel_coordpicker_frac3);
    assertEquals("S01°00.0001'", text(main, R.id.text_coordpicker_preview));
    click(main, R.id.text_coordpicker_pick);
    assertEquals("S01°00.0001'", text(main, R.id.text_positionandrange_lat_input));

    // Text of the wrong shape reads as 0.
    ((EditText) main.findViewById(R.id.text_positionandrange_lat_input)).setText("59.5");
    click(main, R.id.text_positionandrange_goto);
    assertEquals(0, ShadowPositionAndRange.centre()[0], 0);
    assertEquals(24.8, ShadowPositionAndRange.centre()[1], 1e-4);

    // Navigate starts navigation to the form's point on the chart screen.
    ((EditText) main.findViewById(R.id.text_positionandrange_lat_input)).setText("N59°30.0000'");
    click(main, R.id.text_positionandrange_navigate);
    assertTrue(main.navigationActive);
    assertEquals(59.5, main.navigationTarget.getLatitude(), 1e-4);
    assertEquals(24.8, main.navigationTarget.getLongitude(), 1e-4);

    // The search key opens search and goto as its own activity; Navigate in its form comes back to the chart.
    main.onSearchRequested();
    ShadowActivity.IntentForResult toSearch = shadowOf(main).getNextStartedActivityForResult();
    // Search is started for a result with request code 3.
    assertEquals(3, toSearch.requestCode);
    SearchGotoActivity search = Robolectric.buildActivity(SearchGotoActivity.class, toSearch.intent).setup().get();
    click(search, R.id.button_searchandgoto_fragment_goto);
    ShadowActivity.IntentForResult toForm = shadowOf(search).getNextStartedActivityForResult();
    PositionAndRangeActivity form = Robolectric.buildActivity(PositionAndRangeActivity.class, toForm.intent).setup().get();
    ((EditText) form.findViewById(R.id.text_positionandrange_lon_input)).setText("E024°54.0000'");
    click(form, R.id.text_positionandrange_navigate);
    // Results are handed back by hand in reverse order, from the form to search and then from
    // search to the chart; 54 minutes is 0.9°, giving 24.9.
    shadowOf(search).receiveResult(toForm.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    shadowOf(main).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    assertEquals(24.9, main.navigationTarget.getLongitude(), 1e-4);
  }

  @Test
  public void nameSearchListsMatchingObjectsNearestFirst() {
    OPSearchActivity search = Robolectric.buildActivity(OPSearchActivity.class).setup().get();
    search.findViewById(R.id.text_opsearch_pick).performClick();
    // Picking with an empty keyword only shows a toast and starts nothing.
    assertTrue(ShadowToast.showedToast(search.getString(R.string.please_insert_some_text_to_search_for)));

    ((EditText) search.findViewById(R.id.text_opsearch_keyword)).setText("harbour");
    search.findViewById(R.id.text_opsearch_pick).performClick();
    idle();
    NearbyActivity nearby = next(search, NearbyActivity.class);
    ListView list = nearby.findViewById(R.id.list_details_primary_content);
    // Six objects match "harbour", and the nearest one, Harbour Slipway, is listed first.
    assertEquals(6, list.getAdapter().getCount());
    TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.generic_row_name);
    assertEquals("Harbour Slipway", first.getText().toString());
  }

  /**
   * Joins the visible row names of the primary list with ", ", in list order.
   */
  private static String rowNames(Activity activity) {
    ListView list = activity.findViewById(R.id.list_details_primary_content);
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.generic_row_name);
      names.append(names.length() == 0 ? "" : ", ").append(row.getText());
    }
    return names.toString();
  }

  /** Search and goto as its own activity: nearby, down to the marinas. */
  private static NearbyActivity nearbyMarinas() {
    SearchGotoActivity search = Robolectric.buildActivity(SearchGotoActivity.class).setup().get();
    click(search, R.id.button_searchandgoto_fragment_nearby);
    CategoriesActivity categories = next(search, CategoriesActivity.class);
    assertEquals("Services, Ports, Navaids, Hazards, Anchorages, Tides", rowNames(categories));
    // The top-level categories are listed without a query, so the progress indicator is not shown.
    assertFalse(categories.findViewById(R.id.progress_details_title).isShown()); // no query runs
    tapRow(categories, "Services");
    assertEquals("Marinas, Fuel, Slipways", rowNames(categories));
    // a category page is titled by its category, near the chart centre, without Locate and Navigate
    assertEquals("Services", text(categories, R.id.text_details_title));
    assertEquals("N59.4437 E024.7536", text(categories, R.id.text_details_subtitle));
    assertFalse(categories.findViewById(R.id.button_details_locate).isShown());
    // the rows fill the panel (the empty info rows take no room)
    assertEquals(0, categories.findViewById(R.id.layout_details_secondary_content).getHeight());
    assertTrue(categories.findViewById(R.id.list_details_primary_content).getHeight() > 600);
    // Back returns to the top-level categories inside the same activity rather than closing it.
    back(categories);
    assertEquals("Services, Ports, Navaids, Hazards, Anchorages, Tides", rowNames(categories));
    tapRow(categories, "Services");
    tapRow(categories, "Marinas");
    // The drill-down from the top level is done again, so the second path through Services must
    // reach Marinas the same way.
    return next(categories, NearbyActivity.class);
  }

  @Test
  public void nearbyCategoriesDrillDownAndBackAndListTheNearestOfAKind() {
    NearbyActivity nearby = nearbyMarinas();
    assertEquals("Old Harbour Marina, Northside Boat Harbour, Eastcove Yacht Club, Lagoon Guest Harbour",
        rowNames(nearby));
  }

  @Test
  public void detailsOfATideStationShowTheGraphAndDateAndLocateCentresTheChart() {
    MainActivity main = ChartScreenTest.open();
    click(main, R.id.menu_img3);
    click(main, R.id.button_searchandgoto_fragment_nearby);
    tapRow(main, "Tides");
    tapRow(main, "Northbay Tide Gauge");
    assertEquals("Northbay Tide Gauge", text(main, R.id.text_details_title));
    assertEquals(View.VISIBLE, main.findViewById(R.id.linear_tide_date_picker).getVisibility());
    ViewGroup graph = main.findViewById(R.id.layout_details_tide_graph);
    assertTrue(graph.getChildAt(0) instanceof LineGraphView);
    assertEquals("DST: off", text(main, R.id.text_details_tide_pickdate_dst));

    click(main, R.id.linear_tide_date_picker);
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.DatePicker) dialog.findViewById(R.id.details_tide_datepicker)).updateDate(2026, 5, 21);
    ((android.widget.CheckBox) dialog.findViewById(R.id.details_tide_checkbox_dst)).setChecked(true);
    ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("Sun, Jun 21, 2026", text(main, R.id.button_details_tide_pickdate));
    assertEquals("DST: on", text(main, R.id.text_details_tide_pickdate_dst));

    click(main, R.id.button_details_locate);
    // Locate centres the chart on the station's coordinates.
    assertEquals(59.447, ShadowPositionAndRange.centre()[0], 1e-6);
    assertEquals(24.765, ShadowPositionAndRange.centre()[1], 1e-6);
    assertEquals("Northbay Tide Gauge", text(main, R.id.text_info_overlay_name));
    click(main, R.id.button_details_navigate);
    assertEquals("Northbay Tide Gauge", main.navigationTarget.getName());

    back(main);
    // Back from the station's details returns to the Tides list, which holds just this station.
    assertEquals("Northbay Tide Gauge", rowNames(main));
  }

  @Test
  public void compassShowsHeadingAndTheFixesPositionSpeedAndCourse() {
    CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
    SensorManager sensors = (SensorManager) compass.getSystemService(android.content.Context.SENSOR_SERVICE);
    Sensor orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    // An orientation reading of 75 should turn the compass view by -75 degrees, against the
    // heading.
    shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {75f, 0f, 0f}).build());
    assertEquals(-75f, ((CompassView) compass.findViewById(R.id.compass_img)).getRotation(), 0.01f);

    LocationManager locations = (LocationManager) compass.getSystemService(android.content.Context.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(59.45);
    fix.setLongitude(24.7);
    fix.setSpeed(5f);
    fix.setBearing(271.6f);
    fix.setTime(System.currentTimeMillis());
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(locations).simulateLocation(fix);
    idle();
    assertEquals("N59.4500", text(compass, R.id.id_lat_value));
    assertEquals("E024.7000", text(compass, R.id.id_lon_value));
    // Speed is converted from m/s: 5 m/s × 3.6 = 18.0 km/h; the course 271.6 is rounded to 272°.
    assertEquals("18.0 km/h", text(compass, R.id.id_sog_value));
    assertEquals("272°", text(compass, R.id.id_cog_value));
  }

  private static void waitForDownload(Activity activity) throws InterruptedException {
    // Polls while the loading layout is visible, at most 100 times: a 50 ms real sleep lets the
    // download thread work, and idling the looper for 50 ms runs its posted results.
    for (int i = 0; i < 100 && activity.findViewById(R.id.layout_multimedia_loading).getVisibility() == View.VISIBLE; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  @Test
  public void aPictureRowDownloadsAndShowsThePictureAndAFailedDownloadSaysSo() throws Exception {
    StandInServer.start();
    NearbyActivity nearby = nearbyMarinas();
    tapRow(nearby, "Lagoon Guest Harbour");
    // The row labelled with the click-to-view string opens MultimediaActivity with the picture's
    // extras.
    tapRow(nearby, nearby.getString(R.string.text_click_to_view));
    Intent intent = shadowOf(nearby).getNextStartedActivity();
    MultimediaActivity multimedia = Robolectric.buildActivity(MultimediaActivity.class, intent).setup().get();
    waitForDownload(multimedia);
    android.webkit.WebView web = multimedia.findViewById(R.id.webview_multimedia);
    assertEquals(View.VISIBLE, web.getVisibility());
    String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
    // The loaded HTML must refer to the downloaded picture's path, including its closing quote.
    assertTrue(html, html.contains("multimedia/pictures/lagoon.JPG\""));

    // Without a network the picture is not fetched.
    shadowOf((ConnectivityManager) nearby.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(null);
    // The same intent is reused with a different multimedia id, now with no active network.
    intent.putExtra("com.ralnoza.plan2nav.EXTRA_MULTIMEDIA_ID", "pictures/other.JPG.MZD");
    MultimediaActivity failed = Robolectric.buildActivity(MultimediaActivity.class, intent).setup().get();
    waitForDownload(failed);
    // With no network, the screen shows the no-connection error instead of the picture.
    assertEquals(failed.getString(R.string.error_no_connection_for_download), text(failed, R.id.text_multimedia_failed));
  }
}
