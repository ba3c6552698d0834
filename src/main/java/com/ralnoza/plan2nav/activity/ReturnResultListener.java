/*
 * On a dialog click, merges the stored extras into the activity's launching intent, returns that
 * intent as the result and finishes the activity.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

final class ReturnResultListener implements android.content.DialogInterface.OnClickListener
{
    private BaseActivity activity;
    private Bundle extras;

    ReturnResultListener( BaseActivity activity, Bundle extras )
    {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final void onClick( DialogInterface dialogInterface, int i )
    {
        Intent intent = activity.getIntent();
        intent.putExtras( extras );
        // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel that still
        // carries the extras.
        activity.setResult( 0, intent );
        activity.finish();
    }
}
