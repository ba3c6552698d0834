package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchInputFragment.ActiveCaptainSearchInputFragmentListener;
import com.ralnoza.plan2nav.fragment.ActiveCaptainSearchResultFragment;
import com.ralnoza.plan2nav.model.ItemList;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Used inside activities that operate searches. It can either relay search results to another
 * activity or directly build search result fragment.
 */
final class SearchInputListener implements ActiveCaptainSearchInputFragmentListener
{
    private SearchGotoNavigator launcher;
    private FragmentActivity host;

    SearchInputListener( SearchGotoNavigator gotoLauncher, FragmentActivity activity )
    {
        launcher = gotoLauncher;
        host = activity;
    }

    /**
     * If there is no launcher and the host is not an ActiveCaptainSearchActivity, the results are
     * dropped.
     */
    @Override
    public final void onActiveCaptainSearchDone( ItemList results )
    {
        if ( launcher != null )
        {
            // relay results
            Bundle bundle = new Bundle();
            // ItemList is Serializable, which is what lets the results travel in the bundle.
            bundle.putSerializable( "com.ralnoza.plan2nav.EXTRA_ACTIVE_CAPTAIN_SEARCH_RESULTS", results );
            launcher.openWithExtras( host, 0, 21, bundle );
        }
        else if ( host instanceof ActiveCaptainSearchActivity )
        {
            // forwards the results to a Search Result Fragment, creating it if needed
            ActiveCaptainSearchActivity ownerActivity = (ActiveCaptainSearchActivity) host;

            FragmentManager fragM = ownerActivity.getSupportFragmentManager();
            // The same tag is used when adding, so a second search finds this fragment instead of
            // stacking a new one.
            ActiveCaptainSearchResultFragment resultFragment = (ActiveCaptainSearchResultFragment) fragM
                .findFragmentByTag( "com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH_RESULT" );

            if ( resultFragment == null )
            {
                resultFragment = ActiveCaptainSearchResultFragment.newInstance( results );
                FragmentTransaction ta = fragM.beginTransaction();
                ta.replace( R.id.layout_active_captain_search_fragment_container, resultFragment,
                    "com.ralnoza.plan2nav.TAG_ACTIVE_CAPTAIN_MARKER_SEARCH_RESULT" );
                // On the back stack, so Back returns from the results to the input.
                ta.addToBackStack( null );
                ta.commit();
            }
            // the listener is set again on every call, also for an existing fragment
            resultFragment.setListener( ActiveCaptainSearchActivity.createResultListener( ownerActivity, null ) );
        }
    }
}
