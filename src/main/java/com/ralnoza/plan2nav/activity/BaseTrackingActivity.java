/*
 * Gives tracking screens access to bound services: bindTrackingService and bindAnchorService each
 * call bindService at most once, and a flag records the binding. onDestroy unbinds whichever
 * service is bound, before the base teardown runs. The getters return the service fields only
 * after binding was requested, and null otherwise. Three tracking dialogs are built by id, and
 * every other id goes to BaseActivity.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.ralnoza.plan2nav.service.AnchorDriftService;
import com.ralnoza.plan2nav.service.TrackingService;
import com.ralnoza.plan2nav.util.DialogFactory;

public class BaseTrackingActivity extends BaseActivity
{
    /**
     * Nothing in this class assigns it, so getTrackingService returns null until it is set.
     */
    TrackingService trackingService;

    AnchorDriftService anchorDriftService;

    /**
     * Set as soon as bindService is called, not when the connection arrives. It blocks a second
     * bind and tells onDestroy to unbind.
     */
    private boolean trackingBound = false;

    private boolean anchorBound = false;

    private ServiceConnection trackingConnection;

    private ServiceConnection anchorConnection;

    // Binds the tracking service once; the connection stays open until the
    // activity is destroyed.
    final void bindTrackingService(ServiceConnection additionalConnection)
    {
        // Check if we have to init
        if (!trackingBound)
        {
            log.d("ServiceConnection: doBindService() called");
            // The additional connection is wrapped in this object. The same instance has to be
            // passed to unbindService later, which is why it is kept in a field.
            trackingConnection = new TrackingServiceConnection(this, additionalConnection);
            bindService(new Intent(this, TrackingService.class), trackingConnection, Context.BIND_AUTO_CREATE);
            trackingBound = true;
        }
    }

    /**
     * Same once-only pattern as bindTrackingService, for AnchorDriftService, with its own flag and
     * connection.
     */
    final void bindAnchorService(ServiceConnection additionalConnection)
    {
        // Check if we have to init
        if (!anchorBound)
        {
            log.d("ServiceConnection: doBindService() called for anchor");
            anchorConnection = new AnchorServiceConnection(this, additionalConnection);
            bindService(new Intent(this, AnchorDriftService.class), anchorConnection, Context.BIND_AUTO_CREATE);
            anchorBound = true;
        }
    }

    protected final TrackingService getTrackingService()
    {
        if (trackingBound)
        {
            return trackingService;
        }

        return null;
    }

    protected final AnchorDriftService getAnchorDriftService()
    {
        if (anchorBound)
        {
            return anchorDriftService;
        }

        return null;
    }

    /**
     * Ids 100 to 102 are the tracking dialogs. Only 101 gets a listener, a
     * TrackingResetClickListener holding this activity.
     */
    @Override
    protected Dialog onCreateDialog(int id, Bundle args)
    {
        Dialog dialog;
        switch (id)
        {
        case 100:
        {
            dialog = DialogFactory.createGpsDisabledDialog(this, null);
            break;
        }
        case 101:
        {
            dialog = DialogFactory.createQuitTrackDialog(this,
                    new TrackingResetClickListener(this));
            break;
        }
        
        case 102:
        {
            dialog = DialogFactory.createTrackStoppedDialog(this, null);
            break;
        }
        
        default:
            dialog = super.onCreateDialog(id, args);
            break;
        }
        return dialog;
    }
    
    @Override
    protected void onDestroy()
    {
        // Disconnect all services
        if (trackingBound)
        {
            unbindService(trackingConnection);
            // Clearing the flag lets a later bind call start a new binding.
            trackingBound = false;
            log.d("ServiceConnection: unbindTrackingService() called");
        }
        if (anchorBound)
        {
            unbindService(anchorConnection);
            anchorBound = false;
            log.d("ServiceConnection: unbindAnchorService() called");
        }

        super.onDestroy();
    }
}
