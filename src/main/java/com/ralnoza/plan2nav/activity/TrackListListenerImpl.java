/*
 * Carries out the actions of the track list screen. Editing a track opens its info screen with the
 * track id, through the navigator when there is one, or otherwise by starting TrackInfosActivity
 * for result with request code 8. Showing or hiding all tracks sets the visibility of each track
 * through the application's track controller, then shows one toast for the whole list.
 */
package com.ralnoza.plan2nav.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.TrackListFragment.TrackListListener;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.trackcontroller.TrackInfo;

import java.util.ArrayList;

/**
 * Bridges the track list fragment to its host, either through the navigator or by starting
 * TrackInfosActivity for result.
 */
final class TrackListListenerImpl implements TrackListListener {
    private FragmentActivity activity;

    private SearchGotoNavigator navigator;

    TrackListListenerImpl(SearchGotoNavigator navigator, FragmentActivity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onEditTrack(TrackInfo track) {
        Bundle bundle = new Bundle();
        // Only the track id is passed, under the EXTRA_TRACK_INFO key, and the info screen reads
        // the track by that id.
        bundle.putInt("com.ralnoza.plan2nav.EXTRA_TRACK_INFO", track.getId());
        if (this.navigator != null) {
            this.navigator.openWithExtras(this.activity, 8, 13, bundle);
            return;
        }
        Intent i = new Intent(this.activity, TrackInfosActivity.class);
        i.putExtras(bundle);
        this.activity.startActivityForResult(i, 8);
    }

    @Override
    public final void onHideAllTrack(ArrayList tracks) {
        setAllTrackVisibility(tracks, false);
    }

    @Override
    public final void onShowAllTrack(ArrayList tracks) {
        setAllTrackVisibility(tracks, true);
    }

    /**
     * Every element must be a TrackInfo. An empty list changes nothing and shows no toast, and a
     * non-empty list shows a single toast however many tracks it holds.
     */
    private void setAllTrackVisibility(ArrayList tracks, boolean visible) {
        for (int i = 0; i < tracks.size(); i++) {
            ((Plan2NavApplication) this.activity.getApplication()).getTrackController().setTrackVisibility(((TrackInfo) tracks.get(i)).getId(), visible);
        }
        if (tracks.size() > 0) {
            Toast.makeText(this.activity, this.activity.getString(visible ? R.string.track_is_visible : R.string.track_is_not_visible), Toast.LENGTH_LONG).show();
        }
    }
}
