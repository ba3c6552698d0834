/*
 * Dialog click handler that ignores which button was pressed and has its SettingsActivity show the
 * reset confirmation through showResetConfirmation.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    private SettingsActivity settingsActivity;

    SettingsDialogClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.settingsActivity.showResetConfirmation();
    }
}
