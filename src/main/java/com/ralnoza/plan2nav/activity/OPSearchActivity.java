/*
 * Hosts the search fragment and returns any successful result of an activity that reports back to
 * it to its own caller. onCreate finds the fragment by id in the inflated layout and gives it the
 * listener from createListener with a null navigator. onActivityResult forwards the data of any
 * RESULT_OK, whatever the request code, and finishes.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.OPSearchFragment;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Search activity, which hosts the search fragment.
 */
public class OPSearchActivity extends BaseActivity {

    public static OPSearchFragment.OPSearchFragmentListener createListener(final FragmentActivity activity,
                                                                            final SearchGotoNavigator searchGotoNavigator) {
        // The constructor takes the navigator first and then the activity, the reverse of this
        // method's parameter order.
        return new OPSearchDoneListener(searchGotoNavigator, activity);
    }

    /**
     * Passes an OK result on to the caller and finishes.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Any other result code leaves this activity running and sets no result.
        if (resultCode == RESULT_OK) {

            setResult(resultCode, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.opsearch_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            OPSearchFragment opSearchFragment = (OPSearchFragment) fragmentManager
                    .findFragmentById(R.id.fragment_opsearch);
            if (opSearchFragment != null) {

                SearchGotoNavigator searchGotoNavigator = null; // nothing for activity to do , leaving it null

                opSearchFragment.setListener(createListener(this, searchGotoNavigator));
            }
        }
    }
}
