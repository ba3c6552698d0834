package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.fragment.CoordPickerFragment.CoordPickerFragmentListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Implementation of the CoordPickerFragment listener. If a SearchGotoNavigator is given, the picked coordinate is
 * passed to it.<br>
 * Otherwise the current activity will be finished and will send the results back to the parent activity.
 * 
 */
final class CoordPickerListener implements CoordPickerFragmentListener {
   /** The SearchGotoNavigator controller. */
   private SearchGotoNavigator trackSelection;

   /** The activity that executed the form. */
   private FragmentActivity activity;

   /**
    * Creates a coordinate picker listener
    * 
    * @param trackSelection The SearchGotoNavigator controller
    * @param activity The activity that executed the form
    */
   CoordPickerListener(SearchGotoNavigator trackSelection, FragmentActivity activity) {
      this.trackSelection = trackSelection;
      this.activity = activity;
   }

   @Override
   public final void onCoordPicked(final String coordinateString, final int coordinateType) {
      // With a navigator, the activity stays open and the coordinate goes to the previous
      // fragment. Otherwise it is returned as the activity result.
      if (trackSelection != null) {
         Bundle args = new Bundle();
         // The argument keys match the result extras below, so receivers read the same keys on
         // either path.
         args.putString("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING", coordinateString);
         args.putInt("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE", coordinateType);
         trackSelection.goBackToPrevFragment(activity, args);
      } else {
         Intent intent = new Intent();
         intent.putExtra("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING", coordinateString);
         intent.putExtra("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE", coordinateType);
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
      }
   }
}
