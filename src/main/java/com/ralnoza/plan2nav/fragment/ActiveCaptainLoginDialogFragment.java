/*
 * Shows a dialog with email and password fields and a register link, checks the input and starts a
 * LoginRequest with this fragment as its listener. While the request runs, the form is hidden
 * behind a progress view and the request is stored as the hosting BaseActivity's retained object.
 * A successful login saves the returned token and secret in shared preferences, passes the target
 * mode from the arguments to the hosting activity and dismisses the dialog. A failed login maps
 * the result code to a toast and a field error. Both callbacks do nothing once getActivity is
 * null.
 */
package com.ralnoza.plan2nav.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activity.BaseActivity;
import com.ralnoza.plan2nav.model.AuthResponse;
import com.ralnoza.plan2nav.activecaptain.LoginListener;
import com.ralnoza.plan2nav.activecaptain.LoginRequest;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import ee.fentalix.scrolls.Logger;

/**
 * Simple dialog box to check username and password against activecaptain
 */
public class ActiveCaptainLoginDialogFragment extends DialogFragment implements LoginListener {

    /**
     * Set while a login runs; clearRequest sets it back to null when either callback arrives.
     */
    private LoginRequest request;
    private EditText email, password;
    private RelativeLayout progressBar;
    private LinearLayout loginArea;
    private Button signinButton;

    private Logger log = Logger.getLogger(this);

    /**
     * Arguments key for the mode handed back to the activity after a successful login.
     */
    private static final String ARG_TARGETMODE = "com.ralnoza.plan2nav.ARG_TARGETMODE";

    /**
     * The interface implemented by the activity
     * that called this login dialog.
     * After a successful login the login dialog calls back onActiveCaptainLoginSuccess
     */
    public interface ActiveCaptainLoginHandler {

        /**
         * Receives the targetMode given to newFragment.
         */
        void onActiveCaptainLoginSuccess(int targetMode);

        void onActiveCaptainLoginFail();
    }

    /**
     * Creates a new fragment with targetMode set to the targeted mode
     */
    public static ActiveCaptainLoginDialogFragment newFragment(int targetMode) {
        // The target mode goes into the arguments bundle rather than a field, so it is still there
        // when the framework recreates the dialog.
        ActiveCaptainLoginDialogFragment fragment = new ActiveCaptainLoginDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TARGETMODE, targetMode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Calls removeListener(null) on any pending request, drops the reference and clears the
     * activity's retained object; with no request pending, only the retained object is cleared.
     */
    public void clearRequest() {

        if (request != null)
            request.removeListener(null);

        request = null;

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setRetainedObject(null);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activecaptain_login_fragment, null);

        TextView link = (TextView)view.findViewById(R.id.activecaptain_link);
        // The link text is HTML from a string resource; a tap opens the register URL through a
        // browser chooser.
        link.setText(Html.fromHtml(getResources().getString(R.string.activecaptain_register_link)));
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getActivity().getString(R.string.activecaptain_register_url);
                Uri uriUrl = Uri.parse(url);
                AppUtil.openUriChooser(getActivity(), uriUrl, getActivity().getString(R.string.choose_browser));
            }
        });

        signinButton = (Button) view.findViewById(R.id.activecaptain_login_button);
        email = (EditText) view.findViewById(R.id.activecaptain_signin_username);
        password = (EditText) view.findViewById(R.id.activecaptain_signin_password);
        progressBar = (RelativeLayout) view.findViewById(R.id.rlActiveCaptainLoging);
        loginArea = (LinearLayout) view.findViewById(R.id.ll_activecaptain_login_main);

        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Go key starts a login just like the button and consumes the action even when
                // the input is rejected.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // The keyboard is hidden only when a request actually starts, so it stays up
                    // while the user corrects a flagged field.
                    if (startLoginRequest()) {
                        hideKeyBoard(v);
                    }
                    return true;
                }
                return false;
            }
        });

        signinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (startLoginRequest()) {
                    hideKeyBoard(v);
                }

            }
        });

        getDialog().setTitle(R.string.activecaptain_login_title);

        return view;
    }

    /**
     * This checks that both inputs have "valid" inputs. If not the users will see an error
     * @return true if inputs are valid
     */
    private boolean checkInputs(String emailString, String passwordString) {

        if (!AppUtil.isValidEmail(emailString)) {
            email.setError(getString(R.string.invalid_email));
            return false;
        }

        email.setError(null);

        if (TextUtils.isEmpty(passwordString)) {
            password.setError(getString(R.string.invalid_password));
            return false;
        }

        password.setError(null);
        return true;

    }

    public void hideKeyBoard(View v) {

        ((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

    }

    /**
     * The email is trimmed but the password is not, so spaces in a password are sent as typed.
     * Returns true only when a request was started.
     */
    public boolean startLoginRequest() {

        String emailString = email.getText().toString().trim();
        String passwordString = password.getText().toString();

        log.d("startLoginRequest, email: " + emailString);

        if (checkInputs(emailString, passwordString)) {

            // Shown before the request is created, so the form is already hidden when the request
            // starts.
            showProgressBar();

            request = new LoginRequest(getActivity());
            request.login(emailString, passwordString, this);

            // Hands the running request to the hosting BaseActivity as its retained object.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setRetainedObject(request);
            }
            return true;
        }

        return false;

    }

    private void showProgressBar() {

        // INVISIBLE keeps the form's layout space while the progress view covers it.
        loginArea.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {

        progressBar.setVisibility(View.GONE);
        loginArea.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActiveCaptainLogin(AuthResponse authResponse) {

        log.d("onActiveCaptainLogin: " + authResponse);

        if (getActivity() != null) {

            // The request is cleared first, so the pending reference and the retained object are
            // gone before the host activity is notified.
            clearRequest();
            hideProgressBar();
            Toast.makeText(getActivity(), R.string.login_successful, Toast.LENGTH_SHORT).show();

            // Store the returned login credentials
            SharedPrefsHelper.setActiveCaptainToken(
                    getActivity(), authResponse.getToken());

            // The response's secret is stored as the ActiveCaptain id.
            SharedPrefsHelper.setActiveCaptainId(
                    getActivity(), authResponse.getSecret());

            // The dialog is dismissed only when the host implements the handler; otherwise it
            // stays open with the form visible again.
            if (getActivity() instanceof ActiveCaptainLoginHandler) {
                ((ActiveCaptainLoginHandler) getActivity()).onActiveCaptainLoginSuccess(getArguments().getInt(ARG_TARGETMODE));
                dismiss();
            }

        }
    }

    @Override
    public void onActiveCaptainLoginFailed(AuthResponse authResponse) {

        log.d("onActiveCaptainLoginFailed: " + authResponse);

        if (getActivity() != null) {

            clearRequest();
            hideProgressBar();

            // Codes 3 and 2 flag the email or password field, code 0 shows only a generic message,
            // and any other code shows nothing.
            switch (authResponse.getResult()) {

                case 3:
                    Toast.makeText(getActivity(), R.string.sorry_login_failed_bad_username, Toast.LENGTH_LONG).show();
                    email.setError(getString(R.string.invalid_email));
                    break;
                case 2:
                    Toast.makeText(getActivity(), R.string.sorry_login_bad_password, Toast.LENGTH_LONG).show();
                    password.setError(getString(R.string.invalid_password));
                    break;
                case 0:
                    Toast.makeText(getActivity(), R.string.login_failed_generic, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }

            // The host is told about the failure after the form is restored, so the dialog stays
            // open for another try.
            if (getActivity() instanceof ActiveCaptainLoginHandler) {
                ((ActiveCaptainLoginHandler) getActivity()).onActiveCaptainLoginFail();
            }

        }
    }

}
