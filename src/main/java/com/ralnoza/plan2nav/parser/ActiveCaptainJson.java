/*
 * Converts ActiveCaptain JSON text into model objects: a detail record built from every non-empty
 * top-level field, a list of reviews read from a native review vector, and single values looked up
 * by key. All methods are static and share no state apart from the logger. JSON errors are logged
 * and not thrown, so callers get a partial result, null or the given default. Every review field
 * is read through getJsonValue with a null default.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.CaptainReview;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;
import com.ralnoza.plan2nav.util.CrossPromotion;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.activecaptaincontroller.JActiveCaptainReviewVector;

import ee.fentalix.scrolls.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveCaptainJson {

	private static Logger logger = Logger.getLogger(ActiveCaptainJson.class);

	/**
	 * Returns null only for null or empty input. Otherwise it always returns a SearchResponse,
	 * even when the JSON is malformed, because the exception is caught and cross promotion and
	 * post-processing still run on whatever was added.
	 */
	public static SearchResponse parseDetails(String rawData, ActiveCaptainControllerInterface jController) {
		if (TextUtils.isEmpty(rawData)) {
			return null;
		}
		
		logger.info("parseDetails: raw details: " + rawData);

		SearchResponse result = new SearchResponse();
		ActiveCaptainHelper detailsHelper = new ActiveCaptainHelper();
		CrossPromotion crossPromotion = new CrossPromotion();
		try {
			JSONObject obj = new JSONObject(rawData);
			Iterator<String> it = obj.keys();
			while (it.hasNext()) {
				String key = it.next();
				// If getString throws for any key, the catch below ends the whole loop, and the
				// tags added so far are kept.
				String val = obj.getString(key);
				if (!TextUtils.isEmpty(val)) {
					// Each pair goes to both the helper and crossPromotion. The order follows
					// JSONObject's key iteration, so no field can rely on another having been
					// added first.
					detailsHelper.addParsedTag(result, key, val);
					crossPromotion.parseConfig(key, val);
				}
			}
		} catch (JSONException e) {
			logger.error("parseDetails: ", e);
		}
		
		// Add cross promotion
		crossPromotion.addPromotion(result, jController);
		
		// Post-processing runs last, after every parsed tag and the promotion are in result.
		detailsHelper.postProcessDetails(result);
		return result;
	}

	/**
	 * Returns null for empty input or malformed JSON. Fields missing from the object stay null,
	 * and both the "ID" and "Id" spellings of the marker and captain keys are accepted, with the
	 * upper-case form tried first.
	 */
	private static CaptainReview parseReview(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		CaptainReview result = null;
		try {
			JSONObject obj = new JSONObject(json);
			String id = getJsonValue(obj, "ID", null);
			String markerId = getJsonValue(obj, "MarkerID", null);
			if (markerId == null) {
				markerId = getJsonValue(obj, "MarkerId", null);
			}

			String captainId = getJsonValue(obj, "CaptainID", null);
			if (captainId == null) {
				captainId = getJsonValue(obj, "CaptainId", null);
			}

			String lastUpdate = getJsonValue(obj, "LastUpdate", null);
			String captainText = ActiveCaptainHelper.decodeUrlRepeatedly(getJsonValue(obj, "CaptainText", null));
			String date = getJsonValue(obj, "Date", null);

			String starStr = ActiveCaptainHelper.decodeUrlRepeatedly(getJsonValue(obj, "Stars", null));
			// A missing or non-numeric Stars value is logged and leaves 0. For example "4" gives 4
			// and "four" gives 0.
			int stars = 0;
			try {
				stars = Integer.parseInt(starStr);
			} catch (Exception ex) {
				logger.error("parseReview", ex);
			}

			String title = ActiveCaptainHelper.decodeUrlRepeatedly(getJsonValue(obj, "Title", null));
			String review = ActiveCaptainHelper.decodeUrlRepeatedly(getJsonValue(obj, "Review", null));
			String current = getJsonValue(obj, "Current", null);
			String holding = getJsonValue(obj, "Holding", null);
			String wind = getJsonValue(obj, "Wind", null);
			String wake = getJsonValue(obj, "Wake", null);
			String scenery = getJsonValue(obj, "Scenery", null);
			String shopping = getJsonValue(obj, "Shopping", null);

			String response = getJsonValue(obj, "Response", null);
			String ebcBlog = getJsonValue(obj, "eBCBlog", null);

			result = new CaptainReview(id, markerId, captainId, lastUpdate, captainText, date, stars, title, review, current, holding, wind, wake,
					scenery, shopping, response, ebcBlog);
		} catch (JSONException e) {
			logger.error("parseReview", e);
		}
		return result;
	}

	/**
	 * Entries whose review text fails to parse come back null and are dropped, so the response can
	 * hold fewer items than jReviews.size().
	 */
	public static ReviewsResponse parseReviews(JActiveCaptainReviewVector jReviews) {
		ReviewsResponse results = new ReviewsResponse();
		for (int i = 0; i < jReviews.size(); i++) {
			CaptainReview review = parseReview(jReviews.get(i).getReview());
			if (review != null) {
				results.addItem(review);
			}
		}
		return results;
	}

	/**
	 * Returns defVal when raw is not a JSON object, when the key is absent or empty, or when its
	 * value cannot be read as a string.
	 */
	public static String getDetailValue(String raw, String key, String defVal) {
		try {
			JSONObject obj = new JSONObject(raw);
			defVal = getJsonValue(obj, key, defVal);
		} catch (JSONException e) {
			logger.info(raw);
			logger.error("getDetailValue", e);
		}
		return defVal;
	}

	/**
	 * An empty key or an absent key returns def without touching obj. A JSONException from
	 * getString is logged and def is kept.
	 */
	private static String getJsonValue(JSONObject obj, String key, String def) {
		String result = def;
		if (!TextUtils.isEmpty(key) && obj.has(key)) {
			try {
				result = obj.getString(key);
			} catch (JSONException e) {
				logger.error("parseValue", e);
			}
		}
		return result;
	}
}
