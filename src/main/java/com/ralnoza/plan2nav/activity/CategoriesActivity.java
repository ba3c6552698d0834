/*
 * DetailsActivity variant for categories that changes the layout, the fragment tag and how the
 * fragment is set up.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.CategoriesFragment;

/**
 * Activity hosting the categories fragment.
 */
public class CategoriesActivity extends DetailsActivity
{
    /**
     * Unlike the base version, nothing is added when no fragment has the tag; the listener is only
     * attached to a fragment that is already present.
     */
    @Override
    protected final void setUpFragment()
    {
        setContentView(R.layout.categories_activity);

        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null)
        {
            CategoriesFragment fragment =
                    (CategoriesFragment)fragmentManager.findFragmentByTag(getString(
                            R.string.tag_fragment_categories));
            if (fragment != null)
            {
                fragment.setListener(createFragmentListener(this, null));
            }
        }
    }

    @Override
    protected final String getFragmentTag()
    {
        return getString(R.string.tag_fragment_categories);
    }

    /**
     * DetailsActivity.onCreate calls setUpFragment, which runs the override above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
