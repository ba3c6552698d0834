/*
 * Holds a message and a retry count and, when run, hands them back to
 * BaseActivity.dismissDialogFragment. It behaves exactly like DelayedStringIntRunnableA.
 */
package com.ralnoza.plan2nav.activity;

final class DelayedStringIntRunnableB implements Runnable
{
    private BaseActivity activity;
    private String		 message;
    private int			 retryCount;

    DelayedStringIntRunnableB( BaseActivity activity, String m, int rc )
    {
        this.activity = activity;
        message = m;
        retryCount = rc;
    }

    @Override
    public final void run()
    {
        // Dismisses again with one retry fewer, e.g. 3 becomes 2.
        activity.dismissDialogFragment( message, retryCount - 1 );
    }
}
