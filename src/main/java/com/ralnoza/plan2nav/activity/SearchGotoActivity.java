/*
 * Hosts the search-and-goto fragment and turns results from the screens it starts into its own
 * result for its caller. Request codes 4, 5, 15 and 6 pass a RESULT_OK result on, code 7 handles a
 * favorite point, and otherwise a centre-map extra is relayed. Two further checks then run for
 * every result, whatever its request code: one for a navigate-to-point extra and one for a
 * waypoint extra with its route info.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.analytics.agent.AnalyticsAgent;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.SearchAndGotoFragment;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

public class SearchGotoActivity extends BaseActivity {

    /**
     * Creates the SearchGotoListener.
     *
     * @param activity  The Activity that creates the SearchGotoListener.
     * @param navigator The navigator handed to the listener.
     * @return The SearchGotoListener
     */
    public static SearchAndGotoFragment.SearchGotoFragmentListener createSearchGotoListener(
            final FragmentActivity activity, final SearchGotoNavigator navigator) {
        // The navigator may be null; onCreate passes null.
        return new SearchGotoListener(navigator, activity);
    }

    /**
     * Sets RESULT_OK with no data Intent, for child screens that returned OK without data.
     */
    private void finishWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {
        // For codes 4, 5, 15 and 6, a non-OK result sets nothing here and the activity stays open.
        // The checks after this chain still examine the data.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    finishWithSuccess();
                }
            }
        } else if (requestCode == 5) {
            // Logged for request 5 whatever the result code.
            AnalyticsAgent.onScreenClosed();
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    finishWithSuccess();
                }
            }
        } else if (requestCode == 15) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    finishWithSuccess();
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    finishWithSuccess();
                }
            }
        } else if (requestCode == 7 && data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE")) {
            if (resultCode == Activity.RESULT_OK) {
                finishWithSuccess();
            } else if (resultCode == 1) {
                final FavoritePoint favoritePoint = (FavoritePoint) data.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE");
                final Intent entityIntent = new Intent();
                entityIntent.putExtra("com.ralnoza.plan2nav.EXTRA_FAVORITE", favoritePoint);
                setResult(1, entityIntent);
                finish();
            }
        } else if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT")) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT",
                    data.getSerializableExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT"));
            finish();
        }
        // Runs after the chain for any request code. A matching extra sets a new result holding
        // only this extra, even if a branch above already set a result and called finish.
        if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT")) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_POINT"));
            finish();
        }
        // Also checked independently, so one returned Intent can trigger several of these blocks,
        // each calling setResult and finish.
        if (data != null && data.hasExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT")) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_NAVIGATE_TO_WAYPOINT"));
            intent.putExtra("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO",
                    data.getExtras().getSerializable("com.ralnoza.plan2nav.EXTRA_ROUTE_INFO"));
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.searchgoto_activity);


        final FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            final SearchAndGotoFragment searchGotoFragment = (SearchAndGotoFragment) fm.findFragmentById(R.id.fragment_searchandgoto);
            if (searchGotoFragment != null) {
                // The listener is built with a null navigator.
                searchGotoFragment.setListener(createSearchGotoListener(this, null));
            }
        }
    }
}
