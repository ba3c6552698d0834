/*
 * Shows the routes held by the application's route controller in a ListView, or an empty-text view
 * when there are none. onActivityCreated and updateRoutes both start loadRoutes, which fetches the
 * list on a new thread, stores it in the routes field and posts displayRoutes to the main looper
 * to bind a RouteListAdapter. Row taps and the show-all and hide-all menu items go to the
 * RouteListListener given through setListener. displayRoutes needs the views that onCreateView
 * finds, and onDetach unbinds the adapter and the click listener.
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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.RouteListAdapter;
import com.ralnoza.swig.routecontroller.JRouteInfoVector;
import com.ralnoza.swig.routecontroller.RouteInfo;

import java.util.ArrayList;

public class RouteListFragment extends BaseFragment {
	
	/**
	 * Written by the background load and read by the menu handlers; it stays null until the first
	 * load has finished.
	 */
	ArrayList routes;
	private ListView listRoute;
	private TextView textEmpty;
	RouteListListener listener;
	
	/**
	 * Runs on the main thread. It returns without changes when routes is null or the fragment has
	 * no activity. An empty list shows the empty text and drops the rows shown before.
	 */
	final void displayRoutes(final ArrayList routes) {
		final FragmentActivity activity = getActivity();
		if (routes == null || activity == null)
			return;
		
		if (routes == null || routes.size() == 0) {
			textEmpty.setVisibility(View.VISIBLE);
			listRoute.setAdapter(null);
		} else {
			
			textEmpty.setVisibility(View.GONE);
			listRoute.setAdapter(new RouteListAdapter(activity, routes));
			
			// Inside the handler, routes is the method's parameter, which shadows the field, so
			// taps index the same list the adapter was built from.
			listRoute.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The row is looked up by its item id cast to int, so the adapter's ids have
					// to line up with list positions.
					if (listener != null)
						listener.onEditRoute((RouteInfo) routes.get((int) id));
				}

			});

		}
	}

	private void loadRoutes() {
		final Activity activity = getActivity();
		if (activity != null) {
			// The handler is bound to the activity's main looper so that the worker thread can
			// pass its result back to the UI thread, where views may be changed.
			final Handler handler = new Handler(activity.getMainLooper());
			
			new Thread(new Runnable() {
				public void run() {
					// Calls the public overload with the activity captured before the thread
					// started, not a fresh getActivity.
					routes = loadRoutes(activity);
						handler.post(new Runnable() {
							public void run() {
								displayRoutes(routes);
							}
						});
				} // end of run
		    }).start();
		}
	}
	
	/**
	 * Copies each RouteInfo from the controller's vector into an ArrayList, keeping its order.
	 * With a null activity it returns an empty list rather than null.
	 */
	public ArrayList loadRoutes(Activity activity) {

		ArrayList routes = new ArrayList();

		if (activity != null) {
			Plan2NavApplication app = ((Plan2NavApplication) activity
					.getApplication());

			// The controller fills the vector that is passed in instead of returning one.
			JRouteInfoVector routeInfoList = new JRouteInfoVector();
			app.getRouteController().getRouteInfoList(routeInfoList);

			for (int i = 0; i < routeInfoList.size(); i++) {
				routes.add(routeInfoList.get(i));
			}
		}
		return routes;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		loadRoutes();
		
		// Needed for onCreateOptionsMenu to be called, which adds the show-all and hide-all items.
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.show_all_route, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.routelist_fragment, null);
		
		textEmpty = (TextView) view.findViewById(R.id.text_routelist_empty);
		listRoute = (ListView) view.findViewById(R.id.list_routelist);

		return view;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		if (listRoute != null) {
			listRoute.setAdapter(null);
			listRoute.setOnItemClickListener(null);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Both menu items pass the whole list from the last load to the listener, not only the
		// rows on screen.
		case R.id.menu_show_all:
			listener.setAllRouteVisible(routes);
			break;
		case R.id.menu_hide_all:
			listener.setAllRouteInvisible(routes);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void setListener(RouteListListener listener) {
		this.listener = listener;
	}
	
	public static interface RouteListListener {
		public void onEditRoute(RouteInfo routeInfo);
		public void setAllRouteVisible(ArrayList routes);
		public void setAllRouteInvisible(ArrayList routes);
	}

	/**
	 * Public way to run the background load again and redraw the list.
	 */
	public void updateRoutes() {
		loadRoutes();
	}
}
