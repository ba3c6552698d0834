/*
 * Collects a review of a marker through several rating and text fragments, checks them and submits
 * the result, then writes an accepted review into the local controller database. On a fresh start
 * the fragments are built from the marker and review extras of the intent. After recreation they
 * are found again by tag and the holder state comes back from the bundle. Every fragment gets a
 * ReviewFragmentListener, and updateSubmitState enables submit only while no fragment reports an
 * error. sendReview shows a progress dialog and starts the request; handleSubmitResponse moves the
 * answer to the UI thread, and showSubmitResult and submitReview both dismiss that dialog before
 * showing an alert.
 */
package com.ralnoza.plan2nav.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.activecaptain.NewReviewRequest;
import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;
import com.ralnoza.plan2nav.fragment.ActiveCaptainBaseReviewFragmentInterface;
import com.ralnoza.plan2nav.fragment.ActiveCaptainEditRatingFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainEditReviewFragment;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.CaptainReview;
import com.ralnoza.plan2nav.model.NewReview;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;

import ee.fentalix.scrolls.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;

public class ActiveCaptainEditReviewActivity extends BaseActivity {
    private static Logger sLogger = Logger.getLogger("ActiveCaptainEditReviewActivity");
    /**
     * Shared state for this screen: fragments, marker, marker type and the EditableReview helper.
     * The static helpers and listeners reach it through the activity, and it is written to and
     * read from the instance-state bundle.
     */
    ActiveCaptainReviewHolder review;
    /**
     * Reset to false on every showSubmitResult call and set to true only when the failure reason
     * is "deleted".
     */
    boolean                   bReviewDeleted;
    /**
     * A TextView used as the submit button; it starts disabled in onCreate and only
     * updateSubmitState turns it on.
     */
    TextView                  bSubmit;
    private TextView          bCancel;
    TextView                  tvError;

    public ActiveCaptainEditReviewActivity() {
        super();
        this.bReviewDeleted = false;
    }

    /**
     * Looks a fragment up by tag (the parameter named textview holds the tag) and appends it to
     * the list only when it exists. Otherwise it returns null, so after a restore the holder
     * fields for fragments never created stay null, for example the six detail ratings when the
     * marker type is not 1.
     */
    private final ActiveCaptainBaseReviewFragmentInterface collectFragment(ArrayList arrayList, String textview) {
        ActiveCaptainBaseReviewFragmentInterface fragment = (ActiveCaptainBaseReviewFragmentInterface) getSupportFragmentManager().findFragmentByTag(
                textview);
        if (fragment != null) {
            arrayList.add(fragment);
        }
        return fragment;
    }

    /**
     * Each call commits its own transaction and appends the fragment to the holder list, so the
     * list order follows the order of the calls in onCreate.
     */
    private final ActiveCaptainEditRatingFragment addRatingFragment(int id, String fragmentName, int value) {
        ActiveCaptainEditRatingFragment fragment;
        FragmentManager fm = getSupportFragmentManager();
        fragment = ActiveCaptainEditRatingFragment.newRatingFragment(id, value);
        FragmentTransaction t = fm.beginTransaction();
        t.add(R.id.active_captain_edit_review_container, fragment, fragmentName);
        t.commit();
        review.baseReviewFragments.add(fragment);
        return fragment;
    }

    static void sendReview(ActiveCaptainEditReviewActivity activity) {
        // The review is built from the fragments' values at this moment; submitReview calls
        // buildReview again later to fill the local record.
        NewReview newReview = activity.review.buildReview();
        // This dialog tag must match the one given to dismissDialog in showSubmitResult and
        // submitReview, or the progress dialog stays up.
        activity.showProgressFragment("com.ralnoza.plan2nav.DIALOG_SEND_REVIEW_TAG",
                activity.getString(R.string.activecaptain_submit_review_progress), 1);
        new NewReviewRequest(activity).requestNewReview(newReview, new SubmitReviewCallback(activity));
    }

    static void cancelReview(ActiveCaptainEditReviewActivity activity) {
        // An empty Intent is returned, so the caller gets only the result code.
        activity.setResult(RESULT_CANCELED, new Intent());
        activity.finish();
    }

    static void finishWithSuccess(ActiveCaptainEditReviewActivity activity) {
        activity.setResult(RESULT_OK, new Intent());
        activity.finish();
    }

    // Enables submit only when no fragment reports an input error
    static void updateSubmitState(ActiveCaptainEditReviewActivity activity) {
        // A null result means every fragment passed its check; any other value supplies the error
        // text shown below.
        ActiveCaptainBaseReviewFragmentInterface invalidFragment = activity.review.findInvalidFragment();
        if (invalidFragment == null) {
            activity.bSubmit.setEnabled(true);
            activity.tvError.setVisibility(View.INVISIBLE);
        } else {
            activity.tvError.setText(invalidFragment.getErrorMessage());
            activity.bSubmit.setEnabled(false);
            activity.tvError.setVisibility(View.VISIBLE);
        }
    }

    public final void showSubmitResult(ActiveCaptainSubmitReviewResponse response) {
        // Cleared first so a deletion flag from an earlier response does not carry over into this
        // one.
        this.bReviewDeleted = false;
        DialogPositiveClickListener lstnr = new DialogPositiveClickListener(this);
        dismissDialog("com.ralnoza.plan2nav.DIALOG_SEND_REVIEW_TAG");
        // A "deleted" failure triggers a local database refresh through runDbUpdate before the
        // dialog is shown, and sets the flag for the dialog listener to read.
        if (response.getFailureReason().contentEquals("deleted")) {
            Plan2NavApplication pa = (Plan2NavApplication) getApplication();
            ActiveCaptainControllerInterface ac = pa.getActiveCaptainController();
            ActiveCaptainHelper.runDbUpdate(this, ac, 0);
            this.bReviewDeleted = true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        try {
            // getIdentifier returns 0 instead of throwing when no resource matches, and
            // setMessage(0) then throws Resources.NotFoundException, which sends control to the
            // fallback. For example, reason "deleted" looks up the string named
            // submit_review_error_deleted.
            int stringId = getResources().getIdentifier(
                    "submit_review_error_" + response.getFailureReason(), "string",
                    getPackageName());
            // Not cancelable, so the back key cannot close the dialog and the user has to press
            // OK, which runs lstnr.
            builder.setMessage(stringId).setPositiveButton(R.string.ok, lstnr).setCancelable(
                    false).show();
        } catch (Resources.NotFoundException e) {
            // Fallback when no matching string exists: the raw failure reason is shown after a
            // fixed prefix.
            builder.setMessage("Submit error :" + response.getFailureReason()).setPositiveButton(
                    R.string.ok, lstnr).setCancelable(false).show();
        }
    }

    /**
     * Builds a CaptainReview from the server's review id and text plus the review assembled from
     * the fragments, stores it through the controller, refreshes the local database and shows a
     * success dialog.
     */
    public final void submitReview(ActiveCaptainSubmitReviewResponse response) {
        SubmitSuccessDialogListener lstnr = new SubmitSuccessDialogListener(this);
        dismissDialog("com.ralnoza.plan2nav.DIALOG_SEND_REVIEW_TAG");

        Plan2NavApplication application = (Plan2NavApplication) getApplication();
        ActiveCaptainControllerInterface ac = application.getActiveCaptainController();
        NewReview newReview = review.buildReview();

        String reviewId = response.getReviewId();
        String markerId = newReview.getMarkerId();
        // Seconds since the epoch, since the milliseconds are divided by 1000.
        String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        Calendar cal = Calendar.getInstance();
        String year = Integer.toString(cal.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded: a MONTH of 2 with
        // day 5 gives "...-3-5".
        String month = Integer.toString(cal.get(Calendar.MONTH) + 1);
        String day = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        String yymm = year + "-" + month;
        String yymmdd = yymm + "-" + day;
        // newReview.getStars() must be a numeric string, or parseInt throws NumberFormatException,
        // which is not caught here.
        CaptainReview myReview = new CaptainReview(reviewId, markerId, SharedPrefsHelper
                .getActiveCaptainId(this), timeStamp, response.getText(), yymmdd,
                Integer.parseInt(newReview.getStars()), newReview.getTitle(), newReview.getReview(), newReview
                        .getCurrent(), newReview.getHolding(), newReview.getWind(), newReview.getWake(), newReview
                        .getScenery(), newReview.getShopping(), "", "0");
        try {
            // isNewReview chooses between adding and updating. Both branches parse the marker and
            // review ids as ints, and a non-numeric id throws NumberFormatException, which neither
            // catch below handles.
            if (review.captainHelper.isNewReview()) {
                ac.addReview(Integer.parseInt(myReview.getMarkerId()), Integer.parseInt(myReview
                        .getReviewId()), myReview.toJson());
            } else {
                ac.updateReviews(Integer.parseInt(myReview.getMarkerId()), Integer.parseInt(myReview
                        .getReviewId()), myReview.toJson());
            }
        } catch (JSONException e) {
            sLogger.error("Error adding review in local database: " + e.getMessage());
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            sLogger.error("Error adding review in local database: " + e.getMessage());
            e.printStackTrace();
        }
        ActiveCaptainHelper.runDbUpdate(this, ac, 0);
        new AlertDialog.Builder(this).setMessage(R.string.submit_review_successfull).setPositiveButton(
                R.string.ok, lstnr).show();
    }

    public final void handleSubmitResponse(ActiveCaptainSubmitReviewResponse response) {
        // Any result other than "OK" counts as a failure. runOnUiThread runs the task at once on
        // the UI thread and otherwise queues it, so the caller may be on any thread.
        if (!response.getResult().contentEquals("OK")) {
            runOnUiThread(new SubmitErrorUiRunnable(this, response));
            return;
        }
        ((Plan2NavApplication) getApplication()).getActiveCaptainController();
        runOnUiThread(new AppLog(this, response));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activecaptain_edit_review_activity);

        tvError = (TextView) findViewById(R.id.textview_review_errortext);
        bSubmit = ((TextView) findViewById(R.id.button_review_submit));
        // Null checks allow a layout without these buttons. Submit stays off until
        // updateSubmitState finds every fragment valid.
        if (bSubmit != null) {
            bSubmit.setEnabled(false);
            bSubmit
                    .setOnClickListener(new ActiveCaptainEditReviewClickListener(
                            this));
        }
        bCancel = (TextView) findViewById(R.id.button_review_cancel);
        if (bCancel != null) {
            bCancel.setOnClickListener(new ReviewEditClickListener(
                    this));
        }

        review = new ActiveCaptainReviewHolder(this);
        // The fragment manager has already restored the fragments, so they are fetched by tag
        // rather than created again. These tags and their field pairings must stay the same as in
        // the fresh-start branch, or the fields end up null.
        if (savedInstanceState != null) {
            review.restoreState(savedInstanceState);

            ArrayList baseReviewFragments = review.baseReviewFragments;
            review.overallRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_RATING_FRAGMENT");
            review.serviceRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments,
                    "com.ralnoza.plan2nav.TAG_EDIT_RATING_CURRENTS_FRAGMENT");
            review.priceRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_RATING_HOLDING_FRAGMENT");
            review.cleanlinessRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_RATING_WIND_FRAGMENT");
            review.locationRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_RATING_WAKE_FRAGMENT");
            review.friendlinessRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_RATING_SCENERY_FRAGMENT");
            review.facilitiesRatingFragment = (ActiveCaptainEditRatingFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_RATING_SHOPPING_FRAGMENT");
            review.titleReviewFragment = (ActiveCaptainEditReviewFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_REVIEW_TITLE_FRAGMENT");
            review.reviewTextFragment = (ActiveCaptainEditReviewFragment) collectFragment(
                    baseReviewFragments, "com.ralnoza.plan2nav.TAG_EDIT_REVIEW_TEXT_FRAGMENT");

        } else {
            // Fresh start: the existing review and the marker come from intent extras. The marker
            // extra is dereferenced right away, so it must be present.
            review.captainHelper = new EditableReview(
                    this,
                    (CaptainReview) getIntent().getSerializableExtra(
                            "com.ralnoza.plan2nav.EXTRA_MARKER_REVIEW"));
            review.marker = (ActiveCaptainDetails) getIntent().getSerializableExtra(
                    "com.ralnoza.plan2nav.EXTRA_MARKER_DETAILS");

            review.markerId = review.marker.getMarkerId();
            review.markerType = review.marker.getType();
            FragmentManager fragmentTransaction = getSupportFragmentManager();
            // Marker types 0 and 1 get an overall rating before the title and text fragments. Only
            // type 1 gets the six detail ratings after the text. Any other type gets just the
            // title and the text.
            if (review.markerType == 1 || review.markerType == 0) {

                review.overallRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_FRAGMENT", review.captainHelper
                                .getRating());
            }
            // The last argument pairs with the "textminsize" string: 10 for the title here and 20
            // for the review text below.
            review.titleReviewFragment = ActiveCaptainEditReviewFragment
                    .newFragment(R.layout.activecaptain_edit_review_fragment,
                            getString(R.string.activecaptain_review_title),
                            getString(R.string.activecaptain_textminsize_10),
                            getString(R.string.activecaptain_review_title_error),
                            review.captainHelper.getTitle(), 10);
            // Each fragment has its own transaction, so the fragments appear in the container in
            // the order of the commits.
            FragmentTransaction t = fragmentTransaction.beginTransaction();
            t.add(R.id.active_captain_edit_review_container, review.titleReviewFragment,
                    "com.ralnoza.plan2nav.TAG_EDIT_REVIEW_TITLE_FRAGMENT");
            t.commit();
            review.baseReviewFragments.add(review.titleReviewFragment);
            review.reviewTextFragment = ActiveCaptainEditReviewFragment
                    .newFragment(R.layout.activecaptain_edit_review_multiline_fragment,
                            getString(R.string.activecaptain_review_text),
                            getString(R.string.activecaptain_textminsize_20),
                            getString(R.string.activecaptain_review_text_error),
                            review.captainHelper.getText(), 20);
            FragmentTransaction t2 = fragmentTransaction.beginTransaction();
            t2.add(R.id.active_captain_edit_review_container, review.reviewTextFragment,
                    "com.ralnoza.plan2nav.TAG_EDIT_REVIEW_TEXT_FRAGMENT");
            t2.commit();
            review.baseReviewFragments.add(review.reviewTextFragment);

            if (review.markerType == 1) {
                review.serviceRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_currents_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_CURRENTS_FRAGMENT",
                        review.captainHelper.getCurrentsRating());
                review.priceRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_holding_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_HOLDING_FRAGMENT",
                        review.captainHelper.getHoldingRating());
                review.cleanlinessRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_wind_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_WIND_FRAGMENT", review.captainHelper
                                .getWindRating());
                review.locationRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_wake_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_WAKE_FRAGMENT", review.captainHelper
                                .getWakeRating());
                review.friendlinessRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_scenery_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_SCENERY_FRAGMENT", review.captainHelper
                                .getSceneryRating());
                review.facilitiesRatingFragment = addRatingFragment(
                        R.string.activecaptain_choose_shopping_rating,
                        "com.ralnoza.plan2nav.TAG_EDIT_RATING_SHOPPING_FRAGMENT",
                        review.captainHelper.getShoppingRating());
            }
        }

        // Runs on both paths, so fragments restored by the fragment manager also get a listener
        // bound to this activity instance; null entries are skipped.
        for (ActiveCaptainBaseReviewFragmentInterface fragment : (ArrayList<ActiveCaptainBaseReviewFragmentInterface>) review.baseReviewFragments) {
            if (fragment != null) {
                fragment
                        .setListener(new ReviewFragmentListener(this));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Holder state goes into the same bundle that restoreState reads in onCreate.
        review.saveState(savedInstanceState);
    }
}
