/*
 * Keeps the state of a review being edited: the marker's id, type and details, an EditableReview,
 * and the fragments that edit each field. buildReview reads the fragments into a NewReview, and
 * findInvalidFragment finds the first fragment that fails validation. saveState and restoreState
 * carry the marker data and the CaptainReview across a Bundle. restoreState must run before
 * saveState, or captainHelper must be set some other way, because saveState reads
 * captainHelper.review.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;

import com.ralnoza.plan2nav.fragment.ActiveCaptainBaseReviewFragmentInterface;
import com.ralnoza.plan2nav.fragment.ActiveCaptainEditRatingFragment;
import com.ralnoza.plan2nav.fragment.ActiveCaptainEditReviewFragment;
import com.ralnoza.plan2nav.model.ActiveCaptainDetails;
import com.ralnoza.plan2nav.model.CaptainReview;
import com.ralnoza.plan2nav.model.NewReview;

import java.util.ArrayList;

final class ActiveCaptainReviewHolder
{
    /**
     * The owning activity. restoreState hands it to the new EditableReview, and
     * findInvalidFragment checks its bSubmit and tvError views.
     */
    private ActiveCaptainEditReviewActivity reviewActivity;

    EditableReview captainHelper;
    String markerId;
    ActiveCaptainDetails marker;
    int markerType;

    /**
     * Raw list that findInvalidFragment checks in order. Its entries are cast to
     * ActiveCaptainBaseReviewFragmentInterface, and null entries are skipped.
     */
    ArrayList baseReviewFragments;

    ActiveCaptainEditRatingFragment overallRatingFragment;
    ActiveCaptainEditReviewFragment titleReviewFragment;
    ActiveCaptainEditReviewFragment reviewTextFragment;
    ActiveCaptainEditRatingFragment serviceRatingFragment;
    ActiveCaptainEditRatingFragment priceRatingFragment;
    ActiveCaptainEditRatingFragment cleanlinessRatingFragment;
    ActiveCaptainEditRatingFragment locationRatingFragment;
    ActiveCaptainEditRatingFragment facilitiesRatingFragment;
    ActiveCaptainEditRatingFragment friendlinessRatingFragment;

    protected ActiveCaptainReviewHolder( ActiveCaptainEditReviewActivity activity )
    {
        reviewActivity = activity;

        // Starts empty, so findInvalidFragment returns null until fragments are added.
        baseReviewFragments = new ArrayList();
    }

    /**
     * Builds the review from the current fragments. A field is copied only when its fragment
     * exists and reports valid; otherwise it keeps whatever NewReview starts with.
     */
    public final NewReview buildReview()
    {
        NewReview review = new NewReview();

        // The marker id is set even when it is null; every other field depends on its fragment.
        review.setMarkerId( markerId );

        if ( overallRatingFragment != null )
        {
            if ( overallRatingFragment.isValid() )
            {
                review.setStars( overallRatingFragment.getValue() );
            }
        }

        if ( reviewTextFragment != null )
        {
            if ( reviewTextFragment.isValid() )
            {
                review.setReview( reviewTextFragment.getValue() );
            }
        }

        if ( titleReviewFragment != null )
        {
            if ( titleReviewFragment.isValid() )
            {
                review.setTitle( titleReviewFragment.getValue() );
            }
        }

        if ( serviceRatingFragment != null )
        {
            if ( serviceRatingFragment.isValid() )
            {
                review.setCurrent( serviceRatingFragment.getValue() );
            }
        }

        if ( priceRatingFragment != null )
        {
            if ( priceRatingFragment.isValid() )
            {
                review.setHolding( priceRatingFragment.getValue() );
            }
        }

        if ( cleanlinessRatingFragment != null )
        {
            if ( cleanlinessRatingFragment.isValid() )
            {
                review.setWind( cleanlinessRatingFragment.getValue() );
            }
        }

        if ( locationRatingFragment != null )
        {
            if ( locationRatingFragment.isValid() )
            {
                review.setWake( locationRatingFragment.getValue() );
            }
        }

        if ( friendlinessRatingFragment != null )
        {
            if ( friendlinessRatingFragment.isValid() )
            {
                review.setScenery( friendlinessRatingFragment.getValue() );
            }
        }

        if ( facilitiesRatingFragment != null )
        {
            if ( facilitiesRatingFragment.isValid() )
            {
                review.setShopping( facilitiesRatingFragment.getValue() );
            }
        }

        return review;
    }

    // -- state save & restore

    protected final void saveState( Bundle outState )
    {
        // These keys must match the ones read in restoreState, and captainHelper must not be null
        // here.
        outState.putString( "sctx_mid",     markerId );
        outState.putInt   ( "sctx_mtyp",   markerType );
        outState.putSerializable( "sctx_md",  marker );
        outState.putSerializable( "sctx_cr",  captainHelper.review );
    }

    protected final void restoreState( Bundle savedInstanceState )
    {
        markerId =          savedInstanceState.getString( "sctx_mid" );
        markerType =        savedInstanceState.getInt( "sctx_mtyp" );
        // getSerializable gives null for a missing key, and the cast lets null through.
        marker =            (ActiveCaptainDetails) savedInstanceState.getSerializable( "sctx_md" );

        // A new EditableReview is built around the saved CaptainReview instead of reusing an
        // earlier helper.
        captainHelper = new EditableReview( reviewActivity, (CaptainReview) savedInstanceState
            .getSerializable( "sctx_cr" ) );
    }

    /**
     * Returns the first fragment in the list whose isValid is false. For example, for [valid,
     * invalid A, invalid B] it returns A. Null means either that all fragments are valid or that
     * there was nothing to check.
     */
    public final ActiveCaptainBaseReviewFragmentInterface findInvalidFragment()
    {
        // Also returns null while the activity's submit button or error view is still null.
        if ( baseReviewFragments == null || baseReviewFragments.size() == 0 || reviewActivity.bSubmit == null ||
            reviewActivity.tvError == null )
        {
            return null;
        }

        ActiveCaptainBaseReviewFragmentInterface frag;
        for ( int e = 0; e < baseReviewFragments.size(); e++ )
        {
            frag = (ActiveCaptainBaseReviewFragmentInterface) baseReviewFragments.get( e );
            if ( frag != null && !frag.isValid() )
            {
                return frag;
            }
        }

        return null;
    }
}
