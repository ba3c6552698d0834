/*
 * On every click of the preference it is attached to, opens the settings activity's managed dialog
 * through showDialog.
 */
package com.ralnoza.plan2nav.activity;

import android.preference.Preference;

/**
 * Shows managed dialog 1. Returning false leaves the click unconsumed.
 */
final class SignOutClickListener implements Preference.OnPreferenceClickListener {
    private SettingsActivity settingsActivity;

    SignOutClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.settingsActivity.showDialog(1);
        return false;
    }
}
