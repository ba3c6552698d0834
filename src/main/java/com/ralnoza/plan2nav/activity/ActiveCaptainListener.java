package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsFragment.ActiveCaptainDetailsFragmentListener;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.positionandrangecontroller.PositionAndRangeControllerInterface;

/**
 * Implementation of the active captain details fragment listener. Either the main activity handles the action, or the
 * current activity finishes and returns the action as its result.
 * 
 */
final class ActiveCaptainListener implements ActiveCaptainDetailsFragmentListener {
   /** The current activity. */
   private FragmentActivity activity;

   /** The trackSelection controller. */
   private SearchGotoNavigator trackSelection;

   /**
    * Constructor
    * 
    * @param activity The current activity
    * @param trackSelection The trackSelection controller
    */
   ActiveCaptainListener(FragmentActivity activity, SearchGotoNavigator trackSelection) {
      this.activity = activity;
      this.trackSelection = trackSelection;
   }

   @Override
   public final void onDetailsLocate(ActiveCaptainDetails details) {
      // The map position moves in both branches, before showing or returning the details.
      Plan2NavApplication app = (Plan2NavApplication) activity.getApplication();
      PositionAndRangeControllerInterface positionAndRangeController = app.getPositionAndRangeController();

      positionAndRangeController.setPosition(details.getLatitude(), details.getLongitude());
      // re-apply the current range after moving the position
      positionAndRangeController.setRange(positionAndRangeController.getRange());

      // Details are shown in place only for a MainActivity host with a navigator. In every other
      // case they go back as a result and the activity finishes.
      if (trackSelection != null && activity instanceof MainActivity) {
         ((MainActivity) activity).showMapObjectInfo(details, false);
      } else {
         // return the details to the calling activity
         Intent intent = new Intent();
         // putExtra accepts details only as a Serializable or Parcelable value. Callers read it
         // under this key.
         intent.putExtra("com.ralnoza.plan2nav.EXTRA_MAPINFO", details);
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
      }
   }

   @Override
   public final void onDetailsNavigate(IndexedPosition position) {
      // Same routing rule as onDetailsLocate, but the map position is not changed.
      if (trackSelection != null && activity instanceof MainActivity) {
         ((MainActivity) activity).navigationOverlayLayout.setClickable(false);
         ((MainActivity) activity).navigateTo(position);
      } else {
         // return the point to navigate to the calling activity
         Intent intent = new Intent();
         intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT", position);
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
      }
   }
}
