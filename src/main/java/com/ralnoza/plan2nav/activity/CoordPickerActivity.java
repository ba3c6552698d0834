package com.ralnoza.plan2nav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.CoordPickerFragment;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Hosts the coordinate picker fragment and preloads it with a coordinate passed in the intent
 * extras.
 */
public class CoordPickerActivity extends BaseActivity
{
    private String coordinateString;

    private int coordinateType;

    /**
     * Call this method to create an instance of an object that will handle
     * coord picker action UI events.
     * 
     * @param activity Activity with fragment for coord selection
     * @param navigator SearchGotoNavigator that will be connected to the
     *            listener created by this method
     * @return instance of the listener
     */
    public static CoordPickerFragment.CoordPickerFragmentListener createFragmentListener(
            FragmentActivity activity, SearchGotoNavigator navigator)
    {
        return new CoordPickerListener(navigator, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.coordpicker_activity);

        // Get coordinate information
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            coordinateString =
                    extras.getString("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING");
            // getInt gives 0 when the type extra is absent.
            coordinateType =
                    extras.getInt("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE");
        }

        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null)
        {
            CoordPickerFragment fragment =
                    (CoordPickerFragment)fragmentManager
                            .findFragmentById(R.id.fragment_coordpicker);
            if (fragment != null)
            {
                fragment.setListener(createFragmentListener(this, null));

                // The type is applied only together with a non-empty coordinate string; a type on
                // its own is ignored.
                if (!TextUtils.isEmpty(coordinateString))
                {
                    fragment.setCoordInfo(coordinateString, coordinateType);
                }
            }
        }
    }
}
