/*
 * Handles a new value picked in one of the settings screen's chart unit lists. It matches the
 * changed preference against the list preferences held on SettingsActivity to choose a
 * settings_controller key, then stores and commits the value there. It then sets the list's
 * summary to the chosen entry's label. A distance change also rewrites the anchorDriftPref summary
 * in meters or feet, and an anchorDriftPref change replaces its own summary with a distance
 * formatted by UnitFormatUtil. Returning true lets the preference framework store the value too.
 */
package com.ralnoza.plan2nav.activity;

import android.preference.ListPreference;
import android.preference.Preference;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.settingscontroller.settings_controller;

final class ChartUnitChangeListener implements Preference.OnPreferenceChangeListener {
    private SettingsActivity settingsActivity;

    ChartUnitChangeListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        ListPreference listPreference = (ListPreference) preference;
        // Stays null when the preference matches none of the branches below. The comparisons use
        // equals, so only the exact preference objects held on SettingsActivity are matched.
        String key = null;
        if (listPreference.equals(this.settingsActivity.depthPref)) {
            key = settings_controller.CHART_SETTINGS_DEPTH_KEY;
        } else if (listPreference.equals(this.settingsActivity.distancePref)) {
            key = settings_controller.CHART_SETTINGS_DISTANCE_KEY;
        } else if (listPreference.equals(this.settingsActivity.depthPref)) {
            key = settings_controller.CHART_SETTINGS_DEPTH_KEY;
        } else if (listPreference.equals(this.settingsActivity.speedPref)) {
            key = settings_controller.CHART_SETTINGS_SPEED_KEY;
        } else if (listPreference.equals(this.settingsActivity.temperaturePref)) {
            key = settings_controller.CHART_SETTINGS_TEMPERATURE_KEY;
        } else if (listPreference.equals(this.settingsActivity.depthPref)) {
            key = settings_controller.CHART_SETTINGS_DEPTH_KEY;
        } else if (listPreference.equals(this.settingsActivity.anchorDriftPref)) {
            key = settings_controller.CHART_SETTINGS_DEPTH_KEY;
        }
        // The value is written and committed before any summary is touched, so the controller
        // already holds the new unit when the summary code below runs.
        this.settingsActivity.settingsController.put(key, (String) newValue);
        this.settingsActivity.settingsController.commit();
        // findIndexOfValue gives the position of newValue among the entry values, and that index
        // picks the matching human-readable label from getEntries. A value missing from the list
        // gives -1, and the array access then throws.
        listPreference.setSummary(listPreference.getEntries()[listPreference.findIndexOfValue((String) newValue)]);
        // The height summary follows the unit system chosen for distances
        if (listPreference.equals(this.settingsActivity.distancePref)) {
            // Kilometers pairs with meters, while nautical and statute miles both pair with feet.
            // The drift entry is only wrapped in the unit string: under nautical miles, entry 30
            // becomes the x_feet text filled with 30. Any other distance value leaves the drift
            // summary as it was.
            if (newValue.equals("LMCS::e_DistanceUnitKilometers")) {
                this.settingsActivity.anchorDriftPref.setSummary(this.settingsActivity.getString(R.string.x_meters, new Object[]{this.settingsActivity.anchorDriftPref.getEntry()}));
            } else if (newValue.equals("LMCS::e_DistanceUnitNauticalMiles")) {
                this.settingsActivity.anchorDriftPref.setSummary(this.settingsActivity.getString(R.string.x_feet, new Object[]{this.settingsActivity.anchorDriftPref.getEntry()}));
            } else if (newValue.equals("LMCS::e_DistanceUnitStatuteMiles")) {
                this.settingsActivity.anchorDriftPref.setSummary(this.settingsActivity.getString(R.string.x_feet, new Object[]{this.settingsActivity.anchorDriftPref.getEntry()}));
            }
        }
        if (listPreference.equals(this.settingsActivity.anchorDriftPref)) {
            // Parses the chosen entry's label as a number, so anchorDriftPref's entries must be
            // numeric text such as 50. The formatted distance replaces the summary set on the line
            // above.
            listPreference.setSummary(UnitFormatUtil.formatWholeDistance(this.settingsActivity.getApplicationContext(), Double.parseDouble(listPreference.getEntries()[listPreference.findIndexOfValue((String) newValue)].toString())));
        }
        return true;
    }
}
