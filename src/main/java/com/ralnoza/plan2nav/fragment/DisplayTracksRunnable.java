/*
 * Runs on the UI thread after a background load, handing the loaded track list to the loader's
 * fragment for display.
 */
package com.ralnoza.plan2nav.fragment;

import java.util.ArrayList;

class DisplayTracksRunnable implements Runnable {

	final LoadTracksRunnable loader;
	final ArrayList tracks;

	DisplayTracksRunnable(LoadTracksRunnable loader, ArrayList tracks) {
		this.loader = loader;
		this.tracks = tracks;
	}

	@Override
	public void run() {
		loader.fragment.displayTracks(tracks);
	}

}
