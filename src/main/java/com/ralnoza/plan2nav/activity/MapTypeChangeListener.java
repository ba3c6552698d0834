/*
 * Reacts to a new map background choice. It shows the chosen entry's label as mapBackgroundPref's
 * summary and lets MapSettings adjust mapDetailsPref for the new map type. It also shows a long
 * toast when one of the three Google map types is picked without a network connection. The warning
 * never blocks the change, because the method always returns true.
 */
package com.ralnoza.plan2nav.activity;

import android.preference.ListPreference;
import android.preference.Preference;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.MapSettings;

final class MapTypeChangeListener implements Preference.OnPreferenceChangeListener {
    private SettingsActivity settingsActivity;

    MapTypeChangeListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        ListPreference listPreference = (ListPreference) preference;
        this.settingsActivity.mapBackgroundPref.setSummary(listPreference.getEntries()[listPreference.findIndexOfValue((String) newValue)]);
        MapSettings.updateMapPreference(this.settingsActivity.mapDetailsPref, (String) newValue);
        // Google map types need a network connection
        if ((TextUtils.equals((String) newValue, "gmap_hybrid") || TextUtils.equals((String) newValue, "gmap") || TextUtils.equals((String) newValue, "gmap_sat")) && !AppUtil.isNetworkConnected(this.settingsActivity)) {
            // The duration 1 equals Toast.LENGTH_LONG.
            Toast.makeText(this.settingsActivity, R.string.err_no_internet_connection_detected_for_google_map, 1).show();
        }
        return true;
    }
}
