/*
 * Holds one address result with an id, coordinates, name, numeric type, a flag read from the "new"
 * key, and street, state, zip and country text, and converts it to and from a JSON string.
 * fromJson and toJson use the same lowercase keys, so a record written by toJson can be rebuilt by
 * the string constructor. The identity and position fields belong to ActiveCaptainDetails and are
 * filled either by the super constructor or directly in fromJson.
 */
package com.ralnoza.plan2nav.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressRecord
  extends ActiveCaptainDetails
  implements JsonSerializable
{
  private String country;
  private int newFlag;
  private String state;
  private String street;
  private int type;
  private String zip;
  
  public AddressRecord(String json)
    throws JSONException
  {
    // Every field is filled from the parsed JSON, so a malformed string or a missing required key
    // surfaces as JSONException from this constructor.
    fromJson(json);
  }
  
  public AddressRecord(String id, String name, double latitude, double longitude, int type, int newFlag, String street, String state, String zip, String country)
  {
    super(id, latitude, longitude);
    this.name = name;
    this.type = type;
    this.newFlag = newFlag;
    this.street = street;
    this.state = state;
    this.zip = zip;
    this.country = country;
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    JSONObject object = new JSONObject(json);
    // "id", "name", "type" and "country" are read with get methods and throw JSONException when
    // absent. The other keys are optional and leave 0 for the flag, empty strings for street,
    // state and zip, and NaN for a missing latitude or longitude.
    id = object.getString("id");
    name = object.getString("name");
    type = object.getInt("type");
    newFlag = object.optInt("new");
    street = object.optString("street");
    state = object.optString("state");
    zip = object.optString("zip");
    country = object.getString("country");
    latitude = object.optDouble("latitude");
    longitude = object.optDouble("longitude");
    // The parsed data lives in the fields, and callers get null back rather than the record.
    return null;
  }
  
  @Override
  public final String getCountry()
  {
    return country;
  }
  
  @Override
  public final String getDetails()
  {
    // Address records carry no details text, so this is null for every instance.
    return null;
  }
  
  @Override
  public final String getState()
  {
    return state;
  }
  
  @Override
  public final String getStreet()
  {
    return street;
  }
  
  @Override
  public final int getType()
  {
    return type;
  }
  
  @Override
  public final String getZip()
  {
    return zip;
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    // JSONObject.put drops a null value, so a null street, state or zip is left out and reads back
    // as an empty string.
    object.put("id", id);
    object.put("latitude", latitude);
    object.put("longitude", longitude);
    object.put("name", name);
    object.put("type", type);
    object.put("country", country);
    object.put("zip", zip);
    object.put("state", state);
    object.put("street", street);
    object.put("new", newFlag);
    object.put("type", type);
    return object.toString();
  }
  
  @Override
  public final String toString()
  {
    return super.toString() + " and name: " + getName() + ", type: " + type + ", latitude: " + getLatitude() + ", longitude: " + getLongitude() + ", country: " + country + ", street: " + street + ", state: " + state + ", zip: " + zip;
  }
}
