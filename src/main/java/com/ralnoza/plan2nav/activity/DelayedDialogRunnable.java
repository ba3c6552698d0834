/*
 * Captures the arguments of an exit confirm dialog request. When run, it passes them back to
 * showExitConfirmDialog on the stored BaseActivity, so each run is one more attempt with the same
 * message, request code and listener.
 */
package com.ralnoza.plan2nav.activity;

import com.ralnoza.plan2nav.fragment.ConfirmDialogFragment.ConfirmDialogFragmentListener;

final class DelayedDialogRunnable implements Runnable
{
	private BaseActivity								activity;
	private String										message;
	private int											requestCode;
	private ConfirmDialogFragmentListener	listener;
	private int											retryCount;

	DelayedDialogRunnable( BaseActivity activity, String m, int rc, ConfirmDialogFragmentListener l, int rtc )
	{
		this.activity = activity;
		message = m;
		requestCode = rc;
		listener = l;
		retryCount = rtc;
	}

	@Override
	public final void run()
	{
		// One retry fewer each run, e.g. 2 becomes 1; showExitConfirmDialog decides when to stop.
		activity.showExitConfirmDialog( message, requestCode, listener, retryCount - 1 );
	}
}
