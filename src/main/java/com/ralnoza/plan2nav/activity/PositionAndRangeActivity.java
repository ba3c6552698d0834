/*
 * Hosts the position and range fragment and feeds coordinate entry results into it. onCreate sets
 * the layout, gives the fragment found by id a listener from createListener with a null navigator,
 * and asks for the soft keyboard to stay hidden. onActivityResult acts only on request code 0 with
 * RESULT_OK and non-null data: it reads the coordinate string and type from the extras and passes
 * them to the fragment's updateCoordValue.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.PositionAndRangeFragment;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;

/**
 * Position and range activity, which hosts the position and range fragment.
 */
public class PositionAndRangeActivity extends BaseActivity {

    public static PositionAndRangeFragment.PositionAndRangeFragmentListener createListener(final FragmentActivity activity,
                                                                  final SearchGotoNavigator searchGotoNavigator) {
        return new PositionPickerListener(activity, searchGotoNavigator);

    }

    /**
     * Result from coordinate entry.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
        case 0:
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    String coordValue = data.getStringExtra("com.ralnoza.plan2nav.EXTRA_COORDINATE_STRING");
                    // When the type extra is missing, the default 1 is used; a missing string
                    // extra gives null, which is passed on unchanged.
                    int coordType = data.getIntExtra("com.ralnoza.plan2nav.EXTRA_COORDINATE_TYPE", 1);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    if (fragmentManager != null) {
                        PositionAndRangeFragment paRFragment = (PositionAndRangeFragment) fragmentManager
                                        .findFragmentById(R.id.fragment_positionandrange);
                        // If the fragment is not in the layout, the coordinate result is dropped.
                        if (paRFragment != null) {
                            paRFragment.updateCoordValue(coordValue, coordType);
                        }
                    }
                }
            }
            break;
        default:
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.positionandrange_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            PositionAndRangeFragment positionAndRangeFragment =
                (PositionAndRangeFragment) fragmentManager.findFragmentById(R.id.fragment_positionandrange);
            if (positionAndRangeFragment != null) {
                SearchGotoNavigator searchGotoNavigator = null; // nothing for activity to do , leaving it null
                positionAndRangeFragment.setListener(createListener(this, searchGotoNavigator));
            }
        }

        // This is set after the fragment is wired up; SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the
        // keyboard from opening when the window gains focus, even when a text field has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

}
