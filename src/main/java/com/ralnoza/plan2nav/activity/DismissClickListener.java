package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

/**
 * Only dismisses; the activity passed in is not kept.
 */
final class DismissClickListener implements DialogInterface.OnClickListener
{
    DismissClickListener( BaseActivity baseActivity ) {}

    @Override
    public final void onClick( DialogInterface dialogInterface, int i )
    {
        dialogInterface.dismiss();
    }
}
