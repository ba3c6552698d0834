/*
 * Static entry points that turn ActiveCaptain HTTP response streams into model entities. The login
 * reply, a query-string style body, is parsed here. Every other method hands the stream to a
 * BaseXmlParser subclass and casts its result. Every method closes the stream it receives. Only
 * parseDetailsUpdate and parseMarkerReviews catch exceptions, and they return an entity with
 * result 0.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.AddressSearchResponse;
import com.ralnoza.plan2nav.model.AuthResponse;
import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.model.PoiListResponse;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.model.ReviewsResponse;
import com.ralnoza.plan2nav.model.TransferProgress;
import com.ralnoza.plan2nav.util.AppUtil;

import ee.fentalix.scrolls.Logger;

import java.io.InputStream;

public class ActiveCaptainResponseParser {

	private static Logger logger = Logger.getLogger(ActiveCaptainResponseParser.class);

	/**
	 * Result codes: 0 for an empty body, a bare "result=err" or any body not matched below; 2 for
	 * reason pwd; 3 for reason acct; 1 when all four OK markers are present.
	 */
	public static AuthResponse parseLogin(InputStream reader) {
		AuthResponse response = new AuthResponse();
		String rawData = AppUtil.readStringFromStream(reader);
		AppUtil.closeQuietly(reader);
		// the response carries the session credentials, so its content is not logged
		logger.debug("parseLogin - Got response");

		// The comparisons are exact, so an error body with trailing text, such as a newline, falls
		// through to the final result 0.
		if (TextUtils.isEmpty(rawData) || TextUtils.equals(rawData, "result=err")) {
			response.setResult(0);
			return response;
		}
		if (TextUtils.equals(rawData, "result=err&reason=pwd")) {
			response.setResult(2);
			return response;
		}

		if (TextUtils.equals(rawData, "result=err&reason=acct")) {
			response.setResult(3);
			return response;
		}

		if (rawData.contains("result=OK") && rawData.contains("&uc=") && rawData.contains("&id=") && rawData.contains("&url=")) {
			// Each field marker becomes a separator, so the indexes rely on the field order. For
			// example, result=OK&uc=a&id=b&url=c splits to [result=OK, a, b, c], which gives token
			// a and secret b, the captain's id.
			String processedData = rawData.replaceAll("&uc=", ";");
			processedData = processedData.replaceAll("&id=", ";");
			processedData = processedData.replaceAll("&url=", ";");

			// The url value at index 3 is split off but not stored. An empty uc, as in
			// result=OK&uc=&id=b&url=c, yields an empty token rather than a shifted index.
			String[] tokens = processedData.split(";");
			response.setToken(tokens[1]);
			response.setSecret(tokens[2]);
			response.setResult(1);

			return response;
		}
		// everything else is error
		response.setResult(0);

		return response;
	}

	/**
	 * The stream is closed after parse returns. The cast to ActiveCaptainMarkers lets a null
	 * result through unchanged.
	 */
	public static BaseEntity parseMarkers(InputStream reader) {
		MarkersXmlParser parser = new MarkersXmlParser();
		ActiveCaptainMarkers result = (ActiveCaptainMarkers) parser.parse(reader);
		AppUtil.closeQuietly(reader);
		return result;
	}

	public static BaseEntity parseDetails(InputStream reader) {
		DetailsXmlParser parser = new DetailsXmlParser();
		SearchResponse result = (SearchResponse) parser.parse(reader);
		AppUtil.closeQuietly(reader);
		return result;
	}

	/**
	 * Any exception from parsing or the cast is logged and replaced by an empty PoiListResponse
	 * with result 0. The finally closes the stream on both paths.
	 */
	public static BaseEntity parseDetailsUpdate(InputStream reader) {
		DetailsUpdateXmlParser parser = new DetailsUpdateXmlParser();
		try {
			return (PoiListResponse) parser.parse(reader);
		} catch (Exception e) {
			logger.error("parseDetailsUpdate", e);
			PoiListResponse errorResponse = new PoiListResponse();
			errorResponse.setResult(0);
			return errorResponse;
		} finally {
			AppUtil.closeQuietly(reader);
		}
	}

	public static BaseEntity parseFindMarkers(InputStream reader) {
		FindMarkersXmlParser parser = new FindMarkersXmlParser();
		AddressSearchResponse result = (AddressSearchResponse) parser.parse(reader);
		AppUtil.closeQuietly(reader);
		return result;
	}

	/**
	 * Uses ActiveCaptainResultParser, whose result is cast to TransferProgress.
	 */
	public static BaseEntity parseRecords(InputStream reader) {
		ActiveCaptainResultParser parser = new ActiveCaptainResultParser();
		TransferProgress result = (TransferProgress) parser.parse(reader);
		AppUtil.closeQuietly(reader);
		return result;
	}

	/**
	 * Same error handling as parseDetailsUpdate: a failure yields an empty ReviewsResponse with
	 * result 0.
	 */
	public static BaseEntity parseMarkerReviews(InputStream reader) {
		MarkerReviewsXmlParser parser = new MarkerReviewsXmlParser();
		try {
			return (ReviewsResponse) parser.parse(reader);
		} catch (Exception e) {
			logger.error("parseMarkerReviews", e);
			ReviewsResponse errorResponse = new ReviewsResponse();
			errorResponse.setResult(0);
			return errorResponse;
		} finally {
			AppUtil.closeQuietly(reader);
		}
	}
}
