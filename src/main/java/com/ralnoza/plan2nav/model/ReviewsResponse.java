package com.ralnoza.plan2nav.model;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SearchResponse models search response data: a result code and a list of items
 * 
 */
public final class ReviewsResponse extends BaseEntity implements JsonSerializable {

	private ArrayList items;

	private int result;
	
	private int selectedIndex = -1;

	public static final int RESULT_FAIL_GENERIC = 0;
	public static final int RESULT_SUCCESS = 1;
	public static final int RESULT_FAIL_NETWORK = 2;
	
	/**
	 * Constructor
	 * 
	 */
	public ReviewsResponse() {
		super();
		items = new ArrayList();
		this.result = -1;
	}

	public void reverseItems() {
		final ArrayList list = new ArrayList();
		if (items != null) {
			for (int i = getItemCount() - 1; i >= 0; i--) {
				list.add(items.get(i));
			}
			items = list;
		}
	}
	/**
	 * To Json
	 * 
	 * @return
	 * @throws JSONException
	 * @throws UnsupportedEncodingException
	 */
	@Override
	public String toJson() throws UnsupportedEncodingException, JSONException {
		JSONObject json = null;
		json = new JSONObject();
		json.put("result", result);
		JSONArray markersJsonArray = new JSONArray();
		for (int i = 0; i < items.size(); i++) {
			markersJsonArray.put(((CaptainReview) items.get(i)).toJson());
		}
		json.put("data", markersJsonArray);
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
		result = jsonObject.optInt("result");
		JSONArray itemJsonArray = jsonObject.getJSONArray("data");
		items = new ArrayList();
		for (int i = 0; i < itemJsonArray.length(); i++)
			items.add(new CaptainReview((String) itemJsonArray.getString(i)));
		return this;
	}

	/**
	 * To string
	 * 
	 * @return
	 */
	@Override
	public String toString() {
		String result2Lable = "RESULT_FAIL_GENERIC";
		switch (result) {
			case RESULT_SUCCESS:
				result2Lable = "RESULT_SUCCESS";
				break;
			case RESULT_FAIL_NETWORK:
				result2Lable = "RESULT_FAIL_NETWORK";
				break;
		}
		return getClass().getSimpleName() + " with result: "
				+ result2Lable + "[" + result + "]";
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	/**
	 * Returns true if result to erroneous query
	 * 
	 * @return true if result is erroneous query
	 */
	public boolean isFailure() {
		return result != RESULT_SUCCESS;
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
	 * Adds item
	 * 
	 * @param item
	 */
	public void addItem(CaptainReview item) {
		items.add(item);
	}

	/**
	 * Returns the item count
	 * 
	 * @return item count
	 */
	public int getItemCount() {
		return items.size();
	}
	
	public ArrayList getItems() {
		return items;
	}
	
	/**
	 * Returns the item based on captain id
	 * 
	 * @param captainId
	 * @return item or null if none
	 */
	public CaptainReview findItemByName(String captainId) {
		CaptainReview item = null;
		boolean foundItem = false;
		for (int i = 0; i < items.size() && !foundItem; i++) {
			item = (CaptainReview) items.get(i);
			if (item.getCaptainId().contentEquals(captainId))
				foundItem = true;
		}
		if (!foundItem)
			item = null;
		return item;
	}
	
	public void setItems(ArrayList siti) {
		items = siti;
	}
	
	public void setResult(int result) {
		this.result = result;
	}
}
