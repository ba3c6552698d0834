/*
 * Places the map view of the Google Maps support fragment inside a FrameLayout from its own
 * layout, so the map appears within that container. onCreateView builds the superclass's map view
 * and inflates the wrapper layout. Through setupMapView, it adds the map view only when getMap
 * returns a map.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.ralnoza.plan2nav.R;

import ee.fentalix.scrolls.Logger;

public class GoogleMapFragment extends SupportMapFragment {

    private static Logger log = Logger.getLogger(GoogleMapFragment.class);

    /**
     * The arguments Bundle is set empty.
     */
    public static GoogleMapFragment newInstance() {
        GoogleMapFragment fragment = new GoogleMapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs a warning and adds nothing when getMap is null, returning false; otherwise it inserts
     * mapView into the container and returns true.
     */
    private boolean setupMapView(View mapView, View rootView) {
        boolean isMapViewSetUp = true;

        if (getMap() == null) {
            log.warn("setupMap: map == null");
            isMapViewSetUp = false;
        } else {
            // put this mapView into FrameLayout google_map_fragment_container...
            ((FrameLayout) rootView.findViewById(R.id.google_map_fragment_container)).addView(mapView);

        }
        return isMapViewSetUp;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View mapFragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, since the fragment manager attaches the returned view
        // to the container.
        View rootView = inflater
                .inflate(R.layout.google_map_fragment_layout, container, false);

        setupMapView(mapFragmentView, rootView);
        return rootView;
    }

}
