/*
 * Shows the nearby panel by overriding two DetailsActivity methods: setUpFragment sets the layout
 * and gives the fragment found by tag a listener from createFragmentListener with a null second
 * argument, and getFragmentTag returns that same tag string.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.NearbyFragment;

/**
 * Displays the 'Nearby' view panel.
 */
public class NearbyActivity extends DetailsActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void setUpFragment() {

        setContentView(R.layout.nearby_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // The lookup is by tag rather than by id; if no fragment has that tag, no listener is
            // set.
            NearbyFragment nearbyFragment = (NearbyFragment) fragmentManager
                    .findFragmentByTag(getString(R.string.tag_fragment_nearby));
            if (nearbyFragment != null) {
                nearbyFragment.setListener(createFragmentListener(this, null));
            }
        }
    }

    @Override
    protected final String getFragmentTag() {

        return getString(R.string.tag_fragment_nearby);
    }
}
