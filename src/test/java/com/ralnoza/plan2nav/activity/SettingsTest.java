/*
 * Robolectric tests that drive SettingsActivity through its preference list the way a user would,
 * then read back what was stored and how the app formats values. tap finds a preference's row in
 * the root adapter and clicks it. choose then picks a value in the list dialog that opens. Each
 * step idles the main looper so posted work runs before the next step. Each test starts from
 * Engine.reset, and one test enters settings from the chart screen, so the result delivered back
 * there can be checked against the chart controller stub.
 */
package com.ralnoza.plan2nav.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.ListAdapter;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.maincontroller.eLayerFeatureBool_T;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.Phone;
import stubs.engine.Engine;
import stubs.engine.ShadowMainController;

/** The settings screen: units, chart options, anchor drift, sign-out, legal text. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  /**
   * Set by open() or by building the activity from the chart's intent; tap, choose and stored all
   * read it, so one of those must run first.
   */
  private SettingsActivity settings;

  @Before
  public void setUp() {
    Engine.reset();
  }

  private void open() {
    // setup() takes the activity through create, start and resume, so the preference screen and
    // its list view exist before any tap.
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
  }

  /** Taps the preference's row in the settings list, as the user does. */
  private void tap(String key) {
    Preference preference = settings.findPreference(key);
    ListAdapter rows = settings.getPreferenceScreen().getRootAdapter();
    for (int i = 0; i < rows.getCount(); i++) {
      // Rows are matched by identity, so the index found is the list position of that very
      // Preference object and is passed as the clicked position.
      if (rows.getItem(i) == preference) {
        settings.getListView().performItemClick(null, i, i);
        // Idling runs whatever the click posted, such as showing a list or confirmation dialog,
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    // A key with no row on the screen fails the test here instead of doing nothing.
    throw new AssertionError(key + " not on the screen");
  }

  /** Taps the preference, then the choice with the given value in its list dialog. */
  private void choose(String key, String value) {
    tap(key);
    ListPreference list = (ListPreference) settings.findPreference(key);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()
        .performItemClick(null, list.findIndexOfValue(value), 0);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String stored(String key) {
    return SharedPrefsHelper.getDefaultPrefs(settings).getString(key, null);
  }

  @Test
  public void unitsAreStoredThroughTheSettingsControllerAndFormatTheScreens() {
    open();
    choose("settings_depth", "LMCS::e_DepthUnitFeet");
    choose("settings_distance", "LMCS::e_DistanceUnitNauticalMiles");
    choose("settings_speed", "LMCS::e_SpeedUnitKnots");
    choose("settings_fuel_cons", SettingsActivity.FUEL_CONS_GALLONS);
    choose("settings_coordinates", "DD:MM:SS");

    // Unit choices are read from the "SettingsDB" file, while stored() reads the default
    // preferences, so this test checks both stores.
    assertEquals("LMCS::e_DepthUnitFeet",
        settings.getSharedPreferences("SettingsDB", Context.MODE_PRIVATE).getString("settings_depth", null));
    assertEquals("LMCS::e_SpeedUnitKnots",
        settings.getSharedPreferences("SettingsDB", Context.MODE_PRIVATE).getString("settings_speed", null));
    assertEquals("Feet", settings.findPreference("settings_depth").getSummary());

    // 10 m at 2 decimals: 10 / 0.3048 = 32.808…, which rounds to "32.81 ft" once feet are chosen.
    assertEquals("32.81 ft", UnitFormatUtil.formatDepthConverted(settings, 10, 2));
    assertTrue(UnitFormatUtil.formatSpeedValue(settings, 5).endsWith("kn"));
    assertTrue(UnitFormatUtil.formatFuelConsumption(settings, 3).endsWith("gal/h"));
    assertEquals("DD:MM:SS", stored("settings_coordinates"));
    // 24.7° east: 0.7 × 60 = 42 minutes and 0 seconds, with the degrees padded to three digits,
    // gives E024°42'00".
    assertEquals("E024\u00b042'00\"", UnitFormatUtil.formatLongitude(settings, 24.7));
  }

  @Test
  public void chartDetailsAndBatteryOptionsAreStored() {
    Phone.prepare(RuntimeEnvironment.getApplication());
    MainActivity chart = ChartScreenTest.open();
    chart.findViewById(R.id.menu_img9).performClick();
    Intent toSettings = shadowOf(chart).getNextStartedActivityForResult().intent;
    // Building settings from the intent the chart sent makes it run as if it had been started from
    // the chart.
    settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
    assertNull("the background map is not offered", settings.findPreference("settings_map_background"));
    choose("settings_map_details", "0");
    assertEquals(0, SharedPrefsHelper.getMapDetails(settings));
    assertEquals("Basic", settings.findPreference("settings_map_details").getSummary());
    // Back on the chart, the basic level is applied.
    shadowOf(chart).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
    assertFalse(ShadowMainController.chart().features.get(
        eLayerFeatureBool_T.e_LayerFeatureBoolTracksRoutes.swigValue()));

    assertTrue(SharedPrefsHelper.isBatteryControl(settings));
    // Battery control starts on, and one tap on this row turns it off.
    tap("settings_gps_track_power");
    assertFalse(SharedPrefsHelper.isBatteryControl(settings));
  }

  @Test
  public void anchorDriftFollowsTheDistanceUnit() {
    open();
    choose("settings_anchor_drift", "50");
    assertEquals("50", stored("settings_anchor_drift"));
    // The stored number stays "50"; only the unit in the summary follows the distance setting,
    // from metres to feet after statute miles are chosen.
    assertEquals("50 m", settings.findPreference("settings_anchor_drift").getSummary());
    choose("settings_distance", "LMCS::e_DistanceUnitStatuteMiles");
    assertEquals("50 ft", settings.findPreference("settings_anchor_drift").getSummary());
  }

  @Test
  public void signOutClearsTheStoredAccountAfterItsConfirmation() {
    // The account is stored before the screen opens, so the sign-out row starts enabled.
    SharedPrefsHelper.setActiveCaptainToken(RuntimeEnvironment.getApplication(), "token");
    SharedPrefsHelper.setActiveCaptainId(RuntimeEnvironment.getApplication(), "7");
    open();
    assertTrue(settings.findPreference("settings_activecaptain_signout").isEnabled());

    tap("settings_activecaptain_signout");
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The negative button leaves the token in place and dismisses the dialog.
    assertEquals("token", SharedPrefsHelper.getActiveCaptainToken(settings));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    tap("settings_activecaptain_signout");
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The positive button clears both token and id and disables the row.
    assertNull(SharedPrefsHelper.getActiveCaptainToken(settings));
    assertNull(SharedPrefsHelper.getActiveCaptainId(settings));
    assertFalse(settings.findPreference("settings_activecaptain_signout").isEnabled());
  }

  @Test
  public void legalTextAndNewsletterOpenFromSettings() {
    open();
    tap("settings_legal");
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(LegalActivity.class.getName(), next.getComponent().getClassName());
    tap("settings_email");
    // getNextStartedActivity removes the intent it returns, so this call sees only the activity
    // started by the email row.
    next = shadowOf(settings).getNextStartedActivity();
    assertEquals(SettingsNewsActivity.class.getName(), next.getComponent().getClassName());
  }
}
