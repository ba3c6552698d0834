/*
 * Collects a newsletter e-mail address together with terms acceptance. Agreeing with a valid
 * address stores it in the shared preferences, tells the listener the terms were accepted, and
 * posts the address as an "email" form field in the background. Declining only calls the listener.
 * onCreateView finds the views, and onActivityCreated, which runs later, fills in the stored
 * address and attaches the click handlers, so the fields are set before either handler can use
 * them.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class RegisterMailFragment extends BaseFragment
{
    /**
     * Must be set through setListener before either button is pressed, because both handlers call
     * it without a null check.
     */
    TermsFragment.TermsListener listener;
    private Button mAgreeButton;
    private Button mDisagreeButton;
    EditText mEmailText;

    public TermsFragment.TermsListener getListener() {
        return this.listener;
    }

    private void setListeners() {
        mAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // An invalid address only shows a toast: nothing is stored or sent and the
                    // listener is not called.
                    if (AppUtil.isValidEmail(mEmailText.getText().toString())) {
                        SharedPrefsHelper.setNewsletterEmail(getActivity(), mEmailText.getText().toString());
                        listener.onTermsAccept();
                        // The request starts after onTermsAccept returns, and its result is not
                        // shown to the user.
                        new RegisterMailWorker(RegisterMailFragment.this).execute(new Void[0]);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.invalid_mail), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        mDisagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTermsDecline();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mEmailText.setText(SharedPrefsHelper.getNewsletterEmail(getActivity()));
        }
        setListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_mail_fragment, null);
        mAgreeButton = (Button) view.findViewById(R.id.accept_terms_btn);
        mDisagreeButton = (Button) view.findViewById(R.id.reject_btn);
        mEmailText = (EditText) view.findViewById(R.id.edit_news_email);
        return view;
    }

    public void setListener(TermsFragment.TermsListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the fragment explicitly and reads the address from its input field when the task runs.
     */
    static class RegisterMailWorker extends AsyncTask<Void, Void, String> {
        final RegisterMailFragment fragment;

        RegisterMailWorker(RegisterMailFragment registerMailFragment) {
            fragment = registerMailFragment;
        }

        @Override
        protected String doInBackground(Void... params) {
            // A detached fragment cannot resolve the URL string resource, so the request is
            // skipped and an empty result is returned.
            if (!fragment.isAdded()) {
                return "";
            }
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(fragment.getString(R.string.url_http_post_mail));
            String response = "";
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("email", fragment.mEmailText.getText().toString()));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                // BasicResponseHandler returns the body for success status codes and throws for
                // others; either caught exception leaves response empty.
                response = httpClient.execute(httpPost, new BasicResponseHandler());
            } catch (ClientProtocolException e) {
                // failures are ignored
            } catch (IOException e) {
                // failures are ignored
            } finally {
                // Runs on every path so the client's connections are released even when the
                // request failed.
                httpClient.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * The response is not used; an empty string results from both a skipped and a failed
         * request.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
