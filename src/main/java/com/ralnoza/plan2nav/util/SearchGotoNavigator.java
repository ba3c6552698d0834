/*
 * Shows one of several search, goto, details, route, track, favorite and compass screens inside a
 * fragment container embedded in the hosting activity. It does this by tracking an integer state
 * that picks the screen. When the layout has no such container, it starts a standalone activity
 * for result instead. openWithExtras is the entry point: it calls setupContent for the requested
 * state, updates the menu icons, shows the toolbar and records the state. setupContent reuses a
 * fragment found by tag or replaces the container with a new one on the back stack, then wires a
 * listener built from the matching activity class with this navigator. goBackToPrevFragment pops
 * one entry and uses revertState to rebuild the parent screen. closeToolbar pops the whole back
 * stack and resets the state to 0.
 */
package com.ralnoza.plan2nav.util;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.ActiveCaptainDetailsActivity;
import com.ralnoza.plan2nav.activity.ActiveCaptainSearchActivity;
import com.ralnoza.plan2nav.activity.CompassActivity;
import com.ralnoza.plan2nav.activity.CoordPickerActivity;
import com.ralnoza.plan2nav.activity.DetailsActivity;
import com.ralnoza.plan2nav.activity.FavoriteAddActivity;
import com.ralnoza.plan2nav.activity.FavoriteListActivity;
import com.ralnoza.plan2nav.activity.MainActivity;
import com.ralnoza.plan2nav.activity.OPSearchActivity;
import com.ralnoza.plan2nav.activity.PositionAndRangeActivity;
import com.ralnoza.plan2nav.activity.RouteInfosActivity;
import com.ralnoza.plan2nav.activity.RouteListActivity;
import com.ralnoza.plan2nav.activity.RoutePointListActivity;
import com.ralnoza.plan2nav.activity.SearchGotoActivity;
import com.ralnoza.plan2nav.activity.TrackInfosActivity;
import com.ralnoza.plan2nav.activity.TrackListActivity;
import com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchInputFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchResultFragment;
import com.ralnoza.plan2nav.fragment.CategoriesFragment;
import com.ralnoza.plan2nav.fragment.CompassFragment;
import com.ralnoza.plan2nav.fragment.CoordPickerFragment;
import com.ralnoza.plan2nav.fragment.DetailsFragment;
import com.ralnoza.plan2nav.fragment.FavoriteAddFragment;
import com.ralnoza.plan2nav.fragment.FavoriteListFragment;
import com.ralnoza.plan2nav.fragment.NearbyFragment;
import com.ralnoza.plan2nav.fragment.OPSearchFragment;
import com.ralnoza.plan2nav.fragment.PositionAndRangeFragment;
import com.ralnoza.plan2nav.fragment.RouteInfosFragment;
import com.ralnoza.plan2nav.fragment.RouteListFragment;
import com.ralnoza.plan2nav.fragment.RoutePointListFragment;
import com.ralnoza.plan2nav.fragment.SearchAndGotoFragment;
import com.ralnoza.plan2nav.fragment.TrackInfosFragment;
import com.ralnoza.plan2nav.fragment.TrackListFragment;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.plan2nav.model.ItemList;

import ee.fentalix.scrolls.Logger;

import java.io.Serializable;

/**
 * Extends the navigation of the SearchGoto functions into
 * a sort of virtual activity inside of the MainActivity using
 * Fragments.
 */

public final class SearchGotoNavigator implements Serializable {

	// 0 means the search toolbar is closed
	private int state = 0;
	/**
	 * Fragment most recently wired by setupContent or its helpers, exposed through
	 * getCurrentFragment. It is set to null when the toolbar hides. It is not updated when a
	 * transaction throws and the exception is logged.
	 */
	private Fragment currentFragment = null;

	/**
	 * Picks drawables for the search image (menu_img3) and the compass image (menu_img2), but only
	 * when the host is a MainActivity. Any state not listed in the switch leaves both icons as
	 * they were.
	 */
	private void updateMenuIcons(final FragmentActivity activity, final int state) {
		if (activity != null && activity instanceof MainActivity) {

			final ImageView ivSearch = (ImageView) activity.findViewById(R.id.menu_img3);
			final ImageView ivCompass = (ImageView) activity.findViewById(R.id.menu_img2);

			// State 8 lights the compass icon; states 7, 19 and 0 reset both icons to their
			// selectors; every other listed state lights the search icon. For example, state 22
			// gives ic_search_on plus the compass selector.
			switch (state) {
			case 0:
				setIconResource(ivSearch, R.drawable.selector_menu_search);
				setIconResource(ivCompass, R.drawable.selector_menu_compass);
				break;

			case 1:
			case 9:
			case 16:
			case 17:
			case 18:
			case 2:
			case 14:
			case 15:
			case 11:
			case 12:
			case 10:
			case 6:
			case 3:
			case 4:
			case 5:
			case 13:
			case 20:
			case 21:
			case 22:

				setIconResource(ivSearch, R.drawable.ic_search_on);
				setIconResource(ivCompass, R.drawable.selector_menu_compass);
				break;

			case 8:
				setIconResource(ivSearch, R.drawable.selector_menu_search);
				setIconResource(ivCompass, R.drawable.ic_compass_on);
				break;

			case 7:
	         case 19:
				setIconResource(ivSearch, R.drawable.selector_menu_search);
				setIconResource(ivCompass, R.drawable.selector_menu_compass);
				break;
			}

		}
	}

	/**
	 * findViewById returns null when the layout lacks these ids, so a missing icon is skipped
	 * rather than dereferenced.
	 */
	private static void setIconResource(final ImageView imageView, final int iconResId) {
		if (imageView != null)
			imageView.setImageResource(iconResId);
	}

	/**
	 * Every branch follows one pattern: look up the fragment by its fixed tag, and only if it is
	 * absent create it, replace the container contents and push one back-stack entry. A fragment
	 * that already exists gets no new transaction; its listener is rebuilt either way, so
	 * callbacks reach this navigator and the current activity. This method does not change
	 * this.state; the caller stores the new state afterwards.
	 */
	private void setupContent(final FragmentActivity activity, final int state, final Bundle extras) {

		// FragmentTransaction.commit throws IllegalStateException after the activity has saved its
		// state. That case is only logged, so the screen and currentFragment can stay at their
		// earlier values.
		try {
			switch (state) {
			case 7:
				final FragmentManager fragmentManager = activity.getSupportFragmentManager();
				DetailsFragment detailsFragment = (DetailsFragment) fragmentManager.findFragmentByTag("com.ralnoza.plan2nav.TAG_DETAILS");
				if (detailsFragment == null) {
					detailsFragment = new DetailsFragment();
					final FragmentTransaction ft = fragmentManager.beginTransaction();
					ft.replace(R.id.layout_searchandgoto_fragment_container, detailsFragment, "com.ralnoza.plan2nav.TAG_DETAILS");
					// Each new screen adds exactly one back-stack entry. goBackToPrevFragment pops
					// these one at a time, and hideSearchToolbar pops them until none remain.
					ft.addToBackStack(null);
					ft.commit();
				}
				// The details fragment, the nearby fragment and the categories fragment all get
				// their listener from DetailsActivity.createFragmentListener.
				detailsFragment.setListener(DetailsActivity.createFragmentListener(activity, this));
				currentFragment = detailsFragment;
				break;
			// States 19 and 22 share one tag, so they show the same instance. The marker is read
			// from extras only when the fragment is first created; an existing fragment keeps the
			// marker it was built with.
			case 19:
	         case 22:
				final FragmentManager fm = activity.getSupportFragmentManager();
				ActiveCaptainDetailsFragment detailsFragm = (ActiveCaptainDetailsFragment) fm.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVECAPTAIN_DETAILS");
	         
				if (detailsFragm == null) {
				   detailsFragm = ActiveCaptainDetailsFragment.newFragment((ActiveCaptainDetails) (extras.getSerializable(ActiveCaptainDetailsActivity.EXTRA_MARKER)));
					final FragmentTransaction ft = fm.beginTransaction();
					ft.replace(R.id.layout_searchandgoto_fragment_container, detailsFragm, "com.ralnoza.plan2nav.TAG_ACTIVECAPTAIN_DETAILS");
					ft.addToBackStack(null);
					ft.commit();
				}
				detailsFragm.setListener(ActiveCaptainDetailsActivity.createListener(activity, this));
				currentFragment = detailsFragm;
				break;
			// Unlike the other screens, the compass fragment gets no listener.
			case 8:
				final FragmentManager fragmentManager1 = activity.getSupportFragmentManager();
				CompassFragment compassFragment = (CompassFragment) fragmentManager1.findFragmentByTag("com.ralnoza.plan2nav.TAG_COMPASS");
				if (compassFragment == null) {
					compassFragment = new CompassFragment();
					final FragmentTransaction ft1 = fragmentManager1.beginTransaction();
					ft1.replace(R.id.layout_searchandgoto_fragment_container, compassFragment, "com.ralnoza.plan2nav.TAG_COMPASS");
					ft1.addToBackStack(null);
					ft1.commit();
				}

				currentFragment = compassFragment;
				break;
			// State 1 goes through the same helper as the default branch.
			case 1:
				setupGotoFragment(activity);
				break;
			case 5:
				final FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
				TrackListFragment trackListFragment = (TrackListFragment) fragmentManager2
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_TRACK_LIST");
				if (trackListFragment == null) {
					trackListFragment = new TrackListFragment();
					final FragmentTransaction ft2 = fragmentManager2.beginTransaction();
					ft2.replace(R.id.layout_searchandgoto_fragment_container, trackListFragment,
							"com.ralnoza.plan2nav.TAG_TRACK_LIST");
					ft2.addToBackStack(null);
					ft2.commit();
				}

				trackListFragment.setListener(TrackListActivity.createListener(activity, this));
				currentFragment = trackListFragment;
				break;
			case 9:
				final FragmentManager fragmentManager3 = activity.getSupportFragmentManager();
				RouteListFragment routeListFragment = (RouteListFragment) fragmentManager3
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_ROUTE_LIST");
				if (routeListFragment == null) {
					routeListFragment = new RouteListFragment();
					final FragmentTransaction ft3 = fragmentManager3.beginTransaction();
					ft3.replace(R.id.layout_searchandgoto_fragment_container, routeListFragment,
							"com.ralnoza.plan2nav.TAG_ROUTE_LIST");
					ft3.addToBackStack(null);
					ft3.commit();
				}

				routeListFragment.setListener(RouteListActivity.createListener(activity, this));
				currentFragment = routeListFragment;
				break;
			case 16:
				final FragmentManager fragmentManager4 = activity.getSupportFragmentManager();
				RouteInfosFragment routeInfosFragment = (RouteInfosFragment) fragmentManager4
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_ROUTE_DETAILS");
				if (routeInfosFragment == null) {
					routeInfosFragment = new RouteInfosFragment();
					final FragmentTransaction ft4 = fragmentManager4.beginTransaction();
					ft4.replace(R.id.layout_searchandgoto_fragment_container, routeInfosFragment,
							"com.ralnoza.plan2nav.TAG_ROUTE_DETAILS");
					ft4.addToBackStack(null);
					ft4.commit();
				}
				routeInfosFragment.setListener(RouteInfosActivity.createListener(activity, this));
				// The route id is applied only when the key is present and not -1. With extras
				// holding EXTRA_ROUTE_INFO = -1, setRouteId is skipped. When revertState rebuilds
				// this screen with null extras, the fragment keeps whatever route id it already
				// had.
				if (extras != null && extras.containsKey("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO")) {
					final int routeId = extras.getInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO");
					if (routeId != -1)
						routeInfosFragment.setRouteId(routeId);
				}
				currentFragment = routeInfosFragment;
				break;
			// States 17 and 18 share one fragment and tag and differ only in where revertState and
			// the fallback branch send them.
			case 17:
			case 18:
				final FragmentManager fragmentManager5 = activity.getSupportFragmentManager();
				RoutePointListFragment routePointListFragment = (RoutePointListFragment) fragmentManager5
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_ROUTE_POINT_LIST");
				if (routePointListFragment == null) {
					routePointListFragment = new RoutePointListFragment();

					final FragmentTransaction ft5 = fragmentManager5.beginTransaction();
					ft5.replace(R.id.layout_searchandgoto_fragment_container, routePointListFragment,
							"com.ralnoza.plan2nav.TAG_ROUTE_POINT_LIST");
					ft5.addToBackStack(null);
					ft5.commit();
				}

				routePointListFragment.setListener(RoutePointListActivity.createListener(activity, this));

				if (extras != null && extras.containsKey("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO")) {
					final int routeId = extras.getInt("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO");
					if (routeId != -1)
						routePointListFragment.setRouteId(routeId);
				}
				currentFragment = routePointListFragment;
				break;
			case 2:
				final FragmentManager fragmentManager6 = activity.getSupportFragmentManager();
				FavoriteListFragment flf = (FavoriteListFragment) fragmentManager6.findFragmentByTag("com.ralnoza.plan2nav.TAG_FAVORITES");
				if (flf == null) {
					flf = new FavoriteListFragment();
					final FragmentTransaction ft6 = fragmentManager6.beginTransaction();
					ft6.replace(R.id.layout_searchandgoto_fragment_container, flf, "com.ralnoza.plan2nav.TAG_FAVORITES");
					ft6.addToBackStack(null);
					ft6.commit();
				}
				flf.setListener(FavoriteListActivity.createListener(activity, this));
				currentFragment = flf;
				break;
			// States 14 and 15 share one fragment. If extras carry both keys, only the favorite is
			// used. A map position alone is wrapped in a new FavoritePoint. With neither key the
			// fragment keeps its current favorite.
			case 14:
			case 15:
				final FragmentManager fragmentManager7 = activity.getSupportFragmentManager();
				FavoriteAddFragment favoriteAddFragment = (FavoriteAddFragment) fragmentManager7
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_FAVORITE_DETAILS");
				if (favoriteAddFragment == null) {
					favoriteAddFragment = new FavoriteAddFragment();
					final FragmentTransaction ft7 = fragmentManager7.beginTransaction();
					ft7.replace(R.id.layout_searchandgoto_fragment_container, favoriteAddFragment,
							"com.ralnoza.plan2nav.TAG_FAVORITE_DETAILS");
					ft7.addToBackStack(null);
					ft7.commit();
				}
				favoriteAddFragment.setListener(FavoriteAddActivity.createListener(activity, this));
				if (extras != null && extras.containsKey("com.ralnoza.plan2nav.EXTRA_FAVORITE")) {
					final FavoritePoint fav = (FavoritePoint) extras.getSerializable("com.ralnoza.plan2nav.EXTRA_FAVORITE");
					favoriteAddFragment.setFavorite(fav);
				} else if (extras != null && extras.containsKey("com.ralnoza.plan2nav.EXTRA_MAPINFO")) {
					final GeoPosition geo = (GeoPosition) extras.getSerializable("com.ralnoza.plan2nav.EXTRA_MAPINFO");
					final FavoritePoint newFavorite = new FavoritePoint(geo);
					favoriteAddFragment.setFavorite(newFavorite);
				}

				currentFragment = favoriteAddFragment;
				break;
			// States 10 and 12 both show a NearbyFragment but under different tags, so two
			// separate instances can sit on the back stack at once.
			case 10:
				setupNearbyFragment(activity, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_ORAPORT");
				break;
			case 12:
				setupNearbyFragment(activity, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_CATEGORIES");
				break;
			case 11:
				final FragmentManager fragmentManager8 = activity.getSupportFragmentManager();
				CategoriesFragment categoriesFragment = (CategoriesFragment) fragmentManager8
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_VIEWNEARBY");
				if (categoriesFragment == null) {
					categoriesFragment = new CategoriesFragment();
					final FragmentTransaction ft8 = fragmentManager8.beginTransaction();

					ft8.replace(R.id.layout_searchandgoto_fragment_container, categoriesFragment,
							"com.ralnoza.plan2nav.TAG_VIEWNEARBY");
					ft8.addToBackStack(null);
					ft8.commit();
				}
				categoriesFragment.setListener(DetailsActivity.createFragmentListener(activity, this));
				currentFragment = categoriesFragment;
				break;
			case 6:
				final FragmentManager fragmentManager9 = activity.getSupportFragmentManager();
				OPSearchFragment opSearchFragment = (OPSearchFragment) fragmentManager9
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_OPSEARCH");
				if (opSearchFragment == null) {
					opSearchFragment = new OPSearchFragment();
					final FragmentTransaction ft9 = fragmentManager9.beginTransaction();
					ft9.replace(R.id.layout_searchandgoto_fragment_container, opSearchFragment,
							"com.ralnoza.plan2nav.TAG_OPSEARCH");
					ft9.addToBackStack(null);
					ft9.commit();
				}
				opSearchFragment.setListener(OPSearchActivity.createListener(activity, this));
				currentFragment = opSearchFragment;
				break;
			case 3:
				final FragmentManager fragmentManager10 = activity.getSupportFragmentManager();
				PositionAndRangeFragment positionFragment = (PositionAndRangeFragment) fragmentManager10
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_POSITION_AND_RANGE");
				if (positionFragment == null) {
					positionFragment = new PositionAndRangeFragment();
					final FragmentTransaction ft10 = fragmentManager10.beginTransaction();
					ft10.replace(R.id.layout_searchandgoto_fragment_container, positionFragment,
							"com.ralnoza.plan2nav.TAG_POSITION_AND_RANGE");
					ft10.addToBackStack(null);
					ft10.commit();
				}
				positionFragment.setListener(PositionAndRangeActivity.createListener(activity, this));
				// Any non-null bundle triggers the update even when the keys are absent; Bundle
				// then yields null for the string and 0 for the int.
				if (extras != null) {
					positionFragment.updateCoordValue(
							extras.getString("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING"),
							extras.getInt("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE"));
				}
				currentFragment = positionFragment;
				break;
			case 4:
				final FragmentManager fragmentManager11 = activity.getSupportFragmentManager();
				CoordPickerFragment coordPickerFragment = (CoordPickerFragment) fragmentManager11
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_COORD_PICKER");
				if (coordPickerFragment == null) {
					coordPickerFragment = new CoordPickerFragment();
					final FragmentTransaction ft11 = fragmentManager11.beginTransaction();

					ft11.replace(R.id.layout_searchandgoto_fragment_container, coordPickerFragment,
							"com.ralnoza.plan2nav.TAG_COORD_PICKER");
					ft11.addToBackStack(null);
					ft11.commit();
				}
				coordPickerFragment.setListener(CoordPickerActivity.createFragmentListener(activity, this));
				if (extras != null) {
					coordPickerFragment
							.setCoordInfo(extras.getString("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING"),
									extras.getInt("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE"));
				}
				currentFragment = coordPickerFragment;
				break;
			case 13:
				final FragmentManager fragmentManager12 = activity.getSupportFragmentManager();
				TrackInfosFragment trackInfosFragment = (TrackInfosFragment) fragmentManager12
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_TRACK_DETAILS");
				if (trackInfosFragment == null) {
					trackInfosFragment = new TrackInfosFragment();
					final FragmentTransaction ft12 = fragmentManager12.beginTransaction();
					ft12.replace(R.id.layout_searchandgoto_fragment_container, trackInfosFragment,
							"com.ralnoza.plan2nav.TAG_TRACK_DETAILS");
					ft12.addToBackStack(null);
					ft12.commit();
				}
				trackInfosFragment.setListener(TrackInfosActivity.createListener(activity, this));
				// The track id is passed only when its key exists, so a rebuild with null extras
				// leaves the previous track shown.
				if (extras != null) {
					if (extras.containsKey("com.ralnoza.plan2nav.EXTRA_TRACK_INFO"))
						trackInfosFragment.setTrackId(extras.getInt("com.ralnoza.plan2nav.EXTRA_TRACK_INFO"));
				}
				currentFragment = trackInfosFragment;
				break;
			case 20:
				final FragmentManager fragmentManager14 = activity.getSupportFragmentManager();
				ActiveCaptainSearchInputFragment searchFragment = (ActiveCaptainSearchInputFragment) fragmentManager14
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH");
				if (searchFragment == null) {
					searchFragment = new ActiveCaptainSearchInputFragment();
					final FragmentTransaction ft4 = fragmentManager14
							.beginTransaction();
					ft4.replace(R.id.layout_searchandgoto_fragment_container, searchFragment,
							"com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH");
					ft4.addToBackStack(null);
					ft4.commit();
				}
				searchFragment.setListener(ActiveCaptainSearchActivity.createInputListener(activity,
						this));
				currentFragment = searchFragment;
				break;
			// The result list is read from extras only when the fragment is created; an existing
			// instance keeps its earlier results.
			case 21:
				final FragmentManager fragmentManager15 = activity.getSupportFragmentManager();
				ActiveCaptainSearchResultFragment searchResultsFragment = (ActiveCaptainSearchResultFragment) fragmentManager15
						.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH_RESULTS");
				if (searchResultsFragment == null) {
					searchResultsFragment = ActiveCaptainSearchResultFragment.newInstance((ItemList) (extras
									.getSerializable("com.ralnoza.plan2nav.EXTRA_ACTIVE_CAPTAIN_SEARCH_RESULTS")));
					final FragmentTransaction ft4 = fragmentManager15
							.beginTransaction();
					ft4.replace(R.id.layout_searchandgoto_fragment_container, searchResultsFragment,
							"com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH_RESULTS");
					ft4.addToBackStack(null);
					ft4.commit();
				}
				searchResultsFragment.setListener(ActiveCaptainSearchActivity.createResultListener(activity,
						this));
				currentFragment = searchResultsFragment;
				break;
            // Any state not matched above, including 0, shows the goto screen.
            default:
                setupGotoFragment(activity);
                break;
			}
		} catch (final IllegalStateException ise) {
			Logger.of(this).log("setupContent for state: " + state + " and extras: " + extras, ise);
		}
	}

    /**
     * The tag is a parameter so that states 10 and 12 keep separate NearbyFragment instances while
     * sharing the same creation and wiring steps.
     */
    private void setupNearbyFragment(final FragmentActivity activity, final String fragmentTag) {
        final FragmentManager fragmentManager9 = activity.getSupportFragmentManager();
        NearbyFragment nearbyFragment = (NearbyFragment) fragmentManager9
                .findFragmentByTag(fragmentTag);
        if (nearbyFragment == null) {
            nearbyFragment = new NearbyFragment();
            final FragmentTransaction ft10 = fragmentManager9.beginTransaction();
            ft10.replace(R.id.layout_searchandgoto_fragment_container, nearbyFragment,
                    fragmentTag);
            ft10.addToBackStack(null);
            ft10.commit();
        }
        nearbyFragment.setListener(DetailsActivity.createFragmentListener(activity, this));
        currentFragment = nearbyFragment;
    }

	/**
	 * Does nothing when the layout has no embedded toolbar. The rewind calls run before the pops,
	 * while the fragments can still be found by tag. They compare against this.state, which still
	 * holds the screen being closed, so at most one of them acts.
	 */
	private void hideSearchToolbar(final FragmentActivity activity) {
		final ViewGroup searchView = (ViewGroup) activity.findViewById(R.id.layout_searchandgoto_include);
		if (searchView == null)
			return;

		rewindFragment(activity, 7, "com.ralnoza.plan2nav.TAG_DETAILS");
        rewindFragment(activity, 10, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_ORAPORT");
        rewindFragment(activity, 11, "com.ralnoza.plan2nav.TAG_VIEWNEARBY");
        rewindFragment(activity, 12, "com.ralnoza.plan2nav.TAG_NEARBY_FOR_CATEGORIES");

		FragmentManager fm = activity.getSupportFragmentManager();

		// INVISIBLE hides the toolbar but keeps its layout space.
		searchView.setVisibility(View.INVISIBLE);
		updateMenuIcons(activity, 0);
		currentFragment = null;
		// pop the back stack until nothing is left to pop
		boolean stackCleared = false;
		// popBackStackImmediate returns false once nothing was popped, which ends the loop. This
		// clears every entry in the activity's support fragment manager, not only the ones pushed
		// here.
		while (!stackCleared) {
			stackCleared = !fm.popBackStackImmediate();
		}
	}

	/**
	 * Shows the goto screen using the same find-or-create pattern as setupContent, wired to
	 * SearchGotoActivity's listener.
	 */
	private void setupGotoFragment(final FragmentActivity activity) {
		final FragmentManager fragmentManager = activity.getSupportFragmentManager();
		SearchAndGotoFragment searchAndGotoFragment = (SearchAndGotoFragment) fragmentManager
				.findFragmentByTag("com.ralnoza.plan2nav.TAG_GOTO");
		if (searchAndGotoFragment == null) {
			searchAndGotoFragment = new SearchAndGotoFragment();
			final FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.layout_searchandgoto_fragment_container, searchAndGotoFragment, "com.ralnoza.plan2nav.TAG_GOTO");
			ft.addToBackStack(null);
			ft.commit();
		}
		searchAndGotoFragment.setListener(SearchGotoActivity.createSearchGotoListener(activity, this));
		currentFragment = searchAndGotoFragment;
	}

	public final int getState() {
		return state;
	}

	/**
	 * Same as openWithExtras with no extras, so screens that read extras keep their earlier values
	 * or defaults.
	 */
	public final void open(final FragmentActivity activity, final int requestCode, final int state) {
		openWithExtras(activity, requestCode, state, null);
	}

	/**
	 * Decides between the embedded toolbar and a separate activity by whether the layout holds
	 * both the toolbar include and its fragment container.
	 */
	public final void openWithExtras(final FragmentActivity activity, final int requestCode, final int state,
			final Bundle extras) {

		ViewGroup searchView = (ViewGroup) activity.findViewById(R.id.layout_searchandgoto_include);
		final ViewGroup content = (ViewGroup) activity.findViewById(R.id.layout_searchandgoto_fragment_container);

		// In this branch this.state is never updated, and the result comes back through the
		// caller's onActivityResult with requestCode.
		if (searchView == null || content == null) {

			// no embedded toolbar in this layout: open a separate activity instead
			Class target;
			// Only states 7, 8, 15, 18 and 19 get their own activity. For example, state 15 opens
			// FavoriteAddActivity, while state 14 falls to SearchGotoActivity.
			switch (state) {
			case 7:
				target = DetailsActivity.class;
				break;
			case 8:
				target = CompassActivity.class;
				break;
			case 15:
				target = FavoriteAddActivity.class;
				break;
			case 18:
				target = RoutePointListActivity.class;
				break;
            case 19:
               target = ActiveCaptainDetailsActivity.class;
               break;
			default:
				target = SearchGotoActivity.class;
			}

			final Intent goneIntent = new Intent(activity, target);
			if (extras != null)
				goneIntent.putExtras(extras);

			activity.startActivityForResult(goneIntent, requestCode);
		} else {

			// State 0 closes the toolbar; in that case the menu icons are reset both inside
			// hideSearchToolbar and here.
			if (state == 0) {
				hideSearchToolbar(activity);
				updateMenuIcons(activity, state);
			} else {

				// The content is set up before the toolbar is made visible, so the container
				// already holds the requested fragment when it appears.
				setupContent(activity, state, extras);
				updateMenuIcons(activity, state);
				searchView.setVisibility(View.VISIBLE);

				// The close button listener is rebuilt on each open so it carries the current
				// activity and requestCode.
				final ImageView btnClose = (ImageView) activity.findViewById(R.id.image_searchandgoto_close);
				if (btnClose != null)
					btnClose.setOnClickListener(new ActivityClickListener(this, activity, requestCode));
			}
			// The state is stored last. Because of this, helpers called above, such as the rewind
			// checks in hideSearchToolbar, still see the previous state.
			this.state = state;
		}
	}

	/**
	 * Pops one entry, and revertState moves to the parent state and calls setupContent, which
	 * finds the restored fragment by tag instead of adding a new one. For example, from the
	 * coordinate picker (4): pop, state becomes 3, the position fragment is rewired, then it
	 * receives the coordinate string and type from extras.
	 */
	public final void goBackToPrevFragment(final FragmentActivity activity, final Bundle extras) {
		try {
			final FragmentManager fm = activity.getSupportFragmentManager();
			fm.popBackStackImmediate();
			revertState(activity);

			switch (this.state) {
			case 3:
				final PositionAndRangeFragment frag = (PositionAndRangeFragment) activity.getSupportFragmentManager().findFragmentByTag(
						"com.ralnoza.plan2nav.TAG_POSITION_AND_RANGE");
				if (frag != null && extras != null)
					frag.updateCoordValue(extras.getString("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING"),
							extras.getInt("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE"));
				break;
			}
		} catch (final IllegalStateException ise) {
			Logger.of(this).log("goBackAndResultsToPrevFragment", ise);
		}
	}

	/**
	 * The simple states accepted here (1, 8, 15, 18, 19) are exactly those, besides 7, that
	 * revertState maps to 0. State 7 qualifies only when the details fragment reports it cannot go
	 * back itself.
	 */
	public final boolean canGoBack(final FragmentActivity activity) {

		final boolean canFragmentGoBack = canFragmentGoBack(activity, 7,
				"com.ralnoza.plan2nav.TAG_DETAILS");

		return state == 1
				|| (state == 7 && (!canFragmentGoBack))
				|| state == 8
				|| state == 15
				|| state == 18
				|| state == 19;
	}

	/**
	 * Returns false unless the current state equals sgState and a fragment with the tag exists;
	 * otherwise it asks that fragment. The fragment found is treated as a DetailsFragment.
	 */
	public final boolean canFragmentGoBack(final FragmentActivity activity, final int sgState, final String tag) {
		if (this.state == sgState) {
			final FragmentManager fm = activity.getSupportFragmentManager();
			if (fm != null) {
				final DetailsFragment frag = (DetailsFragment) fm.findFragmentByTag(tag);
				if (frag != null)
                   return frag.canGoBack();
			}
		}
		return false;
	}

	public final Fragment getCurrentFragment() {
		return currentFragment;
	}

	/**
	 * Maps each state to its parent, for example 12 to 11, 11 to 1 and 1 to 0. It then rebuilds
	 * the parent screen with null extras unless the result is 0. A state not listed stays
	 * unchanged and is rebuilt as it is. The back stack and the menu icons are not touched here;
	 * goBackToPrevFragment pops before calling this.
	 */
	public final void revertState(final FragmentActivity activity) {
		switch (state) {
		case 10:
			state = 6;
			break;
		case 11:
			state = 1;
			break;
		case 12:
			state = 11;
			break;
		case 5:
		case 6:
		case 2:
		case 9:
		case 3:
		case 20:
			state = 1;
			break;
		case 14:
			state = 2;
			break;
		case 16:
			state = 9;
			break;
		case 4:
			state = 3;
			break;
		case 13:
			state = 5;
			break;
		case 17:
			state = 16;
			break;
		case 21:
			state = 20;
			break;
		case 1:
		case 7:
		case 8:
		case 15:
		case 18:
		case 19:
			state = 0;
			break;
		case 22:
		   state = 21;
		   break;
		}

		if (state != 0) {
			setupContent(activity, state, null);
		}

	}

	/**
	 * Rewinds the DetailsFragment under the tag, but only while the navigator is in sgState; the
	 * tag lookup happens before any back-stack pop.
	 */
	private void rewindFragment(final FragmentActivity activity, final int sgState, final String tag) {
		if (this.state == sgState) {
			final FragmentManager fm = activity.getSupportFragmentManager();
			if (fm != null) {
				final DetailsFragment frag = (DetailsFragment) fm.findFragmentByTag(tag);
				if (frag != null)
					frag.rewind();
			}
		}
	}

	/**
	 * Forwards to previousItem on the DetailsFragment under the tag, and only while the current
	 * state equals sgState.
	 */
	public final void showPreviousItem(final FragmentActivity activity, final int sgState, final String tag) {
		if (this.state == sgState) {
			final FragmentManager fm = activity.getSupportFragmentManager();
			if (fm != null) {
				final DetailsFragment frag = (DetailsFragment) fm.findFragmentByTag(tag);
				if (frag != null)
					frag.previousItem();
			}
		}
	}

	/**
	 * hideSearchToolbar never changes the state, so it is reset here. If hiding throws, the
	 * exception is logged and the state keeps its old value. If the layout lacks the toolbar,
	 * nothing is hidden but the state still becomes 0.
	 */
	public final void closeToolbar(final FragmentActivity activity) {
		try {
			hideSearchToolbar(activity);
			state = 0;
		} catch (final IllegalStateException ise) {
			Logger.of(this).log("closeToolbar", ise);
		}
	}
}
