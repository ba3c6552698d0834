package com.ralnoza.plan2nav.adapter;

import com.ralnoza.plan2nav.model.CaptainReview;

import java.util.Comparator;

final class ReviewRatingComparator
    implements Comparator {

    ReviewRatingComparator(ReviewListAdapter x) {}
    
    /**
     * Orders reviews by rating, highest first, so 5 sorts ahead of 3.
     */
    public final int compare(Object o1, Object o2) {
	CaptainReview r1 = (CaptainReview)o1; 
	CaptainReview r2 = (CaptainReview)o2;
	return r2.getStars() - r1.getStars();
    }
    
}
