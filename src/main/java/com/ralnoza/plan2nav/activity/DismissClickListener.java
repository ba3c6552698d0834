package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

/**
 * Dismisses the confirm dialog 9002; once it is gone, however it was answered, it is removed so
 * the next one is built with its own text and id.
 */
final class DismissClickListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener
{
    private BaseActivity activity;

    DismissClickListener( BaseActivity baseActivity )
    {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int i )
    {
        dialogInterface.dismiss();
    }

    @Override
    public final void onDismiss( DialogInterface dialogInterface )
    {
        activity.removeDialog( 9002 );
    }
}
