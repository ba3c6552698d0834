/*
 * Carries out the actions of the track info screen through the application's track controller,
 * then settles the screen. With no navigator the activity finishes with RESULT_OK, and with a
 * navigator it stays inside the fragment flow. Deleting a track asks for confirmation through
 * dialog 9002 first. Saving to GPX writes a file to external storage and reports the result in a
 * toast.
 */
package com.ralnoza.plan2nav.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.fragment.TrackInfosFragment.TrackInfoListener;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.SearchGotoNavigator;
import com.ralnoza.swig.trackcontroller.JTrackLocationVector;
import com.ralnoza.swig.trackcontroller.TrackInfo;
import com.ralnoza.swig.trackcontroller.TrackLocation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Bridges the track info fragment to its host, either through the navigator or as a standalone
 * activity returning RESULT_OK.
 */
final class TrackInfoListenerImpl implements TrackInfoListener {
    private FragmentActivity activity;

    private SearchGotoNavigator navigator;

    TrackInfoListenerImpl(FragmentActivity activity, SearchGotoNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final void onConfirmDelete(long trackId, String message) {
        Bundle bundle = new Bundle();
        // The dialog reads the track id and the message from these two keys when confirming.
        bundle.putLong("com.ralnoza.plan2nav.EXTRA_DIALOG_ACTION_ID", trackId);
        bundle.putString("com.ralnoza.plan2nav.EXTRA_DIALOG_MESSAGE", message);
        this.activity.showDialog(9002, bundle);
    }

    @Override
    public final void onDeleteTrack(int trackId) {
        ((Plan2NavApplication) this.activity.getApplication()).getTrackController().deleteTrack(trackId);
        if (this.navigator == null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            return;
        }
        this.navigator.goBackToPrevFragment(this.activity, null);
    }

    @Override
    public final void onSaveTrack(int trackId, String name, boolean visible) {
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        app.getTrackController().setTrackName(trackId, name);
        app.getTrackController().setTrackVisibility(trackId, visible);
        // With a navigator the screen stays open after saving.
        if (this.navigator == null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }

    /**
     * Writes the track's locations as a GPX file under plan2nav/gpx/track/ and reports the result
     * in a toast; an existing file gets a numbered name beside it.
     */
    @Override
    public final void onSaveTrackToGPX(int trackId, String fileName) {
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        JTrackLocationVector locations = new JTrackLocationVector();
        app.getTrackController().getTrackLocationList(trackId, locations);
        try {
            File directory = new File(Environment.getExternalStorageDirectory() + "/plan2nav/gpx/track/");
            directory.mkdirs();
            // Characters that would break the file name are replaced. For example, "Trip 1/2: a"
            // becomes "Trip 1-2: a", then "Trip 1-2_ a", then "Trip_1-2__a".
            String baseName = fileName.replaceAll("/", "-").replaceAll(":", "_").replaceAll(" ", "_").replaceAll("\n", "");
            File file = new File(directory, baseName + ".gpx");
            // An existing "Trip.gpx" leads to "Trip (1).gpx", then "Trip (2).gpx", and so on until
            // a free name is found.
            for (int suffix = 1; file.exists(); suffix++) {
                file = new File(directory, baseName + " (" + suffix + ").gpx");
            }
            // Track times are written in UTC with a literal Z, as GPX expects, for example
            // 2000-01-01T00:00:00Z.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            FileWriter writer = new FileWriter(file);
            // If any write, or the close, throws, written stays false. The finally block then
            // closes the writer and deletes the partial file, and the IOException reaches the
            // failure toast.
            boolean written = false;
            try {
                // Ampersands are escaped first so that the later escapes are not escaped twice.
                // For example, "A&B<C" becomes "A&amp;B&lt;C".
                writer.write("<gpx version=\"1.1\" creator=\"MarineCharts\" xmlns=\"http://www.topografix.com/GPX/1/1\"><trk><name>"
                        + fileName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</name><trkseg>");
                for (int i = 0; i < locations.size(); i++) {
                    TrackLocation location = locations.get(i);
                    writer.write("<trkpt lat=\"" + location.getLatitude() + "\" lon=\"" + location.getLongitude() + "\"><time>"
                            + format.format(new Date(location.getTime())) + "</time></trkpt>");
                }
                writer.write("</trkseg></trk></gpx>");
                writer.close();
                written = true;
            } finally {
                if (!written) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                    file.delete();
                }
            }
            // The toast uses the application context, which does not depend on the activity.
            Toast.makeText(app, app.getString(R.string.route_gpx_success), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(app, app.getString(R.string.route_gpx_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onShowTrackOnMap(TrackInfo track) {
        Plan2NavApplication app = (Plan2NavApplication) this.activity.getApplication();
        // The track is made visible in both modes.
        app.getTrackController().setTrackVisibility(track.getId(), true);
        if (this.navigator != null) {
            // With a navigator, the map is centred on the track's start, and the range is set
            // again to its current value.
            app.getPositionAndRangeController().setPosition(track.getStartLat(), track.getStartLon());
            app.getPositionAndRangeController().setRange(app.getPositionAndRangeController().getRange());
            return;
        }
        Intent intent = new Intent();
        // Without a navigator, the start position goes back to the caller as an IndexedPosition
        // for centring the map.
        intent.putExtra("com.ralnoza.plan2nav.EXTRA_CENTER_MAP_LAT", new IndexedPosition(track.getStartLat(), track.getStartLon()));
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
