/*
 * Edits one text field of a review and reports every change to a listener. newFragment puts its
 * values into fields. The host then calls setListener, which notifies the listener at once so the
 * host can check the starting text. Each edit in the text box updates value and notifies again.
 * The host reads getValue and isValid to decide whether the form can be submitted.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

/**
 * Fragment for editing one text field of an Activecaptain review, the title or the review text. The
 * text is valid once it holds at least the minimum length of characters.
 */
public class ActiveCaptainEditReviewFragment extends Fragment
        implements ActiveCaptainBaseReviewFragmentInterface {

    /**
     * Told whenever a field or a rating of the review changes.
     */
    public interface ActiveCaptainEditReviewFragmentListener {
        void onReviewIsChanged();
    }

    private int layoutId;
    private String caption;
    private String minSizeText;
    private String errorMessage;
    String value;
    private int minLength;
    ActiveCaptainEditReviewFragmentListener m_listener;

    /**
     * Like the rating fragment, the values go straight into fields that outlive configuration
     * changes because onCreate retains the instance.
     */
    public static ActiveCaptainEditReviewFragment newFragment(int layoutId, String caption, String minSizeText,
                                                              String errorMessage, String value, int minLength) {
        ActiveCaptainEditReviewFragment fragment = new ActiveCaptainEditReviewFragment();
        fragment.layoutId = layoutId;
        fragment.caption = caption;
        fragment.minSizeText = minSizeText;
        fragment.errorMessage = errorMessage;
        // A null value becomes "", so setText and the length check always get a string.
        fragment.value = (value == null) ? "" : value;
        fragment.minLength = minLength;
        return fragment;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isValid() {
        // Leading and trailing spaces do not count. With minLength 10, "   short   " trims to
        // "short", which has 5 characters, so it is invalid.
        return value != null && value.trim().length() >= minLength;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setListener(ActiveCaptainEditReviewFragmentListener listener) {
        // The listener must not be null, because it is called straight away to report the starting
        // state.
        this.m_listener = listener;
        m_listener.onReviewIsChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent.
        View view = inflater.inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.textview_review_caption)).setText(caption);
        ((TextView) view.findViewById(R.id.textview_review_minsize)).setText(minSizeText);
        EditText edit = (EditText) view.findViewById(R.id.edittext_review);
        // The starting text is set before the watcher is added, so loading the text does not count
        // as an edit.
        edit.setText(value);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // value follows every edit. The null check covers edits made before setListener is
                // called.
                value = s.toString();
                if (m_listener != null) {
                    m_listener.onReviewIsChanged();
                }
            }
        });
        return view;
    }
}
