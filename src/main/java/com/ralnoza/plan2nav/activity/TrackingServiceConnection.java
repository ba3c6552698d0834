package com.ralnoza.plan2nav.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralnoza.plan2nav.service.TrackingBinder;

/**
 * Implementation of a ServiceConnection for the TrackingService.<br>
 * It stores the tracking service in the BaseTrackingActivity and forwards the callbacks to a delegate connection.
 * 
 */
final class TrackingServiceConnection implements ServiceConnection {
   /** The activity which uses the tracking service. */
   private BaseTrackingActivity trackingActivity;

   /** The delegate connection. */
   private ServiceConnection delegateConnection;

   /**
    * Creates a service connection between a tracking service and a BaseTrackingActivity
    * 
    * @param trackingActivity The tracking activity
    * @param delegateConnection The actual service connection
    */
   TrackingServiceConnection(BaseTrackingActivity trackingActivity, ServiceConnection delegateConnection) {
      this.trackingActivity = trackingActivity;
      this.delegateConnection = delegateConnection;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      // The binder must be a TrackingBinder, or the cast throws. The field is set before
      // the delegate runs, so the delegate can already use trackingActivity.trackingService.
      trackingActivity.trackingService = ((TrackingBinder) binder).getTrackingService();
      trackingActivity.log.d("ServiceConnection: onServiceConnected()");

      // The delegate is optional. Without one, only the activity's field is kept up to date.
      if (delegateConnection != null) {
         delegateConnection.onServiceConnected(name, binder);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // The field is cleared before the delegate is told, so the delegate already sees no service.
      trackingActivity.trackingService = null;
      trackingActivity.log.d("ServiceConnection: onServiceDisconnected()");

      if (delegateConnection != null) {
         delegateConnection.onServiceDisconnected(name);
      }
   }

}
