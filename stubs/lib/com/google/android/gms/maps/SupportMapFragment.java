package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Play-services maps fragment (the registry serves no such package): its view is
 * a plain empty view where the map would draw, and getMap() gives the fragment's one GoogleMap
 * once that view exists, as the library did.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private View mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new View(inflater.getContext());
        return mapView;
    }

    public final GoogleMap getMap() {
        return mapView == null ? null : map;
    }
}
