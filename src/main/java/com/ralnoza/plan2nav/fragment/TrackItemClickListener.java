/*
 * Click handler for the track list. It forwards the tapped TrackInfo to the fragment's listener,
 * and does nothing if no listener is set.
 */
package com.ralnoza.plan2nav.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralnoza.swig.trackcontroller.TrackInfo;

import java.util.ArrayList;

class TrackItemClickListener implements AdapterView.OnItemClickListener {

	final TrackListFragment fragment;
	final ArrayList tracks;

	TrackItemClickListener(TrackListFragment fragment, ArrayList tracks) {
		this.fragment = fragment;
		this.tracks = tracks;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		if (fragment.listener != null) {
			// The index comes from the row id, not pos, so the adapter's ids must match positions
			// in tracks.
			fragment.listener.onEditTrack((TrackInfo) tracks.get((int) id));
		}
	}

}
