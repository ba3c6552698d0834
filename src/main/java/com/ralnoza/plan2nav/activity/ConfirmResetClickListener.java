/*
 * Dialog click handler that ignores which button was pressed and passes its SettingsActivity to
 * the static resetSettings method, so any click it receives resets the settings.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

final class ConfirmResetClickListener implements DialogInterface.OnClickListener {
    private SettingsActivity settingsActivity;

    ConfirmResetClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity.resetSettings(this.settingsActivity);
    }
}
