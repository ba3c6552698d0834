package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import ee.fentalix.scrolls.a_2;

/**
 * A base fragment for all fragments. 
 */
public class BaseFragment extends Fragment {

	protected a_2 mLog;

	public BaseFragment() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each subclass logs under its own simple class name. mLog stays null until onCreate runs.
		mLog = a_2.a(this.getClass().getSimpleName());
		mLog.d(this.getClass().getSimpleName() + " started");
	}
	
	/** Handle callback from confirm delete dialog */
	public void deleteConfirmed(long id) {

	}
	

}
