/*
 * Shows an ActiveCaptain marker's details as swipeable tabs, one per non-empty item category plus
 * a trailing reviews tab. On first creation in mode 1 it fetches details over the network, or from
 * the object cache when offline, and then fetches reviews by the same route, caching each response
 * it fetched; in any other mode it reads both synchronously from the native controller's database.
 * Every asynchronous callback checks getView() before touching state, and populateDetails rebuilds
 * the pager whenever a result lands. Details and reviews go into the saved instance state so that
 * re-creation can skip fetching, and the buttons hand locate, navigate and review actions to a
 * registered listener or the review editor.
 */
package com.ralnoza.plan2nav.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activecaptain.ActiveCaptainDetailsRequest;
import com.ralnoza.plan2nav.activecaptain.DetailsListener;
import com.ralnoza.plan2nav.activecaptain.ReviewsListener;
import com.ralnoza.plan2nav.activecaptain.ReviewsRequest;
import com.ralnoza.plan2nav.activity.ActiveCaptainEditReviewActivity;
import com.ralnoza.plan2nav.adapter.TabPagerAdapter;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.model.ResultMetaData;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.parser.ActiveCaptainJson;
import com.ralnoza.plan2nav.util.DataObjectLoadListener;
import com.ralnoza.plan2nav.util.DataObjectStoreListener;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.ObjectCache;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainReviewVector;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;

public class ActiveCaptainDetailsFragment extends android.support.v4.app.Fragment
		implements DetailsListener, ReviewsListener {

	/** Arguments * */
	private static String ARG_MARKER = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment.ARG_MARKER";
	/**
	 * Bundle keys under which onSaveInstanceState stores the two responses; onCreateView reads
	 * them back when re-created.
	 */
	private static String STATE_DETAILS = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment.STATE_DETAILS";
	private static String STATE_REVIEWS = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment.STATE_REVIEWS";

	/**
	 * Both views are looked up in onCreateView before any load starts; populateDetails and
	 * populateFailedView dereference them without checks.
	 */
	private ViewPager mViewPager;
	private View mProgressView;

	/**
	 * Null until details arrive; populateDetails returns early while it is null, so no tabs appear
	 * without details.
	 */
	SearchResponse mDetails;
	/**
	 * May stay null or empty, in which case the reviews tab is simply omitted.
	 */
	ReviewsResponse mMarkerReviews;
	/**
	 * Read from the arguments in onCreateView; its marker id is the key for every request and
	 * cache entry.
	 */
	ActiveCaptainDetails mMarker;

	/**
	 * May be null, in which case the locate and navigate buttons do nothing.
	 */
	ActiveCaptainDetailsFragmentListener listener;
	Logger mLog = Logger.getLogger(this);

	/**
	 * Elapsed-realtime millis of the last Rate It click, used for the one-second debounce.
	 */
	long mLastRateItClickTime = 0;

	/**
	 * Results arrive in onActiveCaptainDetailsFetched or FetchFailed, or in the cache listener;
	 * both success paths store mDetails and then call getReviews, so reviews are requested only
	 * after details exist.
	 */
	private void getDetails() {
		if (AppUtil.isNetworkConnected(getActivity())) {
			ActiveCaptainDetailsRequest detailsRequest = new ActiveCaptainDetailsRequest(
					getActivity());
			detailsRequest.fetchDetails(mMarker.getMarkerId(), this);
		} else {
			// Network unreachable; load object from cache
			loadDetailsLoadFromCache(mMarker.getMarkerId());
		}
	}

	/**
	 * Runs synchronously and calls populateDetails, so mViewPager and mProgressView must be
	 * assigned first. Integer.parseInt throws NumberFormatException if the marker id is not a
	 * decimal int. Reviews are read by the marker id but details from the marker's details text.
	 */
	private void getDetailsFromDb() {
		JActiveCaptainReviewVector jReviews = new JActiveCaptainReviewVector();
		ActiveCaptainControllerInterface dbAccess = ((Plan2NavApplication) getActivity()
				.getApplication()).getActiveCaptainController();
		dbAccess.getReviews(Integer.parseInt(mMarker.getMarkerId()), jReviews);
		mDetails = ActiveCaptainJson.parseDetails(mMarker.getDetails(), dbAccess);
		mMarkerReviews = ActiveCaptainJson.parseReviews(jReviews);
		// Reverses the parsed review order before display; the network and cache paths do not
		// reverse.
		mMarkerReviews.reverseItems();
		populateDetails();
	}

	/**
	 * Mirrors getDetails for reviews; every outcome ends in populateDetails, so the detail tabs
	 * still show when reviews cannot be had.
	 */
	final void getReviews() {
		if (AppUtil.isNetworkConnected(getActivity())) {
			ReviewsRequest detailsRequest = new ReviewsRequest(getActivity());
			detailsRequest.fetchReviews(mMarker.getMarkerId(), this);
		} else {
			// Network unreachable; load object from cache
			loadReviewsLoadFromCache(mMarker.getMarkerId());
		}
	}

	/**
	 * The getView() checks skip callbacks that land after the view is gone; a cache miss shows the
	 * failure view, while a hit continues to the reviews step.
	 */
	private void loadDetailsLoadFromCache(final String id) {
		ObjectCache.getInstance(getActivity().getApplicationContext())
				.loadDetails(id, new DataObjectLoadListener() {

					@Override
					public void onDataObjectLoadFailed(int requestId, Exception exception) {
						if (getView() != null) {
							populateFailedView(getView());
						}
					}

					@Override
					public void onDataObjectLoaded(int requestId, BaseEntity entity) {
						if (getView() != null) {
							mDetails = (SearchResponse) entity;
							getReviews();
						}
					}
				});
	}

	/**
	 * Unlike the details cache, a miss here is not an error: populateDetails runs with whatever
	 * reviews, if any, are already held.
	 */
	private void loadReviewsLoadFromCache(final String id) {
		ObjectCache.getInstance(getActivity().getApplicationContext()).loadReviews(id,
				new DataObjectLoadListener() {

					@Override
					public void onDataObjectLoadFailed(int requestId, Exception exception) {
						if (getView() != null) {
							populateDetails();
						}
					}

					@Override
					public void onDataObjectLoaded(int requestId, BaseEntity entity) {
						if (getView() != null) {
							mMarkerReviews = (ReviewsResponse) entity;
							populateDetails();
						}
					}
				});
	}

	/**
	 * The marker travels as a Serializable argument so it is restored with the fragment after
	 * re-creation.
	 */
	public static ActiveCaptainDetailsFragment newFragment(ActiveCaptainDetails marker) {
		ActiveCaptainDetailsFragment f = new ActiveCaptainDetailsFragment();

		Bundle args = new Bundle();
		args.putSerializable(ARG_MARKER, marker);
		f.setArguments(args);

		return f;
	}

	/**
	 * Groups items by type codes 100 to 104 in a fixed tab order and skips empty groups; for
	 * example, items only of types 100 and 103 plus two reviews yield three tabs: general, fuel,
	 * reviews. A new adapter is built on each call, replacing any earlier tab set, and the call is
	 * a no-op once detached from the activity.
	 */
	final void populateDetails() {
		if (mDetails == null || getActivity() == null) {
			return;
		}
		mProgressView.setVisibility(View.GONE);
		ResultMetaData metaData = mDetails.getMetaData();
		ArrayList<KeyValueItem> generalItems = mDetails.getItemsOfType(100);
		ArrayList<KeyValueItem> navigationItems = mDetails.getItemsOfType(101);
		ArrayList<KeyValueItem> dockItems = mDetails.getItemsOfType(102);
		ArrayList<KeyValueItem> fuelItems = mDetails.getItemsOfType(103);
		ArrayList<KeyValueItem> servicesItems = mDetails.getItemsOfType(104);

		ArrayList<Fragment> fragments = new ArrayList<Fragment>();

		if (!generalItems.isEmpty()) {
			ActiveCaptainDetailsListFragment f = ActiveCaptainDetailsListFragment
					.newInstance(getActivity().getString(R.string.general), generalItems, metaData);
			fragments.add(f);
		}
		if (!navigationItems.isEmpty()) {
			ActiveCaptainDetailsListFragment f = ActiveCaptainDetailsListFragment
					.newInstance(getActivity().getString(R.string.navigation), navigationItems,
							metaData);
			fragments.add(f);
		}
		if (!dockItems.isEmpty()) {
			ActiveCaptainDetailsListFragment f = ActiveCaptainDetailsListFragment
					.newInstance(getActivity().getString(R.string.dock), dockItems, metaData);
			fragments.add(f);
		}
		if (!fuelItems.isEmpty()) {
			ActiveCaptainDetailsListFragment f = ActiveCaptainDetailsListFragment
					.newInstance(getActivity().getString(R.string.fuel), fuelItems, metaData);
			fragments.add(f);
		}
		if (!servicesItems.isEmpty()) {
			ActiveCaptainDetailsListFragment f = ActiveCaptainDetailsListFragment
					.newInstance(getActivity().getString(R.string.services), servicesItems,
							metaData);
			fragments.add(f);
		}
		// Add the marker reviews list fragment at the end
		if (mMarkerReviews != null && !mMarkerReviews.getItems().isEmpty()) {
			ActiveCaptainMarkerReviewsListFragment f = ActiveCaptainMarkerReviewsListFragment
					.newInstance(getActivity().getString(R.string.reviews),
							mMarkerReviews.getItems(), mMarker.getMarkerId(), mMarker.getType());
			fragments.add(f);
		}

		// The child fragment manager is used because the tab fragments are nested inside this
		// fragment.
		TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);

		mViewPager.setAdapter(tabPagerAdapter);
	}

	/**
	 * Hides progress and pager and shows the failure view; a null view leaves the screen
	 * unchanged.
	 */
	final void populateFailedView(View v) {
		if (v != null) {
			mProgressView.setVisibility(View.GONE);
			mViewPager.setVisibility(View.GONE);
			v.findViewById(R.id.activecaptain_details_failed).setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Saving only logs its outcome, so a failed store never changes what is displayed.
	 */
	private void storeMarkersToCache(String id, SearchResponse jResponse) {
		ObjectCache.getInstance(getActivity().getApplicationContext()).saveDetails(id, jResponse,
				new DataObjectStoreListener() {

					@Override
					public void onDataObjectStoreFailed(int requestId, Exception exception) {
						mLog.error("storeMarkersToCache - details stored failed", exception);
					}

					@Override
					public void onDataObjectStored(int requestId) {
						mLog.debug("storeMarkersToCache - details stored");
					}
				});
	}

	private void storeReviewsToCache(String id, ReviewsResponse jResponse) {
		ObjectCache.getInstance(getActivity().getApplicationContext()).saveReviews(id, jResponse,
				new DataObjectStoreListener() {

					@Override
					public void onDataObjectStoreFailed(int requestId, Exception exception) {
						mLog.error("storeReviewsToCache - reviews stored failed", exception);
					}

					@Override
					public void onDataObjectStored(int requestId) {
						mLog.debug("storeReviewsToCache - reviews stored");
					}
				});
	}

	/**
	 * DetailsListener implementation
	 */

	@Override
	public void onActiveCaptainDetailsFetchFailed(SearchResponse jResponse) {
		// Result code 2 falls back to the cached copy; any other code shows the failure view.
		if (getView() != null) {
			mLog.warn("onActiveCaptainDetailsFetchFailed: " + jResponse);
			if (jResponse.getResult() == 2) {
				// Load details from cache
				loadDetailsLoadFromCache(mMarker.getMarkerId());
			} else {
				populateFailedView(getView());
			}
		}
	}

	@Override
	public void onActiveCaptainDetailsFetched(SearchResponse jResponse) {
		if (getView() != null) {
			// mDetails is set before getReviews so populateDetails has data when reviews come
			// back; caching is started after the reviews request.
			mDetails = jResponse;
			getReviews();
			storeMarkersToCache(mMarker.getMarkerId(), jResponse);
		}
	}

	/**
	 * ReviewsListener implementation
	 */

	@Override
	public void onActiveCaptainMarkerReviewsFetchFailed(ReviewsResponse jResponse) {
		if (getView() != null) {
			mLog.warn("onActiveCaptainMarkerReviewsFetched:" + jResponse);
			// Result code 2 tries the cached reviews; any other code renders the details without
			// reviews.
			if (jResponse.getResult() == 2) {
				// Load reviews from cache
				loadReviewsLoadFromCache(mMarker.getMarkerId());
			} else {
				populateDetails();
			}
		}
	}

	@Override
	public void onActiveCaptainMarkerReviewsFetched(ReviewsResponse jResponse) {
		if (getView() != null) {
			mLog.debug("onActiveCaptainMarkerReviewsFetched: " + jResponse);
			// The display is refreshed first, then the fresh reviews are cached for offline use.
			mMarkerReviews = jResponse;
			populateDetails();
			storeReviewsToCache(mMarker.getMarkerId(), jResponse);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View ret = inflater.inflate(R.layout.activecaptain_details_fragment, null);
		// Must run before anything below, since the title, buttons and loaders all read mMarker.
		mMarker = (ActiveCaptainDetails) getArguments().getSerializable(ARG_MARKER);

		TextView tv = (TextView) ret.findViewById(R.id.text_activecaptain_details_title);
		tv.setText(mMarker.getName());

		// Locate on map
		Button btn = (Button) ret.findViewById(R.id.button_activecaptain_details_locate);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onDetailsLocate(mMarker);
				}
			}
		});

		// Navigate to
		btn = (Button) ret.findViewById(R.id.button_activecaptain_details_navigate);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (listener != null) {
					IndexedPosition indexedPosition = new IndexedPosition(mMarker.getLatitude(),
							mMarker.getLongitude(), 1);
					indexedPosition.setName(mMarker.getName());
					listener.onDetailsNavigate(indexedPosition);
				}
			}
		});

		Button rateIt = (Button) ret.findViewById(R.id.button_activecaptain_rateit);
		// Rate It is offered only for marker types 3, 1 and 0, and type 3 gets the add-comment
		// label; other types hide it with INVISIBLE, keeping its layout space.
		if (mMarker.getType() == 3 || mMarker.getType() == 1 || mMarker.getType() == 0) {
			if (mMarker.getType() == 3) {
				rateIt.setText(R.string.activecaptain_edit_addcmnt);
			}
			if (rateIt != null) {
				rateIt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The time is recorded on every click, even ignored ones, so clicks at 0,
						// 500 and 1200 ms open the editor only once: 500 is 500 ms after 0, and
						// 1200 is 700 ms after 500.
						long previousClickTime = mLastRateItClickTime;
						mLastRateItClickTime = SystemClock.elapsedRealtime();

						// Ignore repeated clicks within one second
						if (SystemClock.elapsedRealtime() - previousClickTime >= 1000) {
							Intent intent = new Intent(getActivity(),
									ActiveCaptainEditReviewActivity.class);
							intent.putExtra("com.ralnoza.plan2nav.EXTRA_MARKER_DETAILS",
									mMarker);
							// The editor opens only when an ActiveCaptain id is saved; the user's
							// own review, matched by that id among the loaded reviews, is passed
							// for editing, or null.
							if (SharedPrefsHelper.getActiveCaptainId(getActivity()) != null) {
								intent.putExtra(
										"com.ralnoza.plan2nav.EXTRA_MARKER_REVIEW",
										mMarkerReviews != null ? mMarkerReviews
												.findItemByName(SharedPrefsHelper
														.getActiveCaptainId(getActivity())) : null);
								// Started from the activity with request code 1, so the result
								// goes to the activity's onActivityResult, not to this fragment.
								getActivity().startActivityForResult(intent, 1);
							}
						}
					}
				});
			}
		} else {
			rateIt.setVisibility(View.INVISIBLE);
		}

		// Assigned before loading because getDetailsFromDb populates synchronously and would
		// otherwise hit null views.
		mViewPager = (ViewPager) ret.findViewById(R.id.activecaptain_details_pager);
		mProgressView = ret.findViewById(R.id.rl_activecaptain_progress);

		// On re-creation the saved responses are reused without refetching. If the details were
		// null, they are loaded again.
		if (savedInstanceState == null) { // Initial creation
			// Mode 1 takes the network-or-cache path behind a progress spinner; any other mode
			// reads the database directly.
			if (SharedPrefsHelper.getActiveCaptainMode(getActivity()) == 1) {
				mProgressView.setVisibility(View.VISIBLE);
				getDetails();
			} else {
				getDetailsFromDb();
			}
		} else { // Re-creation
			mDetails = (SearchResponse) savedInstanceState.getSerializable(STATE_DETAILS);
			mMarkerReviews = (ReviewsResponse) savedInstanceState.getSerializable(STATE_REVIEWS);
			if (mDetails == null && SharedPrefsHelper.getActiveCaptainMode(getActivity()) == 1) {
				mProgressView.setVisibility(View.VISIBLE);
				getDetails();
			} else if (mDetails == null) {
				getDetailsFromDb();
			} else {
				populateDetails();
			}
		}

		return ret;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Null responses are saved as null, which onCreateView treats as not yet loaded.
		outState.putSerializable(STATE_DETAILS, mDetails);
		outState.putSerializable(STATE_REVIEWS, mMarkerReviews);
		super.onSaveInstanceState(outState);
	}

	public void setListener(ActiveCaptainDetailsFragmentListener listener) {
		this.listener = listener;
	}

	/**
	 * Locate receives the marker itself; navigate receives an IndexedPosition built from the
	 * marker's coordinates and name.
	 */
	public interface ActiveCaptainDetailsFragmentListener {

		public void onDetailsLocate(ActiveCaptainDetails marker);

		public void onDetailsNavigate(IndexedPosition pos);

	}

}
