/*
 * When run, calls showProgressDialog again with the stored message and one retry fewer; for
 * example, a count of 2 is passed on as 1.
 */
package com.ralnoza.plan2nav.activity;

final class DelayedStringIntRunnable implements Runnable
{
	private BaseActivity activity;
	private String		message;
	private int			retryCount;

	DelayedStringIntRunnable( BaseActivity activity, String m, int rc )
	{
		this.activity = activity;
		message = m;
		retryCount = rc;
	}

	@Override
	public final void run()
	{
		activity.showProgressDialog( message, retryCount - 1 );
	}
}
