/*
 * Stores the message, title, request code and retry count of a progress fragment request. When
 * run, it calls showProgressFragmentWithRetries with them and the count lowered by one; for
 * example, 1 becomes 0.
 */
package com.ralnoza.plan2nav.activity;

final class DelayedTwoStringRunnable implements Runnable
{
    private BaseActivity	activity;
    private String			message;
    private String			title;
    private int				requestCode;
    private int				retryCount;

    DelayedTwoStringRunnable( BaseActivity activity, String m, String t, int rc, int rtc )
    {
        this.activity = activity;
        message = m;
        title = t;
        requestCode = rc;
        retryCount = rtc;
    }

    @Override
    public final void run()
    {
        activity.showProgressFragmentWithRetries( message, title, requestCode, retryCount - 1 );
    }
}
