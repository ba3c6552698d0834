package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import ee.fentalix.scrolls.Logger;

/**
 * A base fragment for all fragments. 
 */
public class BaseFragment extends Fragment {

	protected Logger mLog;

	public BaseFragment() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each subclass logs under its own simple class name. mLog stays null until onCreate runs.
		mLog = Logger.getLogger(this.getClass().getSimpleName());
		mLog.d(this.getClass().getSimpleName() + " started");
	}
	
	/** Handle callback from confirm delete dialog */
	public void deleteConfirmed(long id) {

	}
	

}
