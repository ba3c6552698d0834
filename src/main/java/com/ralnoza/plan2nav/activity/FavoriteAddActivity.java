/*
 * Screen for adding or editing a favorite. onCreate builds a FavoritePoint from the intent, either
 * by wrapping a GeoPosition or by taking a FavoritePoint as it is, and finishes when neither
 * yields one. Otherwise it sets the title and hands the favorite and a listener to the fragment in
 * the layout. The pin color and delete hooks from BaseActivity are forwarded to that same
 * fragment, found by its id.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.BaseFragment;
import com.ralnoza.plan2nav.fragment.FavoriteAddFragment;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.FavoritePoint;
import com.ralnoza.plan2nav.model.GeoPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.favoritecontroller.FavoriteControllerInterface;

/**
 * Activity used to populate information needed by the app to associate and
 * describe a favorite location.
 */
public class FavoriteAddActivity extends BaseActivity
{
    /**
     * Call this method to create an instance of an object that will handle
     * favorite add action UI events.
     * 
     * @param activity Activity with fragment for setting up the favorite point
     * @param navigator SearchGotoNavigator that will be connected to the
     *            listener created by this method
     * @return instance of the listener
     */
    public static FavoriteAddFragment.FavoriteAddListener createListener(
            FragmentActivity activity, SearchGotoNavigator navigator)
    {
        return new FavoriteAddListener(activity, navigator);
    }

    /**
     * Reaches the controller through the application object, so any activity of this app can be
     * passed.
     */
    static FavoriteControllerInterface getFavoritesController(Activity activity)
    {
        return ((Plan2NavApplication)activity.getApplication()).getFavoriteController();
    }

    /**
     * Calls the base hook first, then updates the fragment if it is in the layout. Without the
     * fragment, the color choice is dropped.
     */
    @Override
    protected final void onPinColorChanged(int color)
    {
        super.onPinColorChanged(color);
        FavoriteAddFragment fragment =
                (FavoriteAddFragment)getSupportFragmentManager().findFragmentById(
                        R.id.fragment_favoriteadd);
        if (fragment != null)
        {
            fragment.updatePinColor(color);
        }
    }

    @Override
    protected final void onDeleteConfirmed(long favoriteId)
    {
        super.onDeleteConfirmed(favoriteId);
        // Only the BaseFragment type is needed here, because deleteConfirmed is the only call made
        // on it.
        BaseFragment fragment =
                (BaseFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_favoriteadd);
        if (fragment != null)
        {
            fragment.deleteConfirmed(favoriteId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.favoriteadd_activity);

        final TextView textTitle =
                (TextView)findViewById(R.id.text_favoriteadd_title);

        // Get extras with favorite
        FavoritePoint favorite = null;

        Bundle extras = getIntent().getExtras();

        // The map-info extra takes priority: when both keys are present, the favorite extra is
        // ignored.
        if (extras != null
                && extras.containsKey("com.ralnoza.plan2nav.EXTRA_MAPINFO"))
        {
            GeoPosition position =
                    (GeoPosition)extras
                            .getSerializable("com.ralnoza.plan2nav.EXTRA_MAPINFO");

            // A key that is present but holds null leaves favorite null, which ends the activity
            // below.
            if (position != null)
            {
                favorite = new FavoritePoint(position);
            }
        }
        else if (extras != null
                && extras.containsKey("com.ralnoza.plan2nav.EXTRA_FAVORITE"))
        {
            favorite =
                    (FavoritePoint)extras
                            .getSerializable("com.ralnoza.plan2nav.EXTRA_FAVORITE");
        }

        // finish does not return from onCreate; the else branch is what keeps the rest from
        // running.
        if (favorite == null)
        {
            log.error("No Favorite given in intent extras!");
            finish();
        }
        else
        {
            // An id other than BaseEntity.NO_ID shows the edit title, and NO_ID shows the add
            // title.
            if (favorite.getId() != BaseEntity.NO_ID)
            {
                textTitle.setText(R.string.edit_favorite);
            }
            else
            {
                textTitle.setText(R.string.add_favorite);
            }

            android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null)
            {
                FavoriteAddFragment fragment =
                        (FavoriteAddFragment)fragmentManager
                                .findFragmentById(R.id.fragment_favoriteadd);
                if (fragment != null)
                {
                    // Both calls need the fragment from the layout; if it is missing, the favorite
                    // is never shown.
                    fragment.setFavorite(favorite);
                    fragment.setListener(
                            createListener(this, null));
                }
            }
        }
    }
}
