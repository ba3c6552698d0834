/*
 * Hosts a search input fragment and, when one exists, a search result fragment, and gives each a
 * listener from the two static factories. When neither tagged fragment is present, only the input
 * fragment is created. When either exists, listeners are set only on the fragments found. A
 * RESULT_OK for request code 13 passes its data back to this activity's caller and closes the
 * screen.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchInputFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchInputFragment.ActiveCaptainSearchInputFragmentListener;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchResultFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchResultFragment.ActiveCaptainSearchResultFragmentListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

public class ActiveCaptainSearchActivity extends BaseActivity {

	/**
	 * Static factories, so other hosts can build the same listeners; onCreate passes a null
	 * navigator to both.
	 */
	public static ActiveCaptainSearchInputFragmentListener createInputListener(FragmentActivity activity, SearchGotoNavigator searchNavigator) {
		return new SearchInputListener(searchNavigator, activity);
	}
	
	public static ActiveCaptainSearchResultFragmentListener createResultListener(FragmentActivity activity, SearchGotoNavigator searchNavigator) {
		return new SearchResultListener(searchNavigator, activity);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// The returned Intent is forwarded unchanged. super is still called below, even after
    	// finish.
    	if(requestCode == 13 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
    	}
    	super.onActivityResult(requestCode, resultCode, data);
    }
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.active_captain_search_activity);

		FragmentManager fm = getSupportFragmentManager();

		// True when the fragment manager already holds either tagged fragment, for example after
		// recreation.
		boolean hasFragment = (fm.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH") != null)
				|| (fm.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH_RESULT") != null);

		if (!hasFragment) {
			// hasFragment is false on this path, so this lookup returns null and a new input
			// fragment is always created.
			ActiveCaptainSearchInputFragment input = (ActiveCaptainSearchInputFragment) fm
					.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH");

			if (input == null) {
				input = new ActiveCaptainSearchInputFragment();

				FragmentTransaction t = fm.beginTransaction();
				// replace removes any fragment already in the container before the input fragment
				// is added.
				t.replace(R.id.layout_active_captain_search_fragment_container, input, "com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH");
				t.commit();
			}

			input.setListener(createInputListener(this, null));
		} else {
			ActiveCaptainSearchInputFragment input = (ActiveCaptainSearchInputFragment) fm
					.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH");

			if (input != null) {
				input.setListener(createInputListener(this, null));
			}

			// The result fragment may exist without the input fragment, so each one is checked for
			// null on its own.
			ActiveCaptainSearchResultFragment search = (ActiveCaptainSearchResultFragment) fm
					.findFragmentByTag("com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH_RESULT");

			if (search != null) {
				search.setListener(createResultListener(this, null));
			}
		}
	}
}
