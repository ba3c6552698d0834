/*
 * Shows CaptainReview entries as rows that cannot be selected, sorted by star rating, highest
 * first, when the adapter is built. Each row shows lit stars, a title, bold-labeled date and
 * captain lines, the review text, an optional response and an optional link line built from the
 * review's blog value. The response heading depends on mode. Date and captain text are
 * HTML-encoded by htmlText before they are mixed with markup for Html.fromHtml.
 */
package com.ralnoza.plan2nav.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.CaptainReview;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

public final class ReviewListAdapter
    extends BaseAdapter {

    private static int instanceCount  = 0;
    /**
     * Star view ids in display order; the review's star count sets how many of them are lit.
     */
    private static int[] starIds = {R.id.star1,
				    R.id.star2,
				    R.id.star3,
				    R.id.star4,
				    R.id.star5};
    
    private ArrayList reviews;
    /**
     * 0 selects the management response heading; any other value selects the general response
     * heading.
     */
    private int mode;
    private Context context;

    public final boolean isEnabled(int position) {
	return false;
    }

    public final boolean areAllItemsEnabled() {
	return true;
    }

    public ReviewListAdapter(Context context, ArrayList reviews, int mode) {
	this.reviews = reviews;
	this.context = context;
	this.mode = mode;
	// Sorts the caller's list in place, so the caller sees the new order too.
	Collections.sort(this.reviews, new ReviewRatingComparator(this));
    }

    public final int getCount() {
	return (this.reviews != null) ? this.reviews.size() : 0;
    }

    public final Object getItem(int position) {
	return (this.reviews != null) ? this.reviews.get(position) : null;
    }

    public final long getItemId(int position) {
	return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
	
	// A fresh row is inflated on every call and convertView is not used, so stars lit here never
	// carry over to another review.
	LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
	View rowView = inflater.inflate(R.layout.activecaptain_details_marker_review_row,
					parent, false);
	TextView subject = (TextView)rowView.findViewById(R.id.activecaptain_marker_review_title);
	TextView rating = (TextView)rowView.findViewById(R.id.activecaptain_marker_review_rating);
	TextView date = (TextView)rowView.findViewById(R.id.activecaptain_marker_review_date);
	TextView vessel = (TextView)rowView.findViewById(R.id.activecaptain_marker_review_captain);
	TextView reviewBody = (TextView)rowView.findViewById(R.id.activecaptain_marker_review);
	TextView response = (TextView)rowView.findViewById(R.id.activecaptain_marker_response);
	TextView link = (TextView)rowView.findViewById(R.id.activecaptain_marker_ebcblog);
	// The star count indexes starIds, so it must lie between 0 and 5.
	int numStars = ((CaptainReview)this.reviews.get(position)).getStars();
	String ratingText = this.context.getString(R.string.marker_review_rating);
	String vesselText = this.context.getString(R.string.marker_review_captain);
	String dateText = this.context.getString(R.string.marker_review_date); 

	for(int i = 0; i < numStars; i++) {
	    ImageView star = (ImageView)rowView.findViewById(starIds[i]);
	    star.setImageDrawable(this.context.getResources().getDrawable(R.drawable.rate_star_small_on));
	}
	subject.setText(((CaptainReview)this.reviews.get(position)).getTitle());
	rating.setText(Html.fromHtml("<b>" + ratingText + "</b> "));
	date.setText(Html.fromHtml("<b>" + dateText + "</b> " +
				   htmlText(((CaptainReview)this.reviews.get(position)).getDate())));
	vessel.setText(Html.fromHtml("<b>" + vesselText + "</b> " +
				     htmlText(((CaptainReview)this.reviews.get(position)).getCaptainText())));
	reviewBody.setText(((CaptainReview)this.reviews.get(position)).getReview());

	String responseHeading = "";
	if(this.mode == 0)
	    responseHeading = this.context.getString(R.string.activecaptain_review_mngmtresponse);
	else
	    responseHeading = this.context.getString(R.string.activecaptain_review_response);
	
	String responseBody =  ((CaptainReview)this.reviews.get(position)).getResponse();
	// A null, empty or "0" response hides the view; otherwise the response is URL-decoded as UTF-8
	// before display.
	if(showIfNotEmpty(response, responseBody)){
	    try{
		responseBody = URLDecoder.decode(responseBody, "UTF-8");
	    }catch(UnsupportedEncodingException e){
		//Fall back to the undecoded text
	    }
	    response.setText(Html.fromHtml("<b>" + responseHeading + "</b> " + responseBody));
	}
	final String ebcLink = ((CaptainReview)this.reviews.get(position)).getEbcBlog();
	if(showIfNotEmpty(link, ebcLink)){
	    // The blog value is HTML-encoded into the link's query, and LinkMovementMethod below makes
	    // the anchor respond to taps.
	    link.setText(Html.fromHtml("<b><a href=\"http://www.eboatcards.com/blogLink.php?link=" + TextUtils.htmlEncode(ebcLink) + "\"> " + 
				       this.context.getString(R.string.activecaptain_review_ebcblog) + "</a></b>"));
	    link.setMovementMethod(LinkMovementMethod.getInstance());
	}
	return rowView;
    }

    /**
     * Null becomes an empty string; other text has its HTML special characters escaped so it shows
     * literally.
     */
    private static String htmlText(String text) {
	return (text != null) ? TextUtils.htmlEncode(text) : "";
    }

    /**
     * Shows the view for any text other than null, empty or "0" and returns true. Otherwise it
     * makes the view INVISIBLE, which keeps its space in the layout, and returns false.
     */
    private static boolean showIfNotEmpty(TextView view, String text) {
	boolean ret = false;
	if(text != null && !text.contentEquals("") && !text.contentEquals("0")){
	    ret = true;
	    view.setVisibility(View.VISIBLE);
	}else{
	    view.setVisibility(View.INVISIBLE);
	}
	return ret;
    }
    
}
