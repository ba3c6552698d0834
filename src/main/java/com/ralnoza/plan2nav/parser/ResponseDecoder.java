package com.ralnoza.plan2nav.parser;

import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;

import ee.fentalix.scrolls.Logger;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class ResponseDecoder {

	private static Logger logger = Logger.getLogger(ResponseDecoder.class);
	
	/**
	 * Parses response into object model
	 * 
	 * @param destinationStream
	 * @return Result or Null if an encoding error occurred
	 */
	public static ActiveCaptainSubmitReviewResponse decode(InputStream destinationStream) {
		ActiveCaptainSubmitReviewResponse result = new ActiveCaptainSubmitReviewResponse();
		
		// Only the encoding exception is handled here. The stream is not closed by this method.
		try {
			result.parse(destinationStream);
		} catch (UnsupportedEncodingException e1) {
			logger.info("Encoding error");
			result = null;
		}

		return result;
	}
}
