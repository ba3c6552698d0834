package com.ralnoza.plan2nav.activity;

import android.app.Activity;

import com.ralnoza.plan2nav.model.CaptainReview;

/**
 * The user's own review being edited, or none for a new one. Gives the values that the review
 * form starts with: empty texts and no stars for a new review.
 */
final class EditableReview {
    final CaptainReview review;

    EditableReview(Activity activity, CaptainReview review) {
        this.review = review;
    }

    final boolean isNewReview() {
        return review == null;
    }

    final int getRating() {
        return isNewReview() ? 0 : review.getStars();
    }

    final String getTitle() {
        return isNewReview() ? "" : review.getTitle();
    }

    final String getText() {
        return isNewReview() ? "" : review.getReview();
    }

    final int getCurrentsRating() {
        return isNewReview() ? 0 : toRating(review.getCurrent());
    }

    final int getHoldingRating() {
        return isNewReview() ? 0 : toRating(review.getHolding());
    }

    final int getWindRating() {
        return isNewReview() ? 0 : toRating(review.getWind());
    }

    final int getWakeRating() {
        return isNewReview() ? 0 : toRating(review.getWake());
    }

    final int getSceneryRating() {
        return isNewReview() ? 0 : toRating(review.getScenery());
    }

    final int getShoppingRating() {
        return isNewReview() ? 0 : toRating(review.getShopping());
    }

    // a missing or unreadable rating counts as none
    private static int toRating(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
