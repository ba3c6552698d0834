/*
 * Reacts when the tracking service binds: it refreshes the tracking menu item and, while tracking
 * is running, attaches one activity listener to the service.
 */
package com.ralnoza.plan2nav.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralnoza.plan2nav.service.TrackingService;

final class MainTrackingServiceConnection implements ServiceConnection {
    private MainActivity activity;

    MainTrackingServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder serv) {
        TrackingService trackingService = activity.getTrackingService();
        activity.updateTrackingServiceMenuItem(trackingService, false);
        // State 1 is the running state set by TrackMenuClickListener. The null check on
        // anchorDriftService stops a second listener being added on each reconnect.
        if (trackingService != null && trackingService.getState() == 1
                && activity.anchorDriftService == null) {
            activity.anchorDriftService = new MainActivityServiceListener(activity);
            trackingService.addListener(activity.anchorDriftService);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
    }
}
