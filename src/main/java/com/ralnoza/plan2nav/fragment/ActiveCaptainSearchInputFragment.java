/*
 * Takes a keyword, URL-encodes it and runs either an offline OfflineSearchManager search, when the
 * ActiveCaptain mode preference is 2, or an online FindMarkersRequest, with this fragment as the
 * callback for both. Only one search runs at a time: each new search clears both kinds first. The
 * running job is stored as the hosting BaseActivity's retained object, and onCreateView picks it
 * up again and shows loading, so a search carries on across recreation. Results go to the
 * listener, or wait in records until setListener delivers them.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.BaseActivity;
import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.AddressSearchResponse;
import com.ralnoza.plan2nav.model.ItemList;
import com.ralnoza.plan2nav.activecaptain.MarkerRecordsListener;
import com.ralnoza.plan2nav.activecaptain.FindMarkersRequest;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.OfflineSearchListener;
import com.ralnoza.plan2nav.util.OfflineSearchManager;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ActiveCaptainSearchInputFragment extends BaseFragment implements MarkerRecordsListener, OfflineSearchListener {

    private View textStartSearch;
    private EditText textKeyword;
    private ProgressBar progressSearch;

    /**
     * Results waiting for a listener; set to null once delivered or when a new search starts.
     */
    ItemList records;

    private ActiveCaptainSearchInputFragmentListener listener;
    private FindMarkersRequest request;
    private OfflineSearchManager searchWorker;

    public interface ActiveCaptainSearchInputFragmentListener {
        void onActiveCaptainSearchDone(ItemList markers);
    }

    public ActiveCaptainSearchInputFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.active_captain_search_input_fragment, null);

        textStartSearch = view.findViewById(R.id.text_active_captain_search_start);
        textStartSearch.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                            	   // Searches start only when ActiveCaptainHelper
                                            	   // reports the feature as enabled.
                                            	   if (ActiveCaptainHelper.checkFeatureEnabled(getActivity()))
                                                	   startSearch();
                                               }
                                           }
        );

        textKeyword = (EditText) view.findViewById(R.id.text_active_captain_search_keyword);
        textKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                	// The search key is consumed even when the feature check stops the search.
                	if (ActiveCaptainHelper.checkFeatureEnabled(getActivity()))
                		startSearch();
                    return true;
                }
                return false;
            }
        });

        progressSearch = (ProgressBar) view.findViewById(R.id.progress_active_captain_search);

        // Two different types of requests, so act depending on type
        if (getActivity() instanceof BaseActivity
                && ((BaseActivity) getActivity()).getRetainedObject() instanceof FindMarkersRequest) {

            // The retained job is adopted and gets this new instance as its listener, so its
            // result reaches the fragment now on screen.
            request = (FindMarkersRequest) ((BaseActivity) getActivity()).getRetainedObject();
            if (request != null) {
                showLoading(true);
                request.setListener(this);
            }

        } else if (getActivity() instanceof BaseActivity &&
                ((BaseActivity) getActivity()).getRetainedObject() instanceof OfflineSearchManager) {

            searchWorker = (OfflineSearchManager) ((BaseActivity) getActivity()).getRetainedObject();
            if (searchWorker != null) {
                showLoading(true);
                searchWorker.setListener(this);
            }

        }

        return view;
    }

    protected void startSearch() {

        String keyword = "";
        try {
            // URLEncoder turns spaces into "+", and they are replaced so "st marys" becomes
            // "st%20marys"; the offline search receives this encoded form too.
            keyword = URLEncoder.encode(textKeyword.getText().toString(), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A keyword of spaces only is not empty after encoding ("  " becomes "%20%20"), so it
        // still starts a search.
        if (!TextUtils.isEmpty(keyword)) {
            // Drops results still waiting from an earlier search.
            records = null;
            if (SharedPrefsHelper.getActiveCaptainMode(getActivity()) == 2) {
                // Offline search instead of request
                startOfflineSearch(keyword);
            } else {
                // Online search request
                startOnlineSearch(keyword);

            }

        } else {
            Toast.makeText(getActivity(), R.string.please_insert_some_text_to_search_for, Toast.LENGTH_SHORT).show();
        }
    }

    private void startOfflineSearch(String keyword) {

        // Clears any online or offline job, and the retained object, before starting the new
        // search.
        clearRequest(true);
        clearOfflineWorker(true);
        showLoading(true);

        ActiveCaptainControllerInterface acci = ((Plan2NavApplication) getActivity().getApplication()).getActiveCaptainController();
        searchWorker = new OfflineSearchManager(acci, keyword, this);
        // Stored before the search starts, so the job can be recovered from the activity while it
        // runs.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setRetainedObject(searchWorker);
        }
        searchWorker.startOfflineSearch();

    }

    private void startOnlineSearch(String keyword) {

        clearRequest(true);
        clearOfflineWorker(true);

        showLoading(true);
        request = new FindMarkersRequest(getActivity());
        request.requestMarkers(keyword, this);

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setRetainedObject(request);
        }
    }

    /**
     * Detaches this fragment from any offline job; clearActivity chooses whether the activity's
     * retained object is cleared too.
     */
    public void clearOfflineWorker(boolean clearActivity) {

        if (searchWorker != null)
            searchWorker.setListener(null);

        searchWorker = null;

        if (clearActivity && getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setRetainedObject(null);
        }
    }

    /**
     * Same as clearOfflineWorker, but for the online request.
     */
    public void clearRequest(boolean clearActivity) {

        if (request != null)
            request.setListener(null);

        request = null;

        if (clearActivity && getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setRetainedObject(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passing false leaves the job in the activity, so a recreated fragment can pick it up in
        // onCreateView.
        clearRequest(false);
        clearOfflineWorker(false);

    }

    /**
     * Results that waited for a listener are delivered on a post to the search view's queue. This
     * dereferences textStartSearch, so it needs onCreateView to have run.
     */
    public void setListener(final ActiveCaptainSearchInputFragmentListener listener) {

        this.listener = listener;

        if (records != null) {
            // deliver results cached before the listener was set
            textStartSearch.post(
                    new Runnable() {

                        @Override
                        public void run() {

                            if (listener != null) {
                                listener.onActiveCaptainSearchDone(records);
                                // Cleared after delivery so the same results are not delivered
                                // twice.
                                records = null;
                            }
                        }
                    }
            );
        }
    }

    /**
     * Disables the keyword and start controls while a search runs, which blocks a second search.
     */
    protected void showLoading(boolean show) {
        textKeyword.setEnabled(!show);
        textStartSearch.setEnabled(!show);
        progressSearch.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Without a listener the results are held until setListener is called.
     */
    protected void displayResults(ItemList records) {

        if (listener != null) {
            listener.onActiveCaptainSearchDone(records);
        } else {
            this.records = records;
        }
    }

    @Override
    public void onActiveCaptainMarkerRecordsFetched(AddressSearchResponse records) {

        // The request is detached and the controls re-enabled before the results go out.
        clearRequest(true);
        showLoading(false);
        displayResults(records);
    }

    @Override
    public void onActiveCaptainMarkerRecordsFailed(AddressSearchResponse response) {
        // Only the controls are restored on failure; no message is shown and records is not
        // changed.
        clearRequest(true);
        showLoading(false);
    }

	@Override
	public void onActiveCaptainOfflineSearchDone(ActiveCaptainMarkers markers) {
		// The offline result is passed to displayResults as an ItemList, like the online one.
		clearOfflineWorker(true);
        showLoading(false);
        displayResults(markers);
	}

}
