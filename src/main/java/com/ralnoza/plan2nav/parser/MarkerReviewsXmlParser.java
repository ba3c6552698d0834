/*
 * Parses an ActiveCaptain XML reviews document into a ReviewsResponse. parseBody walks the
 * ActiveCaptain root, passes each MarkerReview element to parseReview, and derives a result code
 * from the result and reason texts. parseReview copies known child tags into CaptainReview fields:
 * CaptainText, Title and Review are URL-decoded, Stars is parsed as an int, and the rest are kept
 * as read. Fields missing from the XML default to "" and stars to 0, whereas ActiveCaptainJson
 * leaves missing review fields null.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.CaptainReview;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MarkerReviewsXmlParser extends BaseXmlParser {

	/**
	 * Starts on the MarkerReview START_TAG and returns after its END_TAG. Tag matching ignores
	 * case, so MarkerId and MarkerID land in the same branch, and unknown children are skipped
	 * whole.
	 */
	private CaptainReview parseReview() throws IOException, XmlPullParserException {
		String id = "";
		String markerId = "";
		String captainId = "";
		String lastUpdate = "";
		String captainText = "";
		String date = "";
		int stars = 0;
		String title = "";
		String review = "";
		String current = "";
		String holding = "";
		String wind = "";
		String wake = "";
		String scenery = "";
		String shopping = "";
		String response = "";
		String ebcBlog = "";

		int event = parser.next();
		while (event != XmlPullParser.END_TAG) {

			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String tagName = parser.getName();

				if (tagName.equalsIgnoreCase("ID")) {
					id = parser.nextText();
				} else if (tagName.equalsIgnoreCase("MarkerID")) {
					markerId = parser.nextText();
				} else if (tagName.equalsIgnoreCase("CaptainID")) {
					captainId = parser.nextText();
				} else if (tagName.equalsIgnoreCase("LastUpdate")) {
					lastUpdate = parser.nextText();
				} else if (tagName.equalsIgnoreCase("CaptainText")) {
					captainText = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("Date")) {
					date = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Stars")) {
					stars = parseInt(parser.nextText());
				} else if (tagName.equalsIgnoreCase("Title")) {
					title = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("Review")) {
					review = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("Current")) {
					current = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Holding")) {
					holding = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Wind")) {
					wind = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Wake")) {
					wake = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Scenery")) {
					scenery = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Shopping")) {
					shopping = parser.nextText();
				} else if (tagName.equalsIgnoreCase("Response")) {
					response = parser.nextText();
				} else if (tagName.equalsIgnoreCase("eBCBlog")) {
					ebcBlog = parser.nextText();
				} else {
					skipTag();
				}
			}
			event = parser.next();
		} // end END_TAG

		return new CaptainReview(id, markerId, captainId, lastUpdate, captainText, date, stars, title, review, current, holding, wind, wake, scenery,
				shopping, response, ebcBlog);
	}

	@Override
	protected final void parseBody() throws IOException, XmlPullParserException {
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String docName = parser.getName();
				if (docName.equalsIgnoreCase("ActiveCaptain")) {
					ReviewsResponse reviewsResponse = new ReviewsResponse();
					// Reviews are collected here and attached with setItems only after the root
					// element closes.
					ArrayList<CaptainReview> reviews = new ArrayList<CaptainReview>();
					int event = parser.next();
					String reason = "";
					String resultStr = "";
					while (event != XmlPullParser.END_TAG) {
						if (parser.getEventType() == XmlPullParser.START_TAG) {
							String metaName = parser.getName();
							if (metaName.equalsIgnoreCase("MarkerReview")) {
								CaptainReview review = parseReview();
								reviews.add(review);
							} else if (metaName.equalsIgnoreCase("result")) {
								resultStr = parser.nextText();
							} else if (metaName.equalsIgnoreCase("reason")) {
								reason = parser.nextText();
							} else if (metaName.equalsIgnoreCase("recordCount")) {
								// recordCount, lastID and complete are parsed and discarded, and
								// url is read and dropped. Only timeNow is kept, as the selected
								// index.
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("timeNow")) {
								int time = parseInt(parser.nextText());
								reviewsResponse.setSelectedIndex(time);
							} else if (metaName.equalsIgnoreCase("lastID")) {
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("complete")) {
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("url")) {
								parser.nextText();
							} else
								skipTag();
						}
						event = parser.next();
					}

					// Codes: "OK" gives 1; "err" with reason "size" gives 2; "err" with any other
					// or missing reason gives 3 and a warning; any other or missing result gives
					// 0. The match is case-sensitive, so "ok" gives 0.
					int res = 0;
					if (TextUtils.equals(resultStr, "OK")) {
						res = 1;
					} else if (TextUtils.equals(resultStr, "err")) {
						if (TextUtils.equals(reason, "size")) {
							res = 2;
						} else {
							logger.warn("detectResult: Unknown error reason: ");
							res = 3;
						}

					}
					reviewsResponse.setResult(res);
					reviewsResponse.setItems(reviews);
					// Each ActiveCaptain root replaces result, so with more than one root only the
					// last survives.
					result = reviewsResponse;
				} else {
					skipTag();
				}
			}
			eventType = parser.next();
		}
	}
}
