/*
 * Lists recorded tracks in a TrackListFragment declared in the layout. onCreate gives the fragment
 * a listener from createListener with a null SearchGotoNavigator, then has it load the tracks for
 * this activity. onActivityResult reloads the list after a successful request 8. When a returned
 * intent carries the centre-map value, onActivityResult copies it into this activity's own result
 * and finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.TrackListFragment;
import com.ralnoza.plan2nav.fragment.TrackListFragment.TrackListListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

import java.io.Serializable;

/**
 * Implementation of a track list screen.
 * 
 */
public class TrackListActivity extends BaseActivity {

   /**
    * Creates a TrackListListener for the given activity.
    * 
    * @param activity The activity
    * @param trackSelection The trackSelection controller
    * 
    * @return The listener
    */
   public static TrackListListener createListener(FragmentActivity activity, SearchGotoNavigator trackSelection) {
      return new TrackListListenerImpl(trackSelection, activity);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 8 with RESULT_OK reloads the list. Any other result leaves it unchanged.
      if (requestCode == 8 && resultCode == RESULT_OK) {
         FragmentManager fragmentManager = getSupportFragmentManager();
         if (fragmentManager != null) {
            TrackListFragment trackList = (TrackListFragment) fragmentManager.findFragmentById(R.id.fragment_tracklist);
            if (trackList != null) {
               trackList.updateTracks();
            }
         }
      }
      
      // This check runs for every request code and result code, so any returned intent with the
      // centre-map extra closes this screen. getExtras is not null here because hasExtra was true.
      if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT")) {
         Intent retIntent = new Intent();
         setResult(RESULT_OK, retIntent);

         Serializable latLng = data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT");
         retIntent.putExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT", latLng);
         finish();         
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.tracklist_activity);

      FragmentManager fragmentManager = getSupportFragmentManager();
      if (fragmentManager == null) {
         return;
      }

      TrackListFragment trackList = (TrackListFragment) fragmentManager.findFragmentById(R.id.fragment_tracklist);
      if (trackList != null) {
         trackList.setListener(createListener(this, null));
         trackList.loadTracks(this);
      }
   }

}
