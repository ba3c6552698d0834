package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.adapter.CaptainRecordAdapter;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.ItemList;

/**
 * A fragment for displaying the search result for Active Captain
 */
public class ActiveCaptainSearchResultFragment extends BaseFragment {

    /**
     * Shared key: newInstance stores the results under it and onCreateView reads them back, so
     * both must use this constant.
     */
    public static final String ARG_ACTIVE_CAPTAIN_SEARCH_RESULTS = "com.ralnoza.plan2nav.ARG_ACTIVE_CAPTAIN_SEARCH_RESULTS";
    
    private ActiveCaptainSearchResultFragmentListener listener;

    /**
     * Listener for the search result fragment.
     */
    public interface ActiveCaptainSearchResultFragmentListener {

        /**
         * @param details
         * 			Active Captain details
         */
        public void onActiveCaptainSearchResultClicked(ActiveCaptainDetails details);

    }

    /**
     * @param searchResults
     * 			List of search hits
     * @return a new instance of ActiveCaptainSearchResultFragment
     */
    public static ActiveCaptainSearchResultFragment newInstance(ItemList searchResults) {
        ActiveCaptainSearchResultFragment fragment = new ActiveCaptainSearchResultFragment();
        Bundle args = new Bundle();
        // The results travel in the fragment arguments, so ItemList must stay Serializable.
        args.putSerializable(ARG_ACTIVE_CAPTAIN_SEARCH_RESULTS, searchResults);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.active_captain_search_result_fragment, null);

        // The fragment must be created through newInstance, because the arguments are read here
        // without a null check.
        ItemList searchResults = (ItemList) getArguments().getSerializable(ARG_ACTIVE_CAPTAIN_SEARCH_RESULTS);

        // With null or empty results no adapter or click listener is attached, and the empty view
        // keeps its layout state.
        if ((searchResults != null) && (searchResults.size() > 0)) {
        	// hide empty view
            ((TextView) view.findViewById(R.id.active_captain_search_results_empty_view)).setVisibility(View.INVISIBLE);

            // populates the list if there are some search results
            final ListView listView = (ListView) view.findViewById(R.id.list_active_captain_search_results);

            listView.setVisibility(View.VISIBLE);            
            listView.setAdapter(new CaptainRecordAdapter(getActivity(), searchResults));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    // The cast relies on CaptainRecordAdapter returning ActiveCaptainDetails items
                    // by position.
                    ActiveCaptainDetails res = (ActiveCaptainDetails) listView.getAdapter().getItem(position);

                    if (res != null) {
                        displayDetails(res);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Passes the clicked Active Captain details to the listener
     *
     * @param details
     * 			Active Captain details
     */
    protected void displayDetails(ActiveCaptainDetails details) {
        // Clicks made before setListener is called are dropped.
        if (listener != null) {
            listener.onActiveCaptainSearchResultClicked(details);
        }
    }

    /**
     * @param listener
     * 			Listener for the search result fragment
     */
    public void setListener(ActiveCaptainSearchResultFragmentListener listener) {
        this.listener = listener;
    }
}
