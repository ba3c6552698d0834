/*
 * Shows a list of reviews held in the fragment's arguments, using ReviewListAdapter together with
 * the marker type, and gives its title argument as its name through Named. Every value comes from
 * the bundle built in newInstance, so instances must be created there for getName and onCreateView
 * to find their data.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.ReviewListAdapter;
import com.ralnoza.plan2nav.model.Named;

import java.util.ArrayList;

public class ActiveCaptainMarkerReviewsListFragment extends Fragment implements Named {

    private ReviewListAdapter adapter;

    private ListView listView;
    private ArrayList arrayList;

    private static String ARG_TITLE = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.ARG_TITLE";
    private static String ARG_DETAILS = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.ARG_DETAILS";
    private static String ARG_MARKERTYPE = "com.ralnoza.plan2nav.fragment.ActiveCaptainDetailsListFragment.ARG_MARKERTYPE";


    public static ActiveCaptainMarkerReviewsListFragment newInstance(String title, ArrayList details, String category, int markerType) {

        ActiveCaptainMarkerReviewsListFragment fragment = new ActiveCaptainMarkerReviewsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_DETAILS, details);
        // The int is boxed to an Integer when stored as Serializable, which is why onCreateView
        // reads it back with an Integer cast.
        args.putSerializable(ARG_MARKERTYPE, markerType);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * arguments bundle is restored with it.
     */
    public ActiveCaptainMarkerReviewsListFragment() {

    }

    @Override
    public String getName() {
        // Reads the arguments on each call, so it returns null if the fragment was built without
        // newInstance.
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activecaptain_details_list_fragment, null);
        listView = (ListView) view.findViewById(R.id.list_activecaptain_details_fragment);

        // The adapter receives the list taken straight from the arguments bundle.
        arrayList = (ArrayList) getArguments().getSerializable(ARG_DETAILS);
        Integer markerType = (Integer) getArguments().getSerializable(ARG_MARKERTYPE);
        adapter = new ReviewListAdapter(getActivity(), arrayList, markerType);

        // A transparent cache color hint keeps the list from drawing a solid background behind its
        // rows while it scrolls.
        listView.setCacheColorHint(0);
        listView.setAdapter(adapter);

        return view;
    }


}
