/*
 * Receives tracking events: session start, each new TrackLocation, and state changes flagged as
 * low-battery or not.
 */
package com.ralnoza.plan2nav.service;

import android.content.Context;

import com.ralnoza.swig.trackcontroller.TrackLocation;

public interface TrackListener {
	public void onTrackingStarted(Context context);
	public void onLocationUpdated(Context context, TrackLocation trackLocation);
	public void onTrackingStateChanged(Context context, boolean lowBattery);
}
