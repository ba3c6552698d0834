/*
 * Lists the points of one route chosen by id and passes a tapped point to a
 * RouteLocationListListener. setRouteId stores the id, clears the cached list and, when an
 * activity is present, calls populateData, which loads through loadRouteLocations on the calling
 * thread and binds a RoutePointAdapter. The id survives recreation through the saved-state bundle
 * and is reloaded in onCreateView. An id of -1 means no route, and nothing is loaded for it.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.RoutePointAdapter;
import com.ralnoza.swig.routecontroller.JRouteInfoVector;
import com.ralnoza.swig.routecontroller.JRouteLocationVector;
import com.ralnoza.swig.routecontroller.RouteLocation;

import java.util.ArrayList;

public class RoutePointListFragment extends BaseFragment {
	
	private ListView listRoutePoints;
	private TextView textEmpty;
	ArrayList routeLocations;
	/**
	 * -1 means no route has been chosen; both setRouteId and onCreateView skip loading for it.
	 */
	private int routeId = -1;
	private static final String STATE_ROUTE_ID = "com.ralnoza.plan2nav.STATE_ROUTE_ID";
	RouteLocationListListener listener;
	
	/**
	 * Scans the full route info list for a matching id, then asks the controller for that route's
	 * locations. It returns null without an activity and an empty list when no id matches; for
	 * example, routeId 7 with routes 3 and 5 gives an empty list.
	 */
	private ArrayList loadRouteLocations() {
		if (getActivity() != null) {
			ArrayList routeLocations = new ArrayList();
			
			Plan2NavApplication application = (Plan2NavApplication) getActivity().getApplication();
			
			JRouteLocationVector locations = null;
			JRouteInfoVector routeInfoList = new JRouteInfoVector();
			application.getRouteController().getRouteInfoList(routeInfoList);
			for (int i = 0; i < routeInfoList.size(); i++) {
				if (routeInfoList.get(i).getId() == routeId) {
					locations = new JRouteLocationVector();
					// The loop stops at the first match, so if ids repeat, only the first route's
					// points are loaded.
					application.getRouteController().getRouteLocationList(routeInfoList.get(i).getId(), locations);
					break;
				}
			}
			
			if (locations != null) {
				for ( int i = 0; i < locations.size(); i++ ) {
					routeLocations.add(locations.get(i));
				}
			}
			return routeLocations;
		} else {
			return null;
		}
	}
	
	private void populateData() {
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			// Loads only while routeLocations is null. Once set, the list is reused until setRouteId
			// names a route again.
			if (routeLocations == null) {
				routeLocations = loadRouteLocations();
			}
			
			// A null list and an empty list are treated the same way and both show the empty text.
			if (routeLocations == null || routeLocations.size() == 0) {
				textEmpty.setVisibility(View.VISIBLE);
				listRoutePoints.setAdapter(null);
			} else
			{
				textEmpty.setVisibility(View.GONE);

				listRoutePoints.setAdapter(new RoutePointAdapter(activity, routeLocations));
				
				listRoutePoints.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (listener != null) {
							// Rows map to routeLocations by position, in the order the adapter was
							// given.
							listener.onNavToRouteLocation((RouteLocation) routeLocations.get(position));
						}
					}
					
				});
			}
			
		}
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.route_point_list_fragment, null);
		
		textEmpty = (TextView) view.findViewById(R.id.text_route_point_list_empty);
		listRoutePoints = (ListView) view.findViewById(R.id.list_route_point_list);

		// The id is restored before the check below, so a recreated fragment reloads the same
		// route before its view is returned.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(STATE_ROUTE_ID)) {
				routeId = savedInstanceState.getInt(STATE_ROUTE_ID);
			}
		}

		// populateData touches textEmpty and listRoutePoints, which is why it runs only after they
		// are found above.
		if (routeId != -1) {
			populateData();
		}
		
		return view;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		if (listRoutePoints != null) {
			listRoutePoints.setAdapter(null);
			listRoutePoints.setOnItemClickListener(null);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Saves -1 as well when no route is chosen, and onCreateView then treats that as nothing
		// to load.
		savedInstanceState.putInt(STATE_ROUTE_ID, routeId);
	}
	
	public void setListener(RouteLocationListListener listener) {
		this.listener = listener;
	}
	
	public static interface RouteLocationListListener {
		public void onNavToRouteLocation(RouteLocation routeLocation);
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
		// Clearing the cache makes populateData reload, even when the id has not changed.
		routeLocations = null;
		
		// Without an activity only the id is stored; onCreateView loads the route later, once the
		// view is created.
		if (getActivity() != null && routeId != -1) {
			populateData();
		}
	}
}
