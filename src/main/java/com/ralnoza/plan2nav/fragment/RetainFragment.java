/*
 * Keeps one arbitrary object across activity recreation by storing it in a retained, view-less
 * fragment that is found again through its fixed tag.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class RetainFragment extends BaseFragment
{
	private static final String	TAG	= "RetainFragment";

	private Object				mObject;

	public static RetainFragment findOrCreateRetainFragment(FragmentManager fm)
	{
		RetainFragment fragment = (RetainFragment) fm.findFragmentByTag(TAG);

		if (fragment == null)
		{
			fragment = new RetainFragment();
			// commit is asynchronous, so a second call made before the commit executes may not
			// find this fragment by its tag.
			fm.beginTransaction().add(fragment, TAG).commit();
		}

		return fragment;
	}

	public Object getObject()
	{
		return mObject;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setRetainInstance(true);
	}

	public void setObject(Object object)
	{
		mObject = object;
	}
}
