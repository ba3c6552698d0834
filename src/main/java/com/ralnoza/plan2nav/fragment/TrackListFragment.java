/*
 * Fragment that lists stored tracks and reports user actions to a TrackListListener. loadTracks()
 * starts a thread running LoadTracksRunnable, which calls loadTracks(Activity) to copy the native
 * track list into an ArrayList and store it in tracks. That runnable then posts
 * DisplayTracksRunnable to the main looper, which calls displayTracks to fill the ListView or show
 * the empty text. The views come from onCreateView, so loading starts in onActivityCreated. Menu
 * items pass the last loaded list to the listener for show-all or hide-all.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.TrackListAdapter;
import com.ralnoza.swig.trackcontroller.JTrackInfoVector;
import com.ralnoza.swig.trackcontroller.TrackControllerInterface;
import com.ralnoza.swig.trackcontroller.TrackInfo;

import java.util.ArrayList;

public class TrackListFragment extends BaseFragment {

	private ListView listTracks;
	private TextView textEmpty;
	/**
	 * Volatile because it is written on the loader thread and read on the UI thread by the menu
	 * handler.
	 */
	private volatile ArrayList tracks;
	/**
	 * Package-private so TrackItemClickListener can read it at click time.
	 */
	TrackListListener listener;
	private TrackControllerInterface mTrackController;
	
	/**
	 * Each call starts a new thread. Without an attached activity nothing is loaded and the list
	 * keeps its current contents.
	 */
	private void loadTracks() {

		Activity activity = getActivity();
		if (activity != null) {
			// A handler on the main looper makes the posted display step run where views may be
			// touched.
			Handler uiHandler = new Handler(activity.getMainLooper());
			Thread loadTracksThread = new Thread(new LoadTracksRunnable(this,
					activity, uiHandler));
			loadTracksThread.start();
		}
	}

	/**
	 * Called on the loader thread. A null activity stores and returns an empty list, which
	 * displayTracks shows as the empty text.
	 */
	public ArrayList loadTracks(Activity activity) {
		ArrayList list = new ArrayList();
		if (activity == null) {
			tracks = list;
			return list;
		}

		Plan2NavApplication app = (Plan2NavApplication) activity
				.getApplication();
		// The native controller fills the vector, and each element is then copied into a plain
		// ArrayList for the adapter.
		JTrackInfoVector jList = new JTrackInfoVector();
		app.getTrackController().getTrackInfoList(jList);

		mLog.d("tracks: " + jList.size());

		for (int i = 0; i < jList.size(); i++){
			list.add(jList.get(i));
		}
		
		tracks = list;
		return list;
	}

	final void displayTracks(ArrayList tracks) {
		FragmentActivity activity = getActivity();
		// Skips display if the fragment was detached while loading, because the adapter needs a
		// live activity.
		if (tracks == null || activity == null) {
			return;
		}

		if (tracks != null && tracks.size() != 0) {

			textEmpty.setVisibility(View.GONE);
			listTracks.setAdapter(new TrackListAdapter(activity, tracks));
			listTracks
					.setOnItemClickListener(new TrackItemClickListener(this, tracks));
		} else {
			// An empty list clears the adapter and click listener, so no stale rows remain
			// clickable.
			listTracks.setAdapter(null);
			listTracks.setOnItemClickListener(null);
			textEmpty.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * ****************************************************************
	 * Inherited methods
	 */

		
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loading starts here because the views found in onCreateView exist by this point.
		loadTracks();
		setHasOptionsMenu(true);
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.show_all_tracks, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout params are not taken from the container.
		View layout = inflater.inflate(R.layout.tracklist_fragment, null);
		textEmpty = (TextView) layout.findViewById(R.id.text_tracklist_empty);
		listTracks = (ListView) layout.findViewById(R.id.list_tracklist);

		return layout;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (listTracks != null) {

			// Dropping the adapter and listener stops the list from keeping references to the
			// detached activity and fragment.
			listTracks.setAdapter(null);
			listTracks.setOnItemClickListener(null);
		}
	}

	/**
	 * Switches the visibility of all tracks from the option menu.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_show_all:
			// setListener must be called before the menu is used. tracks is null until the first
			// load finishes.
			listener.onShowAllTrack(tracks);
			break;
		case R.id.menu_hide_all:
			listener.onHideAllTrack(tracks);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * ****************************************************************
	 * Public methods
	 */

	public void setListener(TrackListListener listener) {
		this.listener = listener;
	}

	/**
	 * Public entry point to reload the list, for example after tracks change.
	 */
	public void updateTracks() {
		loadTracks();
	}

	public interface TrackListListener {
		void onEditTrack(TrackInfo track);
		void onHideAllTrack(ArrayList tracks);
		void onShowAllTrack(ArrayList tracks);
	}

}
