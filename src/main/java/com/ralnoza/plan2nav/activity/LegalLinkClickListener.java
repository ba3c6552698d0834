/*
 * Preference click handler that opens LegalActivity from the settings screen. Returning false
 * tells the preference framework that the click was not consumed, so the preference's default
 * click handling still runs.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.preference.Preference;

final class LegalLinkClickListener implements Preference.OnPreferenceClickListener {
    private SettingsActivity settingsActivity;

    LegalLinkClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent myIntent = new Intent(this.settingsActivity, LegalActivity.class);
        this.settingsActivity.startActivity(myIntent);
        return false;
    }
}
