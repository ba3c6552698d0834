package com.ralnoza.plan2nav.util;

import android.text.util.Linkify;

import java.util.regex.Matcher;

/**
 * This <code>TransformFilter</code> assumes constant url for linkified text and it is used to replace sensitive uris like phone numbers and 
 * email addresses with pre defined values
 */
final class ConstantUrlTransformFilter implements Linkify.TransformFilter {
	
	private String replacementUrl;

	ConstantUrlTransformFilter(String replacementUrl) {
		this.replacementUrl = replacementUrl;
	}

	@Override
	public final String transformUrl(Matcher match, String url) {
		return replacementUrl;
	}
}
