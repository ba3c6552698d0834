/*
 * Confirms a delete from a dialog button: passes the id stored under EXTRA_DIALOG_ACTION_ID to
 * onDeleteConfirmed, then dismisses the dialog.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;
import android.os.Bundle;

final class DialogActionListener implements android.content.DialogInterface.OnClickListener
{
    private BaseActivity activity;
    private Bundle extras;

    DialogActionListener( BaseActivity activity, Bundle extras )
    {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int i )
    {
        // getLong gives 0 if the key is missing, and which button was pressed is ignored.
        activity.onDeleteConfirmed( extras.getLong( "com.ralnoza.plan2nav.EXTRA_DIALOG_ACTION_ID" ) );
        dialogInterface.dismiss();
    }
}
