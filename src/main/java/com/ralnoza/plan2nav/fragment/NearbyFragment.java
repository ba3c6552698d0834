package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;

import com.ralnoza.swig.databasecontroller.DatabaseElement;
import com.ralnoza.swig.databasecontroller.DatabaseElement.DatabaseType;
import com.ralnoza.swig.databasecontroller.JInfoVector;
import com.ralnoza.swig.databasecontroller.JPredictionVector;
import com.ralnoza.swig.databasecontroller.NavDateTime_T;
import com.ralnoza.swig.databasecontroller.NearbyControllerInterface;

/**
 * Details view backed by the application's nearby controller. Moving between items goes through
 * mApp.
 */
public class NearbyFragment extends DetailsFragment {

	private NearbyControllerInterface mNearbyController;
	

	public static NearbyFragment newInstance() {
		NearbyFragment r = new NearbyFragment();
		
		return r;
	}
	

	/**
	 * @return true if back button can be enabled
	 */
	@Override
	public boolean canGoBack() {
		// Back is enabled only when a controller is linked and the application reports a count
		// above zero.
		boolean r = mNearbyController != null && mApp.getNearbyCount() > 0;
		
		return r;
	}

	@Override
	protected DatabaseType getControllerElements(DatabaseElement element, JInfoVector vector) {
		// mNearbyController is null until linkController runs. These overrides assume it already
		// has.
		return mNearbyController.getDatabaseElements(element, vector);
	}
	
	
	@Override
	protected String getControllerLatitude() {
		return mNearbyController.getLatitude();
	}

	@Override
	protected String getControllerLongitude() {
		return mNearbyController.getLongitude();
	}

	@Override
	protected String getControllerTidalStation(JPredictionVector prediction) {
		return mNearbyController.getTidalStation(prediction);
	}

	
	@Override
	protected NavDateTime_T getTidalDate() {
		return convertTidalDateForUI(mNearbyController.getTidalDate());
	}

	@Override
	protected void initTidalDate() {
		mNearbyController.setTidalDate(getInitialTidalDate());
	}

	@Override
	protected void linkController() {
		mNearbyController = mApp.getNearbyController();
	}
	

	@Override
	protected void nextItem(int elementType) {
		// Advances first, then rebuilds the view so it shows the new current item.
		mApp.advanceNearby(elementType);
		
		initView(getView());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * @return true if move backwards was enabled
	 */
	@Override
	public boolean previousItem() {
		// Returns false and changes nothing when there is no controller or the count is zero.
		boolean r = false;
		
		if (mNearbyController != null && mApp.getNearbyCount() > 0) {
			mApp.backNearby();
			
			initView(getView());
			r = true;
		}

		return r;
	}
	

	/**
	 * This is used to move back to first item in case we have it somehow changed.
	 */
	@Override
	public void rewind() {
		// If we have back moves to make then let's move back to first item
		if (mNearbyController != null && mApp.getNearbyCount() > 0) {

			while (mApp.getNearbyCount() > 0) {

				// Quietly go back to rewind the moves
				mApp.backNearby();
				
			}
		}
	}

	@Override
	protected void setTidalDate(NavDateTime_T date, boolean endDate) {
		// Converts the UI date to the controller's form. endDate is passed through to that
		// conversion.
		mNearbyController.setTidalDate(convertTidalDateForController(date, endDate));
	}
}
