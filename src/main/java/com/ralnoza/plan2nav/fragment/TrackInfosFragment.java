/*
 * Shows the details of one recorded track and lets the user rename it, toggle its visibility,
 * export it to GPX, delete it or show it on the map. The track id arrives through setTrackId or
 * the saved state. populateTrackData then loads the TrackInfo from the application's track
 * controller, caches it and fills the views. The buttons read the cached track and hand the action
 * to a TrackInfoListener. Deletion has two steps: onConfirmDelete asks for confirmation, then
 * deleteConfirmed calls onDeleteTrack.
 */
package com.ralnoza.plan2nav.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.trackcontroller.TrackInfo;

import java.util.Date;

public class TrackInfosFragment extends BaseFragment {

    /**
     * An interface that listens to track info events.
     */
    public interface TrackInfoListener {

        void onConfirmDelete(long trackId, String message);

        void onDeleteTrack(int trackId);

        void onSaveTrack(int trackId, String name, boolean visible);

        void onSaveTrackToGPX(int trackId, String fileName);

        void onShowTrackOnMap(TrackInfo track);
    }

    /**
     * Key for the track id in the saved instance state.
     */
    private static final String STATE_TRACK_ID = "com.ralnoza.plan2nav.STATE_TRACK_ID";

    /** The listener. */
    TrackInfoListener listener;

    /** The save button. */
    private View mSaveButton;

    /** The export button. */
    private View mExportButton;

    /** The delete button. */
    private View mDeleteButton;

    /** The show button. */
    private View mShowButton;

    /** The distance. */
    private TextView mTDistance;

    /** The avg speed. */
    private TextView nTAvgSpeed;

    /** The max speed. */
    private TextView mTMaxSpeed;

    /** The visibility as text. */
    TextView mTVisibilityValue;

    /** The visibility as checkbox. */
    CheckBox mTVisibilityCheckbox;

    /** The track object that has the data. */
    TrackInfo track;

    /** The layout track visibility. */
    private ViewGroup mTVisibility;

    /** The layout track name. */
    private ViewGroup mTName;

    /** The duration. */
    private TextView mTDuration;

    /** The end time. */
    private TextView mTEndTime;

    /** The end location. */
    private TextView mTEndLocation;

    /** The start time. */
    private TextView mTStartTime;

    /** The start location. */
    private TextView mTStartLocation;

    /** The track name. */
    EditText mTNameValue;

    /** The track Id. */
    private int trackId = -1;

    /**
     * Checks if is valid.
     * @param context the context
     * @return true, if is valid
     */
    final boolean isValid(Context context) {
        boolean valid = true;
        // A missing name puts an error on the field and returns false, which stops the save; a
        // non-empty name clears any earlier error.
        if (mTNameValue != null && TextUtils.isEmpty(mTNameValue.getText())) {
            mTNameValue.setError(context.getString(R.string.error_name_missing));
            valid = false;
        } else {
            mTNameValue.setError(null);
        }

        return valid;
    }

    /**
     * Load track object.
     * @param trackId the track id
     * @return the track object
     */
    private TrackInfo loadTrackObject(int trackId) {
        // Needs an attached activity, because the controller is reached through the application
        // object.
        return ((Plan2NavApplication) getActivity().getApplication()).getTrackController().getTrackInfo(trackId);
    }

    /**
     * Populate track data.
     */
    private void populateTrackData() {
        // Skipped while detached. The loaded track is kept until another trackId is set.
        if (getActivity() != null) {
            // Avoids asking the controller again when the same id is shown twice.
            if (track == null || track.getId() != trackId) {
                track = loadTrackObject(trackId);
            }
            mTNameValue.setText(track.getName());
            mTStartLocation.setText(UnitFormatUtil.formatLatitude(getActivity(), track.getStartLat()) + " "
                    + UnitFormatUtil.formatLongitude(getActivity(), track.getStartLon()));
            mTEndLocation.setText(UnitFormatUtil.formatLatitude(getActivity(), track.getEndLat()) + " "
                    + UnitFormatUtil.formatLongitude(getActivity(), track.getEndLon()));
            mTStartTime.setText(new Date(track.getStartTime()).toLocaleString());
            mTEndTime.setText(new Date(track.getEndTime()).toLocaleString());

            // The times are in milliseconds, so dividing by 1000 gives whole seconds; any
            // remainder is dropped.
            long diffTime = (track.getEndTime() - track.getStartTime()) / 1000;
            // The four entries are printed as days, hours, minutes and seconds. For example, [0,
            // 1, 2, 5] yields "01h 02m 05s", and a positive first entry adds a prefix such as "1d
            // ".
            int[] duration = AppUtil.toDaysHoursMinutesSeconds(diffTime);
            StringBuffer diffText = new StringBuffer();
            if (duration[0] > 0) {
                diffText.append(duration[0] + "d ");
            }
            diffText.append(String.format("%02d", duration[1]) + "h " + String.format("%02d", duration[2]) + "m "
                    + String.format("%02d", duration[3]) + "s");

            mTDuration.setText(diffText);
            mTDistance.setText(UnitFormatUtil.formatDistance(getActivity(), track.getDistance()));
            // A negative average speed means no speed data, so both average and maximum show n/a,
            // whatever the maximum holds.
            if (track.getAvgSpeed() < 0) {
                nTAvgSpeed.setText(R.string.n_a);
                mTMaxSpeed.setText(R.string.n_a);
            } else {
                nTAvgSpeed.setText(UnitFormatUtil.formatSpeed(getActivity(), track.getAvgSpeed()));
                mTMaxSpeed.setText(UnitFormatUtil.formatSpeed(getActivity(), track.getMaxSpeed()));
            }
            mTVisibilityCheckbox.setChecked(track.isVisible());
            mTVisibilityValue.setText(track.isVisible() ? R.string.track_is_visible : R.string.track_is_not_visible);
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ralnoza.plan2nav.fragment.BaseFragment#deleteConfirmed(long)
     */
    @Override
    public void deleteConfirmed(long trackId) {
        // Acts only when the confirmed id is the track shown here, so a confirmation meant for
        // another track is ignored.
        if (track != null && track.getId() == trackId) {
            if (listener != null) {
                listener.onDeleteTrack(track.getId());
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container decides the layout.
        View root = inflater.inflate(R.layout.trackinfo_fragment, null);

        mTNameValue = (EditText) root.findViewById(R.id.track_name_value);
        mTName = (ViewGroup) root.findViewById(R.id.track_name);
        mTStartLocation = (TextView) root.findViewById(R.id.track_start_location_value);
        mTEndLocation = (TextView) root.findViewById(R.id.track_end_location_value);
        mTStartTime = (TextView) root.findViewById(R.id.track_start_time_value);
        mTEndTime = (TextView) root.findViewById(R.id.track_end_time_value);
        mTDuration = (TextView) root.findViewById(R.id.track_duration_value);
        mTDistance = (TextView) root.findViewById(R.id.track_distance_value);

        nTAvgSpeed = (TextView) root.findViewById(R.id.track_avg_speed_value);
        mTMaxSpeed = (TextView) root.findViewById(R.id.track_max_speed_value);

        mTVisibility = (ViewGroup) root.findViewById(R.id.track_visiblity);
        mTVisibilityCheckbox = (CheckBox) root.findViewById(R.id.track_visiblity_checkbox);
        // Keeps the visibility text in step with the checkbox. It fires only on later changes,
        // after mTVisibilityValue has been assigned below.
        mTVisibilityCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTVisibilityValue.setText(isChecked ? R.string.track_is_visible : R.string.track_is_not_visible);
            }
        });
        mTVisibilityValue = (TextView) root.findViewById(R.id.track_visiblity_value);

        // buttons
        mSaveButton = root.findViewById(R.id.track_save_button);
        mExportButton = root.findViewById(R.id.track_save_gpx_button);
        mDeleteButton = root.findViewById(R.id.track_delete_button);
        mShowButton = root.findViewById(R.id.track_goto_button);

        // wire up buttons and texts

        mSaveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (listener != null && isValid(getActivity())) {
                    // Sends the edited name and the checkbox state; the track itself is not
                    // changed here. The button handlers read the cached track, so they need
                    // populateTrackData to have loaded it.
                    listener.onSaveTrack(track.getId(), mTNameValue.getText().toString(), mTVisibilityCheckbox.isChecked());
                }
            }
        });
        mExportButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (listener != null) {
                    listener.onSaveTrackToGPX(track.getId(), mTNameValue.getText().toString());
                }
            }
        });
        mDeleteButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (listener != null) {
                    // Only asks for confirmation; the delete itself happens later through
                    // deleteConfirmed.
                    listener.onConfirmDelete(track.getId(), getResources().getString(R.string.confirm_track_delete));
                }
            }
        });
        mShowButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (listener != null) {
                    listener.onShowTrackOnMap(track);
                }
            }
        });
        // Tapping anywhere on the visibility row toggles the checkbox, which also updates the text
        // through its listener.
        mTVisibility.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                mTVisibilityCheckbox.setChecked(!mTVisibilityCheckbox.isChecked());
            }
        });
        // Tapping the name row moves focus to the name field and asks for the soft keyboard.
        mTName.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                mTNameValue.requestFocus();
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mTNameValue, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // state restore
        if (savedInstanceState != null && trackId == -1) {
            trackId = savedInstanceState.getInt(STATE_TRACK_ID);
        }

        if (trackId != -1) {
            // Runs after every view field is assigned, because populateTrackData writes to them.
            populateTrackData();
        }
        return root;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ralnoza.plan2nav.fragment.BaseFragment#onSaveInstanceState(android
     * .os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current id so a recreated fragment can show the same track.
        outState.putSerializable(STATE_TRACK_ID, trackId);
    }

    /**
     * Sets the listener.
     * @param listener the new listener
     */
    public void setListener(TrackInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the track id.
     * @param trackId the new track id
     */
    public void setTrackId(int trackId) {
        // When the fragment is not attached, the id is only stored and is shown later by
        // onCreateView.
        this.trackId = trackId;
        if (getActivity() != null) {
            populateTrackData();
        }
    }

    /**
     * Updates the coordinate formats.
     */
    public void updateCoordFormat() {
        // Reformats only the unit-dependent fields (locations, distance and speeds) from the
        // cached track, without reloading it; the name and times are left unchanged.
        FragmentActivity activity = getActivity();
        // Does nothing until a track has been loaded.
        if (activity != null && track != null) {
            mTStartLocation.setText(UnitFormatUtil.formatLatitude(activity, track.getStartLat()) + " "
                    + UnitFormatUtil.formatLongitude(activity, track.getStartLon()));
            mTEndLocation.setText(UnitFormatUtil.formatLatitude(activity, track.getEndLat()) + " "
                    + UnitFormatUtil.formatLongitude(activity, track.getEndLon()));
            mTDistance.setText(UnitFormatUtil.formatDistance(activity, track.getDistance()));
            if (track.getAvgSpeed() < 0) {
                nTAvgSpeed.setText(R.string.n_a);
                mTMaxSpeed.setText(R.string.n_a);
            } else {
                nTAvgSpeed.setText(UnitFormatUtil.formatSpeed(activity, track.getAvgSpeed()));
                mTMaxSpeed.setText(UnitFormatUtil.formatSpeed(activity, track.getMaxSpeed()));
            }
        }
    }
}
