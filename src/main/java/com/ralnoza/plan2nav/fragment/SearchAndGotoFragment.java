/*
 * Builds a panel of seven buttons and forwards each click to one callback of a
 * SearchGotoFragmentListener. A click does nothing while no listener is set, so setListener may be
 * called before or after the view is created. On large-screen tablets the button container is
 * centred vertically. The marker search button also needs ActiveCaptainHelper.checkFeatureEnabled
 * to pass before the listener is called.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.AppUtil;

public class SearchAndGotoFragment extends BaseFragment {
	
	/**
	 * Read when a button is clicked, not when the view is built, so a listener set later still
	 * receives clicks.
	 */
	SearchGotoFragmentListener listener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.searchandgoto_fragment, null);

		LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_searchandgoto_buttoncontainer);
    	// Only gravity changes for tablets; the same buttons and handlers are wired on every
    	// screen size.
    	if (AppUtil.isLargeScreenTablet(getActivity())) {
    		layout.setGravity(Gravity.CENTER_VERTICAL);
    	}

		view.findViewById(R.id.button_searchandgoto_fragment_goto).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onLaunchGoto();
			}});
		
		view.findViewById(R.id.button_searchandgoto_fragment_nearby).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onLaunchNearby();
			}});

		view.findViewById(R.id.button_searchandgoto_fragment_search).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onLaunchSearch();
			}});

		view.findViewById(R.id.button_searchandgoto_fragment_favorites).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onLaunchFavorites();
			}});
		
		view.findViewById(R.id.button_searchandgoto_fragment_tracks).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onLaunchTracks();
			}});
		
		view.findViewById(R.id.button_searchandgoto_fragment_routes).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onLaunchRoutes();
			}});

		view.findViewById(R.id.button_searchandgoto_active_captain_search).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The feature check runs on each click instead of once when the view is created,
				// and the listener is not called when it fails.
				if (listener != null && ActiveCaptainHelper.checkFeatureEnabled(getActivity()))
					listener.onSearchActiveCaptainMarkers();
			}});

		return view;
	}
	
	public void setListener(SearchGotoFragmentListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Each method matches one button, and none of them takes arguments.
	 */
	public static interface SearchGotoFragmentListener {
		public void onLaunchGoto();
		public void onLaunchNearby();
		public void onLaunchSearch();
		public void onLaunchFavorites();
		public void onLaunchTracks();
		public void onLaunchRoutes();
		public void onSearchActiveCaptainMarkers();
	}
}
