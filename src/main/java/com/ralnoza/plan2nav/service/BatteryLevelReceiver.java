/*
 * Ends tracking on the TrackingService it was built with when a received level is below 10, but
 * only while battery control is enabled.
 */
package com.ralnoza.plan2nav.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnoza.plan2nav.util.SharedPrefsHelper;

final class BatteryLevelReceiver extends BroadcastReceiver {
	private TrackingService trackingService;

	BatteryLevelReceiver(TrackingService trackingService) {
		super();
		this.trackingService = trackingService;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ( !SharedPrefsHelper.isBatteryControl(context) ) { return; }

		// A missing level extra reads as 0 and so also ends tracking.
		int level = intent.getIntExtra("level", 0);

		if ( level < 10 ) {
			trackingService.endTracking(true);
		}

	}
}
