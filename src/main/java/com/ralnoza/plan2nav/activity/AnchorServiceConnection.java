package com.ralnoza.plan2nav.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralnoza.plan2nav.service.AnchorDriftBinder;

/**
 * Implementation of a ServiceConnection for the AnchorService.<br>
 * It stores the anchor service in the BaseTrackingActivity and forwards the callbacks to a delegate connection.
 * 
 */
final class AnchorServiceConnection implements ServiceConnection {
   /** The activity which uses the anchor service. */
   private BaseTrackingActivity anchormActivity;

   /** The delegate connection. */
   private ServiceConnection delegateConnection;

   /**
    * Creates a service connection between a AnchorService and a BaseTrackingActivity
    * 
    * @param anchorActivity The anchor activity
    * @param delegateConnection The actual service connection
    */
   AnchorServiceConnection(BaseTrackingActivity anchorActivity, ServiceConnection delegateConnection) {
      this.anchormActivity = anchorActivity;
      this.delegateConnection = delegateConnection;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      // The binder must be an AnchorDriftBinder, or the cast throws. The field is set before the
      // delegate runs, so the delegate can already use anchorDriftService.
      anchormActivity.anchorDriftService = ((AnchorDriftBinder) binder).getService();
      anchormActivity.log.d("ServiceConnection: onServiceConnected() for anchor");

      // The delegate is optional. Without one, only the activity's field is updated.
      if (delegateConnection != null) {
         delegateConnection.onServiceConnected(name, binder);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // The field is cleared before the delegate is told, so the delegate already sees no service.
      anchormActivity.anchorDriftService = null;
      anchormActivity.log.d("ServiceConnection: onServiceDisconnected() for anchor");

      if (delegateConnection != null) {
         delegateConnection.onServiceDisconnected(name);
      }
   }

}
