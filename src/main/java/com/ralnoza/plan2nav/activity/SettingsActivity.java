/*
 * Builds the settings screen from an XML preference resource. onCreate picks a theme, looks up
 * each preference, and shows its current entry as the summary. It also creates a settings
 * controller backed by private shared preferences and attaches change and click listeners. The map
 * background preference is removed from the map category and its field cleared, so code guarded by
 * a null check on it does not run. A confirmation dialog is shown through showResetConfirmation,
 * and resetSettings clears the stored account token and id, then refreshes the sign-out
 * preference.
 */
package com.ralnoza.plan2nav.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.SettingsPersistence;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.MapSettings;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.controllermanagerjavawrapper.ControllerManagerJavaWrapper;
import com.ralnoza.swig.settingscontroller.SettingsControllerInterface;

public class SettingsActivity extends PreferenceActivity {

    /**
     * These are fuel consumption unit labels. DEFAULT_FUEL_CONS_UNIT takes the liters value at
     * class initialisation, so later assignments to FUEL_CONS_LITERS do not change it.
     */
    public static String FUEL_CONS_LITERS = "L/h";
    public static String FUEL_CONS_GALLONS = "gph";
    public static String DEFAULT_FUEL_CONS_UNIT = FUEL_CONS_LITERS;
    ListPreference mapDetailsPref;
    ListPreference mapBackgroundPref;
    ListPreference depthPref;
    ListPreference distancePref;
    ListPreference speedPref;
    ListPreference temperaturePref;
    ListPreference fuelConsPref;
    ListPreference anchorDriftPref;
    ListPreference coordinatesPref;
    CheckBoxPreference gpsTrackPowerPref;
    /**
     * Created in onCreate only while still null, then initialised against the "SettingsDB" store.
     */
    SettingsControllerInterface settingsController;
    private Preference versionPref;
    private Preference legalPref;
    private Preference emailPref;
    private Preference signOutPref;
    /**
     * One instance is shared by the seven unit list preferences.
     */
    private Preference.OnPreferenceChangeListener settingsChangeListener;

    /**
     * The only dialog id built by onCreateDialog in this class.
     */
    private static final int DIALOG_RESET_DEFAULTS = 1;

    /**
     * Resets the stored account values and refreshes the sign-out preference.
     */
    static void resetSettings(final SettingsActivity activity) {
        // Both values are set to null before the preference state is refreshed. The activity must
        // have run onCreate first, so that its sign-out preference field is set.
        SharedPrefsHelper.setActiveCaptainToken(activity, null);
        SharedPrefsHelper.setActiveCaptainId(activity, null);
        activity.updateSignOutState();
    }

    /**
     * showDialog calls onCreateDialog for this id the first time and reuses that dialog
     * afterwards.
     */
    final void showResetConfirmation() {
        showDialog(DIALOG_RESET_DEFAULTS);
    }

    /**
     * Enabled and selectable depend only on whether the helper finds a database path, not on the
     * stored token or id.
     */
    public final void updateSignOutState() {
        final boolean mapsInstalled = ActiveCaptainHelper.hasDatabasePath(this);
        signOutPref.setEnabled(mapsInstalled);
        signOutPref.setSelectable(mapsInstalled);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(final Bundle savedInstanceState) {
        AnalyticsAgent.logEvent("SETTINGS_VIEW");
        // Theme and window feature are set before super.onCreate, since requestFeature throws once
        // content has been added and the preference activity adds its content in onCreate.
        if (AppUtil.isLargeScreenTablet(this)) {
            setTheme(R.style.FakeDialog);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } else {
            setTheme(android.R.style.Theme_Black);
        }

        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);

        // The looked-up preference is removed from the "map" category, if that category exists.
        // The field is then cleared below.
        mapBackgroundPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_map_background");

        final PreferenceCategory category = (PreferenceCategory) this
                .findPreference("map");

        if (category != null) {
            category.removePreference(this
                    .findPreference("settings_map_background"));
        }

        mapBackgroundPref = null; // the background preference is not offered, so the checks below skip it

        // Each key must exist in the resource with the matching type, because the calls below use
        // these fields without null checks.
        mapDetailsPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_map_details");
        signOutPref = getPreferenceScreen().findPreference("settings_activecaptain_signout");
        depthPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_depth");
        distancePref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_distance");
        coordinatesPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_coordinates");
        speedPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_speed");
        temperaturePref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_temperature");
        fuelConsPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_fuel_cons");
        anchorDriftPref = (ListPreference) getPreferenceScreen()
                .findPreference("settings_anchor_drift");
        versionPref = getPreferenceScreen().findPreference("settings_version");
        legalPref = getPreferenceScreen().findPreference("settings_legal");
        emailPref = getPreferenceScreen().findPreference("settings_email");
        gpsTrackPowerPref = (CheckBoxPreference) getPreferenceScreen()
                .findPreference("settings_gps_track_power");

        // The title becomes the version label followed by the package versionName. If the package
        // lookup fails, the title from the XML stays.
        try {
            final String currentUuidVersion = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
            versionPref.setTitle(getString(R.string.version) + " "
                    + currentUuidVersion);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // "SettingsDB" is both the controller's init name and the private shared-preferences file
        // its persistence wraps.
        if (settingsController == null) {
            settingsController = ControllerManagerJavaWrapper.getInstance()
                    .CreateSettingsController();
            settingsController.init("SettingsDB",
                    new SettingsPersistence(this.getSharedPreferences("SettingsDB", Context.MODE_PRIVATE)));
        }
        settingsController = settingsController;

        // Each summary shows the entry text for the stored value.
        mapDetailsPref.setSummary(mapDetailsPref.getEntry());

        if (mapBackgroundPref != null) {
            MapSettings.updateMapPreference(mapDetailsPref, mapBackgroundPref.getValue());
            mapBackgroundPref.setSummary(mapBackgroundPref.getEntry());
        }

        updateSignOutState();
        depthPref.setSummary(depthPref.getEntry());
        distancePref.setSummary(distancePref.getEntry());
        coordinatesPref.setSummary(coordinatesPref.getEntry());
        speedPref.setSummary(speedPref.getEntry());
        temperaturePref.setSummary(temperaturePref.getEntry());
        fuelConsPref.setSummary(fuelConsPref.getEntry());
        // The next statement replaces this summary. The entry text must parse as a double, e.g.
        // "50" gives 50.0, which UnitFormatUtil.formatWholeDistance then formats. A non-numeric
        // entry makes onCreate throw NumberFormatException.
        anchorDriftPref.setSummary(anchorDriftPref.getEntry());
        // format for anchor drift
        anchorDriftPref.setSummary(UnitFormatUtil.formatWholeDistance(
                getApplicationContext(),
                Double.parseDouble(anchorDriftPref.getEntry().toString())));

        // Attached below to the seven unit-related list preferences; it receives this activity.
        settingsChangeListener = new ChartUnitChangeListener(this);

        depthPref.setOnPreferenceChangeListener(settingsChangeListener);
        distancePref.setOnPreferenceChangeListener(settingsChangeListener);
        coordinatesPref.setOnPreferenceChangeListener(settingsChangeListener);
        speedPref.setOnPreferenceChangeListener(settingsChangeListener);
        temperaturePref.setOnPreferenceChangeListener(settingsChangeListener);
        fuelConsPref.setOnPreferenceChangeListener(settingsChangeListener);
        anchorDriftPref.setOnPreferenceChangeListener(settingsChangeListener);

        legalPref.setOnPreferenceClickListener(new LegalLinkClickListener(this));

        emailPref.setOnPreferenceClickListener(new NewsLinkClickListener(this));

        gpsTrackPowerPref.setOnPreferenceChangeListener(new SettingsToggleChangeListener(this));

        // The map details preference gets its own listener, separate from the shared unit
        // listener.
        mapDetailsPref.setOnPreferenceChangeListener(new MeasurementUnitChangeListener(this));

        if (mapBackgroundPref != null) {
            mapBackgroundPref.setOnPreferenceChangeListener(new MapTypeChangeListener(this));
        }

        signOutPref.setOnPreferenceClickListener(new SignOutClickListener(this));


        // On large tablets, the list's parent view loses its background and gets a minimum width
        // of 300 dp converted to pixels. Any exception from these two calls is ignored.
        if (AppUtil.isLargeScreenTablet(this) && getListView().getParent() != null &&
                getListView().getParent() instanceof View) {

            final View listViewPanel = (View) getListView().getParent();
            if (listViewPanel != null) {
                try {
                    listViewPanel.setBackgroundDrawable(null);
                    listViewPanel.setMinimumWidth(AppUtil.dipToPixels(this, 300.0F));
                } catch (final Exception e) {


                }
            }
        }

    }

    /**
     * Only DIALOG_RESET_DEFAULTS is built here, titled with the app name and showing the sign-out
     * warning. Yes goes to ConfirmResetClickListener and No to SettingsDialogClickListener. Other
     * ids go to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(final int id, final Bundle args) {
        Dialog dialog = null;
        final AlertDialog.Builder builder;
        switch (id) {
            case DIALOG_RESET_DEFAULTS:
                builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.app_name);
                builder.setMessage(R.string.ac_logout_means_no_offline_access);
                builder.setPositiveButton(R.string.yes,
                        new ConfirmResetClickListener(this));

                builder.setNegativeButton(R.string.no, new SettingsDialogClickListener(this));
                dialog = builder.create();

                break;

            default:
                dialog = super.onCreateDialog(id, args);
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Item id 0 reports the event as handled without doing anything. Every other item returns
     * false, and the superclass is not consulted.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean success = false;
        switch (item.getItemId()) {
            case 0: {

                success = true;
                break;
            }
        }
        return success;
    }
}
