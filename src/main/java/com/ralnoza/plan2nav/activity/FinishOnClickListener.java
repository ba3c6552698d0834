/*
 * Finishes the AnchorDriftActivity it was built with whenever the view it listens to is clicked.
 */
package com.ralnoza.plan2nav.activity;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener
{
    private AnchorDriftActivity activity;

    FinishOnClickListener( AnchorDriftActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v )
    {
        activity.finish();
    }
}
