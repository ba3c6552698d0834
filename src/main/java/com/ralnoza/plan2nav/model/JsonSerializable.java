package com.ralnoza.plan2nav.model;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * fromJson returns Object, so callers must cast the result; KeyValueItem returns itself.
 */
public interface JsonSerializable
{
	/**
	 * @return a JSON representation of this class
	 * @throws UnsupportedEncodingException
	 * @throws JSONException
	 */
	String toJson() throws UnsupportedEncodingException, JSONException;

	/**
	 * Populates this instance from a JSON string.
	 * 
	 * @param jsonStr
	 * @return the instance of this same class, after populating it with data
	 *         from the json string
	 * @throws JSONException
	 */
	Object fromJson( String jsonStr ) throws JSONException;
}
