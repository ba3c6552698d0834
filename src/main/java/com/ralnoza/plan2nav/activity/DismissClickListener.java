package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

/**
 * Dismisses the confirm dialog 9002 and removes it, so the next one is built with its own text.
 */
final class DismissClickListener implements DialogInterface.OnClickListener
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
        activity.removeDialog( 9002 );
    }
}
