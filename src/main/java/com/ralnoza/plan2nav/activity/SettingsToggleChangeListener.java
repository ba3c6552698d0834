/*
 * Stores the battery control flag as the negation of gpsTrackPowerPref's isChecked and ignores
 * newValue. Change listeners run before a two-state preference stores its new value, so when this
 * listener is attached to that toggle, the negated old state equals the new one.
 */
package com.ralnoza.plan2nav.activity;

import android.preference.Preference;

import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class SettingsToggleChangeListener implements Preference.OnPreferenceChangeListener {
    private SettingsActivity settingsActivity;

    SettingsToggleChangeListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        SharedPrefsHelper.setBatteryControl(this.settingsActivity, !this.settingsActivity.gpsTrackPowerPref.isChecked());
        return true;
    }
}
