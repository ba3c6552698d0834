/*
 * Lets the user pick a one-to-five star rating by tapping star images and reports it to a review
 * editor as a validity flag and a string value. Each tap stores the rating, repaints the stars and
 * notifies the listener passed to setListener. That listener is called without a null check, so it
 * must be set before the user taps a star. The rating and caption id are written in
 * onSaveInstanceState and read back in onCreate, and the instance is retained across recreation.
 */
package com.ralnoza.plan2nav.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;

import java.util.ArrayList;

/**
 * Fragment for editing the star rating of an Activecaptain review
 */
public class ActiveCaptainEditRatingFragment extends Fragment
        implements ActiveCaptainBaseReviewFragmentInterface {

    /**
     * Keys for the saved state. The field values survive configuration changes because onCreate
     * retains the instance, and survive process death through onSaveInstanceState.
     */
    static final String STATE_RATING = "rating";
    /**
     * Key under which captionId, the caption's string resource id, is saved.
     */
    static final String STATE_CAPTAINID = "capId";

    TextView textViewCaption;
    
    /**
     * Zero means no star is chosen yet, which isValid reports as invalid.
     */
    int rating = 0;
    private static String ARG_RATING = "com.ralnoza.plan2nav.fragment.ActiveCaptainEditRatingFragment.ARG_RATING";

    /**
     * String resource id handed to TextView.setText(int), so it must name an existing string
     * resource.
     */
    private int captionId;
    /**
     * Star ImageViews in tap order, so index i holds star i+1; filled only by setupStarImage.
     */
    private ArrayList starList = new ArrayList();
    ActiveCaptainEditReviewFragment.ActiveCaptainEditReviewFragmentListener m_listener;

    /**
     * The caption and rating go straight into fields, not arguments. They outlive configuration
     * changes because onCreate calls setRetainInstance(true), and process death via saved state.
     */
    public static ActiveCaptainEditRatingFragment newRatingFragment(int captionId, int rating) {

        ActiveCaptainEditRatingFragment ratingDialog = new ActiveCaptainEditRatingFragment();
        ratingDialog.captionId = captionId;
        ratingDialog.rating = rating;

        return ratingDialog;
    }

    /**
     * A star view missing from the layout is skipped and never added to starList.
     */
    private void setupStarImage(ImageView rating_star, final int starNum) {
        if (rating_star != null) {
            rating_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rating is stored before the listener runs, so isValid and getValue
                    // already reflect this tap when the editor queries them.
                    rating = starNum;
                    updateStars(starNum);
                    m_listener.onReviewIsChanged();
                }
            });
            starList.add(rating_star);
        }
    }

    /**
     * Lights the first num stars and dims the rest, e.g. num 3 with five stars sets indices 0–2 on
     * and 3–4 off; num 0 dims all, and a num above the list size changes nothing.
     */
    final void updateStars(int num) {
        if (num <= starList.size()) {
            int i = 0;
            for (; i < num; i++) {
                ((ImageView) (starList.get(i))).setBackgroundResource(R.drawable.rate_star_small_on);
            }
            for (; i < starList.size(); i++) {
                ((ImageView) (starList.get(i))).setBackgroundResource(R.drawable.rate_star_small_off);
            }
        }
    }

    @Override
    public boolean isValid() {
        return (rating > 0);
    }

    public String getValue() {
        return Integer.toString(rating);
    }

    public String getErrorMessage() {

        // Empty when the view has not been created yet, since the caption text is then
        // unavailable.
        StringBuilder resultMsg = new StringBuilder();

        if (textViewCaption != null)
            resultMsg.append(textViewCaption.getText()).append(" ").append(getString(R.string.activecaptain_rating_required_error));

        return resultMsg.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values win; without a saved state the fields keep the values set by
        // newRatingFragment.
        if (savedInstanceState != null) {
            rating = savedInstanceState.getInt(STATE_RATING, rating);
            captionId = savedInstanceState.getInt(STATE_CAPTAINID, captionId);
        }
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activecaptain_edit_rating_fragment, null);

        // A retained instance keeps its old list across view recreation; without clearing, it
        // would hold ten stars, five of them detached.
        starList.clear();

        setupStarImage((ImageView) view.findViewById(R.id.rating_star1), 1);
        setupStarImage((ImageView) view.findViewById(R.id.rating_star2), 2);
        setupStarImage((ImageView) view.findViewById(R.id.rating_star3), 3);
        setupStarImage((ImageView) view.findViewById(R.id.rating_star4), 4);
        setupStarImage((ImageView) view.findViewById(R.id.rating_star5), 5);

        // Repaints the stars for a rating restored or set before the view existed.
        updateStars(rating);

        textViewCaption = (TextView) view.findViewById(R.id.textview_rating_caption);
        textViewCaption.setText(captionId);
        return view;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putInt(STATE_RATING, rating);
        outState.putInt(STATE_CAPTAINID, captionId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setListener(ActiveCaptainEditReviewFragment.ActiveCaptainEditReviewFragmentListener listener) {
        this.m_listener = listener;
        // Notifies at once so the editor can check validity against the current rating.
        m_listener.onReviewIsChanged();
    }


}
