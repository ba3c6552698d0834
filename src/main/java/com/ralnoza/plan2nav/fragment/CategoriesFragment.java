/*
 * Lets the user walk down a tree of nearby-search categories held by the app's select-nearby
 * controller, and runs a category search when a terminal entry is chosen. nextItem either moves
 * one level deeper and redraws through initView, or starts the query. previousItem, canGoBack and
 * rewind step back through the levels, and each needs linkController to have set the controller
 * first. The inner query listener hands the query's end to the main thread, which notifies the
 * fragment listener and hides the progress indicator. The position and tidal hooks all return
 * null.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralnoza.swig.databasecontroller.DatabaseElement;
import com.ralnoza.swig.databasecontroller.DatabaseQueryEvent;
import com.ralnoza.swig.databasecontroller.DatabaseQueryListener;
import com.ralnoza.swig.databasecontroller.JInfoVector;
import com.ralnoza.swig.databasecontroller.JPredictionVector;
import com.ralnoza.swig.databasecontroller.NavDateTime_T;
import com.ralnoza.swig.databasecontroller.NearbyControllerInterface;
import com.ralnoza.swig.databasecontroller.SelectNearbyControllerInterface;

public class CategoriesFragment extends DetailsFragment {
	
	private SelectNearbyControllerInterface mSelectNearbyController;
	
	/**
	 * Search type given to the nearby controller's initialize call along with the chosen category
	 * text.
	 */
	private static final String NEARBY_SEARCH_TYPE_CATEGORIES = "Categories";
	
    public static CategoriesFragment newInstance() {
        return new CategoriesFragment();
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean previousItem() {
		// Goes back one level and redraws only when a controller is linked and at least one level
		// has been entered; otherwise returns false so the caller can handle back itself.
		if (mSelectNearbyController != null && mApp.getSelectNearbyCount() > 0) {
			mApp.backSelectNearby();
			initView(getView());
			return true;
		}
		return false;
	}
	
    @Override 
    public boolean canGoBack() {
    	if (mSelectNearbyController != null) {
    		return (mApp.getSelectNearbyCount() > 0) ? true : false;
    	}
    	return false;
    }

	@Override
	protected void nextItem(int choosenIndex) {
		// A false result from advanceSelectNearby marks the chosen entry as terminal, so the
		// category query runs instead of a redraw.
		if (mApp.advanceSelectNearby(choosenIndex)) {
			initView(getView());
		} else {
			// is terminal
			startNearbyQuery();
		}
	}

	@Override
	public void rewind() {
		if (mSelectNearbyController != null) {
			if (mApp.getSelectNearbyCount() > 0) {
			// Pops levels until the count reaches zero; the view is not redrawn here.
			while (mApp.getSelectNearbyCount() > 0) {
				mApp.backSelectNearby();
			}
			}
		}
	}
	
	private void startNearbyQuery() {
        // The query text comes from the select controller's current terminal entry; when it is
        // empty or null only a log line is written and no progress is shown.
        String categoryType = mSelectNearbyController.getQueryText();
        if (TextUtils.isEmpty(categoryType)) {
            mLog.info("Clicked on terminal item, but not able to query, no keyword!");
        } else {
            mLog.d("Clicked on terminal item, query for: " + categoryType);

            showProgress(true);

            // setup the nearby controller for a category search
            mApp.releaseNearbyController();
            // The nearby controller is released before being fetched again, and the listener is
            // added before initialize so it is in place when the query starts.
            NearbyControllerInterface nearby = mApp.getNearbyController();
            ViewNearbySearchDatabaseQueryListener dbListener =
                    new ViewNearbySearchDatabaseQueryListener(new Handler(Looper.getMainLooper()));

            nearby.addListener(dbListener);
            nearby.initialize(mApp.getMainController().getID(), NEARBY_SEARCH_TYPE_CATEGORIES, categoryType);
        }
	}

	@Override
	protected void linkController() {
		mSelectNearbyController = mApp.getSelectNearbyController();
	}

	@Override
	protected DatabaseElement.DatabaseType getControllerElements( DatabaseElement parentElement, JInfoVector infoList) {
          return mSelectNearbyController.getDatabaseElements(parentElement, infoList);
	}


	@Override
	protected NavDateTime_T getTidalDate() {
		return null;
	}

	@Override
	protected String getControllerLatitude() {
		return null;
	}


	@Override
	protected String getControllerLongitude() {
		return null;
	}

	@Override
	protected String getControllerTidalStation( JPredictionVector movement_modes) {
		return null;
	}

	protected void setTidalDate(NavDateTime_T d) {
	}

	/**
	 * Listens for nearby database queries and notifies the fragment's
	 * listener when a query has ended.
	 */
	public class ViewNearbySearchDatabaseQueryListener extends
			DatabaseQueryListener {
	    
		public static final String NAME = "viewnearbysearchdbquerylistener";

		private Handler uiHandler;
		
		public ViewNearbySearchDatabaseQueryListener(Handler uiHandler) {
			super(NAME);
	        this.uiHandler = uiHandler;
		}
		
		/**
		 * Logs when a query has started and reports when it has ended
		 */
		@Override
		public void onDatabaseQuery(final DatabaseQueryEvent query) {
			// Status values are compared by their swig integer values; any status other than
			// Started or Ended is ignored.
			if (query.getStatus().swigValue() == DatabaseQueryEvent.DatabaseQueryStatus.Started.swigValue()) {
				// query started on background thread
	            CategoriesFragment.this.mLog.d("onDatabaseQuery start");
			} else if (query.getStatus().swigValue() == DatabaseQueryEvent.DatabaseQueryStatus.Ended.swigValue()) {
				// query ended on background thread
	            CategoriesFragment.this.mLog.d("onDatabaseQuery end");

	            // Query events arrive on a background thread, so the listener notification and the
	            // progress change are posted to the UI handler.
	            uiHandler.post(new Runnable() {
	                @Override
	                public void run() {
	                    if (CategoriesFragment.this.listener != null) {
	                        CategoriesFragment.this.listener.onNearbySearchDone();
	                    }
	                    CategoriesFragment.this.showProgress(false);
	                }
	            });
			}
		}

	}

}
