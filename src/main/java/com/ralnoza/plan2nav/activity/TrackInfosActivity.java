/*
 * Shows the details of one track whose integer id comes in as an intent extra, using a
 * TrackInfosFragment declared in the layout. onCreate gives the fragment the id and a listener
 * built by createListener with a null SearchGotoNavigator. onDeleteConfirmed lets the base class
 * handle a confirmed delete first, then passes it on to the same fragment.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.BaseFragment;
import com.ralnoza.plan2nav.fragment.TrackInfosFragment;
import com.ralnoza.plan2nav.fragment.TrackInfosFragment.TrackInfoListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Implementation of a track info screen.
 * 
 */
public class TrackInfosActivity extends BaseActivity {

   /**
    * Creates a TrackInfoListener for the given activity.
    * 
    * @param activity The activity
    * @param trackSelection The trackSelection controller
    * 
    * @return The listener
    */
   public static TrackInfoListener createListener(FragmentActivity activity, SearchGotoNavigator trackSelection) {
      return new TrackInfoListenerImpl(activity, trackSelection);
   }
   
   @Override
   protected final void onDeleteConfirmed(long identifier) {
      super.onDeleteConfirmed(identifier);

      // The fragment is looked up by its layout id on every call. If it is not attached, only the
      // base class sees the delete.
      BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_trackinfo);
      if (fragment == null) {
         return;
      }

      fragment.deleteConfirmed(identifier);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.trackinfo_activity);

      // -1 means no track. A missing key and a stored -1 both end the activity before any fragment
      // is set up.
      int trackId = -1;
      Bundle extras = getIntent().getExtras();

      if ((extras != null) && (extras.containsKey("com.ralnoza.plan2nav.EXTRA_TRACK_INFO"))) {
         trackId = extras.getInt("com.ralnoza.plan2nav.EXTRA_TRACK_INFO", -1);
      }

      if (trackId == -1) {
         log.e("No tracks given in intent extras!");
         finish();
         return;
      }

      FragmentManager fragmentManager = getSupportFragmentManager();
      if (fragmentManager == null) {
         return;
      }

      TrackInfosFragment trackInfos = (TrackInfosFragment) fragmentManager.findFragmentById(R.id.fragment_trackinfo);
      if (trackInfos != null) {
         trackInfos.setTrackId(trackId);
         // Null is passed as the navigator here, while createListener also accepts one from other
         // callers.
         trackInfos.setListener(createListener(this, null));
      }
   }

}
