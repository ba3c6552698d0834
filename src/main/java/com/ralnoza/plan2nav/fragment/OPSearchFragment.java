/*
 * Runs a keyword search of a chosen type through the application's nearby controller and tells an
 * OPSearchFragmentListener when it ends. startSearch checks the keyword, disables the inputs,
 * releases the application's current nearby controller before fetching one, then attaches a query
 * listener and initializes the controller with the main controller's ID, the type and the keyword.
 * The nested listener reacts to the query's end event by posting to the main thread, where it
 * re-enables the inputs and calls onOPSearchDone.
 */
package com.ralnoza.plan2nav.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.databasecontroller.DatabaseQueryEvent;
import com.ralnoza.swig.databasecontroller.DatabaseQueryEvent.DatabaseQueryStatus;
import com.ralnoza.swig.databasecontroller.DatabaseQueryListener;
import com.ralnoza.swig.databasecontroller.NearbyControllerInterface;

import ee.fentalix.scrolls.Logger;

public class OPSearchFragment extends BaseFragment {

	OPSearchFragmentListener listener;

	Logger log = Logger.getLogger("OPSearchFragment");

	private View textPick;
	private EditText textKeyword;
	private Spinner spinnerType;
	private ProgressBar progressSearch;

	public interface OPSearchFragmentListener {

		public void onOPSearchDone();

	}

	/**
	 * Uses the spinner's selection, or the first entry of the type array when the selection is
	 * null or empty.
	 */
	private String getSearchType(Context context) {

		// Item 0 is the default.
		String defaultType = context.getResources().getStringArray(R.array.oraporttextsearch_type_array)[0];
		String r = (String) spinnerType.getSelectedItem();
    	if (TextUtils.isEmpty(r))
    		r = defaultType;

		return r;
	}

	/**
	 * Starts the search operation.
	 */
	final void startSearch() {
		Activity activity = getActivity();
		if (activity != null) {
			// An empty keyword only shows a toast; no loading state is entered and the controller
			// is not touched.
			String keyword = textKeyword.getText().toString();
			if (TextUtils.isEmpty(keyword)) {
				Toast.makeText(getActivity(), R.string.please_insert_some_text_to_search_for, Toast.LENGTH_SHORT).show();
			} else {
				// Show loading UI
				showLoading(true);
				
				String searchType = getSearchType(activity);
				log.debug("startSearch - keyword: " + keyword + ", type: " + searchType);
				
				Plan2NavApplication plan2NavApplication = (Plan2NavApplication) activity.getApplication();
				plan2NavApplication.releaseNearbyController();

				// Get the nearby controller
				NearbyControllerInterface nearbyController = plan2NavApplication.getNearbyController();
				// The handler is bound to the main Looper because query events may arrive on
				// another thread and the end handler touches views.
				nearbyController.addListener(new OPSearchDatabaseQueryListener(this, new Handler(Looper.getMainLooper())));
				
				// Initialize the controller for our use case
				nearbyController.initialize(plan2NavApplication.getMainController().getID(), searchType, keyword);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.opsearch_fragment, null);

		textPick = v.findViewById(R.id.text_opsearch_pick);
		textPick.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startSearch();
			}
		});
		
		spinnerType = (Spinner) v.findViewById(R.id.spinner_opsearch_type);
		textKeyword = (EditText) v.findViewById(R.id.text_opsearch_keyword);
		textKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        	boolean r = false;
	        	
	            // Only the search action starts a search and consumes the event; any other action
	            // returns false so default editor handling still runs.
	            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
	            	startSearch();
	            	r = true;
	            }
	            return r;
	        }
	    });
		progressSearch = (ProgressBar) v.findViewById(R.id.progress_opsearch);

		return v;
	}

	/**
	 * Sets the listener
	 * @param listener
	 */
	public void setListener(OPSearchFragmentListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Shows the loading elements
	 * @param show
	 */
	protected void showLoading(boolean show) {
		
		// Inputs are disabled while loading so a second search cannot begin before the first ends.
		// INVISIBLE keeps the progress bar's space in the layout.
		textPick.setEnabled(!show);
		textKeyword.setEnabled(!show);
		spinnerType.setEnabled(!show);
		progressSearch.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Static nested class that keeps an explicit reference to the fragment and reaches its log,
	 * listener and showLoading through it.
	 */
	public static class OPSearchDatabaseQueryListener extends DatabaseQueryListener {
		public static final String NAME = "opsearchdbquerylistener";

		final OPSearchFragment fragment;
		private Handler uiHandler;
		
		public OPSearchDatabaseQueryListener(OPSearchFragment dialog, final Handler handler) {
			super(NAME);
			this.fragment = dialog;
			this.uiHandler = handler;
		}

		@Override
		public void onDatabaseQuery(DatabaseQueryEvent event) {
			// Statuses are compared by their swig integer values. Started only logs, and any
			// status other than Started or Ended is ignored.
			if (event.getStatus().swigValue() == DatabaseQueryStatus.Started.swigValue()) {
				fragment.log.debug("onDatabaseQuery start");
			} else if (event.getStatus().swigValue() == DatabaseQueryStatus.Ended.swigValue()) {
				
				// We might be in background thread
				fragment.log.debug("onDatabaseQuery end");
				uiHandler.post(new Runnable() {
					@Override
					public void run() {

						// Both resetting the loading state and the done callback run only when a
						// listener is set; with none, the inputs stay disabled.
						if (fragment.listener != null) {
							fragment.showLoading(false);
							fragment.listener.onOPSearchDone();
						}
					}
				});
			}
		}
	}
}
