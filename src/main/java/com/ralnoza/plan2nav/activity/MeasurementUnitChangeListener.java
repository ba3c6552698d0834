/*
 * Stores the position of the chosen entry, not its value string, as the map details setting
 * through SharedPrefsHelper, and flags that setting as changed. For example, picking the third
 * entry stores index 2. It then shows the entry's label as a summary and always accepts the
 * change.
 */
package com.ralnoza.plan2nav.activity;

import android.preference.ListPreference;
import android.preference.Preference;

import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class MeasurementUnitChangeListener implements Preference.OnPreferenceChangeListener {
    private SettingsActivity settingsActivity;

    MeasurementUnitChangeListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        ListPreference listPreference = (ListPreference) preference;
        SharedPrefsHelper.setMapDetails(this.settingsActivity, listPreference.findIndexOfValue((String) newValue));
        SharedPrefsHelper.setMapDetailsChanged(this.settingsActivity, true);
        // The summary goes on mapDetailsPref, not necessarily on the preference passed in.
        this.settingsActivity.mapDetailsPref.setSummary(listPreference.getEntries()[listPreference.findIndexOfValue((String) newValue)]);
        return true;
    }
}
