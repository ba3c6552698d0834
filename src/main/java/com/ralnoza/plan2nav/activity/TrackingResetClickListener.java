/*
 * On a dialog click, ends tracking through the activity's tracking service with false, schedules
 * its checkup alarm, then sets the app's trackingState to 0.
 */
package com.ralnoza.plan2nav.activity;

import android.content.DialogInterface;

final class TrackingResetClickListener implements android.content.DialogInterface.OnClickListener
{
    private BaseTrackingActivity activity;

    TrackingResetClickListener( BaseTrackingActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( DialogInterface dialog, int which )
    {
        ( (BaseTrackingActivity) activity ).getTrackingService().endTracking( false );
        ( (BaseTrackingActivity) activity ).getTrackingService().setAlarmForCheckup();

        // The state is reset only after both service calls have returned.
        activity.app.trackingState = 0;
    }
}
