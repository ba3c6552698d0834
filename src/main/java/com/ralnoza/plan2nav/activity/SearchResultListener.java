/*
 * Reacts to a clicked search result by packing its details under EXTRA_MARKER. With a
 * SearchGotoNavigator, the bundle is handed to openWithExtras. Without one, and only inside
 * ActiveCaptainSearchActivity, the details screen is started directly. Any other host does
 * nothing.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchResultFragment.ActiveCaptainSearchResultFragmentListener;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Opens {@link ActiveCaptainDetailsActivity} with
 * {@link ActiveCaptainDetailsActivity#EXTRA_MARKER} as the selected details.
 */
final class SearchResultListener implements ActiveCaptainSearchResultFragmentListener
{
	private SearchGotoNavigator launcher;
	private FragmentActivity host;

	SearchResultListener( SearchGotoNavigator gotoLauncher, FragmentActivity activity )
	{
		launcher = gotoLauncher;
		host = activity;
	}

	@Override
	public final void onActiveCaptainSearchResultClicked( ActiveCaptainDetails details )
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable( ActiveCaptainDetailsActivity.EXTRA_MARKER, details );

        if ( launcher != null )
        {
            // Request code 13 is the same one used when the details activity is started directly
            // below.
            launcher.openWithExtras( host, 13, 22, bundle );
        }
        else if ( host instanceof ActiveCaptainSearchActivity )
        {
            Intent intent = new Intent( host, ActiveCaptainDetailsActivity.class );
            intent.putExtras( bundle );
            // Started for a result, so the host's onActivityResult receives request code 13.
            host.startActivityForResult( intent, 13 );
        }
	}
}
