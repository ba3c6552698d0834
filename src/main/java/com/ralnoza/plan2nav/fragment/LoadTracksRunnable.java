/*
 * Background job that asks the fragment to load tracks for an activity. It then posts the result
 * to the UI handler, wrapped in a DisplayTracksRunnable, so display happens on the main thread.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;

class LoadTracksRunnable implements Runnable {

	final TrackListFragment fragment;
	final Activity activity;
	final Handler uiHandler;	

	LoadTracksRunnable(TrackListFragment fragment, Activity activity,
			Handler uiHandler) {
		this.fragment = fragment;
		this.activity = activity;
		this.uiHandler = uiHandler;
	}

	@Override
	public void run() {
		// Runs on the loader thread, so the native track query does not block the UI.
		ArrayList tracks = fragment.loadTracks(activity);
		uiHandler.post(new DisplayTracksRunnable(this, tracks));
	}

}
