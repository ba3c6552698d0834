/*
 * A key with two string values and an int type, stored as a flat JSON object with the keys key,
 * valueData, valueData2 and valueType. The three-argument constructor leaves valueData2 null.
 */
package com.ralnoza.plan2nav.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyValueItem extends BaseEntity implements JsonSerializable
{
	private String	key;
	private String	valueData;
	private String	valueData2;
	private int	valueType;

	/**
	 * Throws JSONException when the string is not a JSON object.
	 */
	public KeyValueItem( String jsonString ) throws JSONException
	{
		fromJson( jsonString );
	}

	public KeyValueItem( String key, String valueData, int valueType )
	{
		super();
		this.key = key;
		this.valueData = valueData;
		this.valueType = valueType;
	}

	public final String getKey()
	{
		return key;
	}

	public final void setKey( String key )
	{
		this.key = key;
	}

	@Override
	public final String toJson() throws JSONException
	{
		JSONObject object = new JSONObject();

		// JSONObject.put with a null value drops the key, so null fields are left out of the JSON.
		object.put( "key", key );

		object.put( "valueData", valueData );
		object.put( "valueData2", valueData2 );

		object.put( "valueType", valueType );

		return object.toString();
	}

	public final String getValueData()
	{
		return valueData;
	}

	public final void setValueData( String valueData )
	{
		this.valueData = valueData;
	}

	public final String getValueData2()
	{
		return valueData2;
	}

	public final void setValueData2( String valueData2 )
	{
		this.valueData2 = valueData2;
	}

	public final int getValueType()
	{
		return valueType;
	}

	@Override
	public final Object fromJson( String jsonString ) throws JSONException
	{
		JSONObject object = new JSONObject( jsonString );

		// optString gives an empty string for a missing key, so a null valueData2 comes back as an
		// empty string after toJson then fromJson; optInt gives 0.
		key = object.optString( "key" );

		valueData = object.optString( "valueData" );
		valueData2 = object.optString( "valueData2" );

		valueType = object.optInt( "valueType" );

		return this;
	}

	@Override
	public final String toString()
	{
		return this.getClass().getSimpleName() + " with key: " + key + ", valueData: " + valueData + ", valueType: "
				+ valueType;
	}
}
