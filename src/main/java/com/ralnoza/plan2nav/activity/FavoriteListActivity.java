/*
 * Hosts the favorites list fragment and relays results from activities that report back to it on
 * to its own caller. onCreate finds the fragment by id and gives it a listener built by
 * createListener with a null navigator. onActivityResult handles request code 2: RESULT_OK makes
 * the fragment reload its favorites, while result code 1 with a favorite extra returns that
 * favorite to the caller with result code 1 and finishes. Separately, for any request code, result
 * data holding a navigate-to-point extra is copied into a new intent, returned as RESULT_OK, and
 * the activity finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.FavoriteListFragment;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Activity that shows the list of favorites.
 */
public class FavoriteListActivity extends BaseActivity {

    public static FavoriteListFragment.FavoriteListListener createListener(final FragmentActivity activity,
                                                                           final SearchGotoNavigator searchGotoNavigator) {
        return new FavoriteListListener(activity, searchGotoNavigator);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Navigation result
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                // refresh the list of favorites
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager != null) {
                    FavoriteListFragment favoritesFragment = (FavoriteListFragment) fragmentManager
                            .findFragmentById(R.id.fragment_favoritelist);
                    if (favoritesFragment != null) {
                        favoritesFragment.updateFavorites();
                    }
                }
            } else if (resultCode == 1) {

                // pass the chosen favorite back to the caller
                if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE")) {
                    // The favorite is read back as a Serializable and put unchanged into a new
                    // intent, so the caller receives it under the same extra key with the same
                    // result code 1.
                    FavoritePoint favorite = (FavoritePoint) data.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE");

                    // finish and send the position info to the earlier activity (above)
                    Intent intent = new Intent();

                    intent.putExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE", favorite);
                    setResult(1, intent);
                    finish();
                }
            }
        }

        // forward a navigate-to point to the caller
        if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT")) {
            // finish and send the position info to the earlier activity (above)
            Intent intent = new Intent();
            // Only this one extra is copied; any other extras in the returned data are not passed
            // on to the caller.
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT"));

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.favoritelist_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FavoriteListFragment favoriteListFragment = (FavoriteListFragment) fragmentManager
                    .findFragmentById(R.id.fragment_favoritelist);
            // The fragment comes from the layout inflated above, so setContentView must run before
            // this lookup; if the fragment is not found, no listener is set.
            if (favoriteListFragment != null) {
                SearchGotoNavigator searchGotoNavigator = null; // nothing for activity to do with it , leaving it null
                favoriteListFragment.setListener(createListener(this, searchGotoNavigator));
            }
        }
    }
}
