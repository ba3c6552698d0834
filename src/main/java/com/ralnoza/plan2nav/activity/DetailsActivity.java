package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.DetailsFragment;
import com.ralnoza.plan2nav.model.ProgressListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Shows search results and details in one fragment found by getFragmentTag(). It registers as the
 * application's page listener so that new result pages rebuild the content.
 */
public class DetailsActivity extends BaseActivity implements ProgressListener
{
    // The timestamp of the query the content is currently displaying, or -1
    // if none was given.
    private long lastQueryTimestamp = -1;

    /**
     * Call this method to create an instance of an object that will handle
     * details action UI events.
     * 
     * @param activity Activity with fragment for search results and details
     * @param navigator SearchGotoNavigator that will be connected to the
     *            listener created by this method
     * @return instance of the listener
     */
    public static DetailsFragment.DetailsFragmentListener createFragmentListener(
            FragmentActivity activity, SearchGotoNavigator navigator)
    {
        return new DetailsListener(activity, navigator);
    }

    /**
     * Call this method to go back to the root of results list.
     * 
     * @param activity Activity with fragment for search results and details
     */
    protected static void rewindDetailsFragment(FragmentActivity activity)
    {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();

        if (fragmentManager != null)
        {
            DetailsFragment detailsFragment =
                    (DetailsFragment)fragmentManager.findFragmentByTag(activity
                            .getString(R.string.tag_fragment_details));

            if (detailsFragment != null)
            {
                detailsFragment.rewind();
            }
        }
    }

    /**
     * The old fragment's listener is cleared before the transaction so it sends no more events to
     * this activity. The content is then rebuilt.
     */
    private void resetContent()
    {
        log.d("resetContent called");
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();

        DetailsFragment detailsFragment =
                (DetailsFragment)fragmentManager.findFragmentByTag(getFragmentTag());

        // Remove the fragment just in case
        if (detailsFragment != null)
        {
            detailsFragment.setListener(null);
            android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(detailsFragment);
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        
        setUpFragment();
    }

    // Resets the content on page 0, or on page 1 when the timestamp differs
    // from the one of the displayed query.
    @Override
    public final void onProgress(int page, long timestamp)
    {
        // Page 0 always resets. Page 1 resets only when it belongs to a query other than the one
        // shown. Other pages are ignored.
        if (page == 0)
        {
            resetContent();
        }
        else if (page == 1)
        {
            if (timestamp != lastQueryTimestamp)
            {
                resetContent();
            }
        }
    }
    
    /**
     * Sets the layout and adds a details fragment only when none is found under the tag, so an
     * existing fragment is reused. The listener is set on every call.
     */
    protected void setUpFragment()
    {
        log.d("setupContent called");
        setContentView(R.layout.details_activity);
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();

        DetailsFragment detailsFragment =
                (DetailsFragment)fragmentManager.findFragmentByTag(getFragmentTag());

        // Instantiate the main fragment just in case
        if (detailsFragment == null)
        {
            detailsFragment = DetailsFragment.newInstance();
            android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.layout_details_container, detailsFragment,
                    getFragmentTag());
            ft.commit();
        }

        detailsFragment.setListener(createFragmentListener(this, null));
    }

    /**
     * Subclasses override this to run the same logic under their own fragment tag.
     */
    protected String getFragmentTag()
    {
        return getString(R.string.tag_fragment_details);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK passes the child's result up and finishes this activity. Other result
        // codes leave it open.
        switch (resultCode)
        {
        case RESULT_OK:
            if (data != null)
            {
                setResult(resultCode, data);
                finish();
            }
            else
            {
                setResult(resultCode);
                finish();
            }
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        boolean done = false;
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null)
        {
            DetailsFragment detailsFragment = (DetailsFragment)fragmentManager
                    .findFragmentByTag(getFragmentTag());
            if (detailsFragment != null)
            {
                // Returns true if there is a previous item to go back to,
                // otherwise false and this method is in charge of finishing the
                // activity
                done = detailsFragment.previousItem();
            }
        }

        if (!done)
        {
            // If the details fragment cannot go back
            // any more then we can finish self
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Correct if necessary
        if (getIntent().getExtras() != null)
        {
            // Keeps -1 when the extra is missing.
            lastQueryTimestamp =
                    getIntent().getExtras()
                            .getLong("com.ralnoza.plan2nav.INFO_CONTROLLER_QUERY_TIMESTAMP", -1);
        }

        // Aligning with the application's latest timestamp makes later page-1 events compare
        // against the newest query.
        if (lastQueryTimestamp != -1)
        {
            // Someone gave us a timestamp. Make sure it is valid
            if (app != null && lastQueryTimestamp != app.getLastTimestamp())
            {
                // Timestamps don't match, use the latest one
                lastQueryTimestamp = app.getLastTimestamp();
            }
        }
        app.setPageListener(this);
        setUpFragment();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cleared so the application stops calling into a destroyed activity.
        app.setPageListener(null);
    }

    @Override
    protected void onPause()
    {
        // Rewinds only when the activity is leaving for good, not on ordinary pauses.
        if (isFinishing())
        {
            rewindDetailsFragment(this);
        }
        super.onPause();
    }
}
