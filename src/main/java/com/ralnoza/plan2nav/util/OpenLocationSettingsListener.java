/*
 * Neutral-button handler for the GPS-disabled dialog; it opens the system location source settings
 * screen using the context given at construction.
 */
package com.ralnoza.plan2nav.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class OpenLocationSettingsListener
    implements DialogInterface.OnClickListener 
{
	private Context context;
	
	OpenLocationSettingsListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		try {
			Intent settingsIntent = new Intent();
			settingsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			context.startActivity(settingsIntent);
		} catch(ActivityNotFoundException ae) {
			// If no activity handles the settings action, the error is logged through
			// DialogFactory's logger and the click otherwise does nothing.
			DialogFactory.logger.error("createGPSNotEnabledDialog", ae);
		}
	}
}
