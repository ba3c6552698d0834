/*
 * Shows the end-user licence text in a scrollable view with accept and decline buttons, and
 * reports the user's choice to a TermsListener. onCreateView inflates the layout, wires both
 * buttons and shows the loading view. onActivityCreated then starts a background worker that reads
 * the raw licence resource line by line. The worker's result goes to setTerms on the UI thread,
 * which fills the text view and hides the loading view.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;

import ee.fentalix.scrolls.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TermsFragment extends BaseFragment {

    /**
     * An interface that listens to accepted and declined events.
     */
    public interface TermsListener {

        void onTermsAccept();

        void onTermsDecline();
    }

    /**
     * Loads the licence text off the UI thread. The inner class is non-static, so it can call
     * getResources and setTerms on the enclosing fragment.
     */
    class TermsLoaderWorker extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... arg0) {
            StringBuilder text = new StringBuilder();
            Logger logger = Logger.getLogger(TERMS_LOADER);
            InputStream is = null;
            try {
                is = getResources().openRawResource(R.raw.eula);
                InputStreamReader reader = new InputStreamReader(is);
                BufferedReader bufferedReader = new BufferedReader(reader);
                String line;
                // Lines are joined with "\n" and get no trailing newline, so "A", "B" becomes
                // "A\nB". Empty lines before the first non-empty line add nothing, because the
                // length test still sees an empty builder.
                while ((line = bufferedReader.readLine()) != null) {
                    if (text.length() == 0) {
                        text.append(line);
                    } else {
                        text.append("\n" + line);
                    }
                }
            } catch (IOException e) {
                // A read error is only logged; whatever text was read before it is still returned.
                logger.log("doInBackground", e);
            } finally {
                // Closes the stream on both the success and the failure path.
                AppUtil.closeQuietly(is);
            }

            return text.toString();

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so setTerms may touch views directly.
            setTerms(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    private static final String TERMS_LOADER = "TermsLoaderWorker";

    /**
     * Package-private so the anonymous button handlers can reach it; a null listener makes both
     * buttons do nothing.
     */
    TermsListener listener;

    /** The layout loading terms. */
    private ViewGroup mLayoutLoading;

    /**
     * Utility: displays or hides the progress view while the terms are
     * loading.
     */
    private void setLoadingViewVisibility(boolean visible) {
        // The loading view is null until onCreateView has run, so a call before that is ignored.
        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing if the fragment has no view yet.
     */
    final void setTerms(final String terms) {
        View root = getView();
        if (root != null) {
            TextView eulatext = (TextView) root.findViewById(R.id.text_terms_eula);

            // Empty text leaves the text view unchanged, but the loading view is still hidden
            // below, so a failed load ends with no spinner and no text.
            if (eulatext != null && !TextUtils.isEmpty(terms)) {
                eulatext.setText(terms);
            }
            setLoadingViewVisibility(false);
        }
    }

    /**
     * @return the listener
     */
    public TermsListener getListener() {
        return listener;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Start worker
        TermsLoaderWorker loader = new TermsLoaderWorker();
        // Each call of onActivityCreated starts a new worker and reloads the text.
        loader.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.terms_fragment, null);

        Button btnDecline = (Button) root.findViewById(R.id.button_terms_decline);
        btnDecline.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (listener != null) {
                    listener.onTermsDecline();
                }
            }
        });

        Button btnAccept = (Button) root.findViewById(R.id.button_terms_accept);
        btnAccept.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (listener != null) {
                    listener.onTermsAccept();
                }
            }
        });

        mLayoutLoading = (ViewGroup) root.findViewById(R.id.layout_terms_loading);
        // Shown until the worker's result reaches setTerms.
        setLoadingViewVisibility(true);

        return root;
    }

    /**
     * @param listener the listener to set
     */
    public void setListener(TermsListener listener) {
        this.listener = listener;
    }

}
