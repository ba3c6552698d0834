package com.ralnoza.plan2nav.model;

import android.content.Context;
import android.text.TextUtils;

import com.ralnoza.plan2nav.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ActiveCaptainMarkers model class is responsible for returning ActiveCaptain markers as last query's result.
 * 
 */
public final class ActiveCaptainMarkers extends BaseEntity implements ItemList, JsonSerializable {

	private int markersCount;
	private ArrayList markers;
	private int result;

	/**
	 * Constructor 1
	 */
	public ActiveCaptainMarkers() {
		this(0);
	}

	/**
	 * Constructor 2
	 *
	 * @param result
	 */
	public ActiveCaptainMarkers(int result) {
		super();
		markers = new ArrayList();
		markersCount = 0;
		this.result = result;
	}

	/**
	 * ActiveCaptainMarkers model class is responsible for returning ActiveCaptain markers as last query's result.
	 *
	 * @param markersCount
	 * @param result
	 * @param markers
	 */
	public ActiveCaptainMarkers(int markersCount, int result, ArrayList markers) {
		this.markersCount = markersCount;
		this.markers = markers;
		this.result = result;
	}

	public final static int RESULT_FAIL_SERVER_TOO_MANY = 2;
	public final static int RESULT_FAIL_SERVER_GENERIC = 3;
	public final static int RESULT_FAIL_LOCAL_TOO_ZOOMED_OUT = 4;
	public final static int RESULT_FAIL_LOCAL_NETWORK_ERROR = 5;
	public final static int RESULT_SUCCESS = 1;

	public static String describeResult(int result) {

		String str = "RESULT_FAIL_GENERIC";

		switch (result) {
			case RESULT_FAIL_SERVER_TOO_MANY:
				str = "RESULT_FAIL_SERVER_TOO_MANY";
				break;
			case RESULT_FAIL_SERVER_GENERIC:
				str = "RESULT_FAIL_SERVER_GENERIC";
				break;
			case RESULT_FAIL_LOCAL_TOO_ZOOMED_OUT:
				str = "RESULT_FAIL_LOCAL_TOO_ZOOMED_OUT";
				break;
			case RESULT_FAIL_LOCAL_NETWORK_ERROR:
				str = "RESULT_FAIL_LOCAL_NETWORK_ERROR";
				break;
			case RESULT_SUCCESS:
				str = "RESULT_SUCCESS";
				break;
		}

		return str;
	}

	/**
	 * Provide error message
	 *
	 * @param c
	 * @param result
	 * @return string
	 */
	public static String getErrorMessage(Context c, int result) {
		String str = null;
		switch (result) {
			case RESULT_FAIL_SERVER_TOO_MANY:
				str = c.getString(R.string.error_ac_too_many);
				break;
			case RESULT_FAIL_LOCAL_TOO_ZOOMED_OUT:
				str = c.getString(R.string.error_ac_zoom_level);
				break;
			case RESULT_FAIL_LOCAL_NETWORK_ERROR:
				str = c.getString(R.string.error_ac_network_request_fail);
				break;
			case RESULT_SUCCESS:
				break;
			default:
			case RESULT_FAIL_SERVER_GENERIC:
				str = c.getString(R.string.error_ac_generic_fail);
				break;
		}
		return str;
	}

	/**
	 * To string
	 *
	 * @return
	 */
	@Override
	public String toString() {
		return "Object: ActiveCaptainMarkers > size: " + markers.size()
				+ " | " + "markersCount: " + markersCount
				+ " | result: " + describeResult(result);
	}

	@Override
	public int size() {
		return markers.size();
	}

	@Override
	public ActiveCaptainDetails get(int index) {
		return getMarker(index);
	}

	/**
	 * To Json
	 *
	 * @return
	 * @throws JSONException
	 */
	@Override
	public String toJson() throws JSONException {
		JSONObject json = null;
		json = new JSONObject();
		json.put("markersCount", markersCount);
		json.put("result", result);

		JSONArray markersJsonArray = new JSONArray();
		for (int i = 0; i < markers.size(); i++) {
			markersJsonArray.put(((CaptainMarker) markers.get(i)).toJson());
		}
		json.put("markers", markersJsonArray);
		return json.toString();
	}

	/**
	 * From Json
	 *
	 * @param jsonString
	 * @return
	 * @throws JSONException
	 */
	@Override
	public Object fromJson(String jsonString) throws JSONException {
		JSONObject jsonObject = new JSONObject(jsonString);
		markersCount = jsonObject.optInt("markersCount");
		result = jsonObject.optInt("result");
		JSONArray markersJsonArray = jsonObject.getJSONArray("markers");
		markers = new ArrayList();
		for (int i = 0; i < markersJsonArray.length(); i++)
			markers.add(new CaptainMarker((String) markersJsonArray.getString(i)));
		return this;
	}

	/**
	 * Add marker
	 *
	 * @param marker
	 */
	public void addMarker(CaptainMarker marker) {
		markers.add(marker);
	}

	/**
	 * Find marker
	 *
	 * @param name
	 * @return marker or null if not exist
	 */
	public CaptainMarker findMarker(String name) {
		CaptainMarker marker = null;
		boolean foundMarker = false;
		for (int i = 0; i < markers.size() && !foundMarker; i++) {
			if (TextUtils.equals(name, ((CaptainMarker) markers.get(i)).getName())) {
				foundMarker = true;
				marker = (CaptainMarker) markers.get(i);
			}
		}
		return marker;
	}

	/**
	 * Returns the marker whose coordinates key is the given one, or null
	 */
	public CaptainMarker findByKey(String key) {
		for (int i = 0; i < markers.size(); i++) {
			if (TextUtils.equals(key, ((CaptainMarker) markers.get(i)).getCoordinatesKey())) {
				return (CaptainMarker) markers.get(i);
			}
		}
		return null;
	}

	/**
	 * Returns the result of the query
	 *
	 * @return result of query
	 */
	public int getResult() {
		return result;
	}

	/**
	 * Returns true for failure state
	 *
	 * @return true for failure state
	 */
	public boolean isFailure() {
		if (result != RESULT_SUCCESS)
			return true;
		return false;
	}

	/**
	 * Returns the marker at index
	 *
	 * @param index
	 * @return marker at index, or null if index is out of range
	 */
	public CaptainMarker getMarker(int index) {
		if (index >= markers.size())
			return null;
		else return (CaptainMarker) markers.get(index);
	}
}
