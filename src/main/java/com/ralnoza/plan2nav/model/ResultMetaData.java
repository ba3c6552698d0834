/*
 * Holds currency, length and fuel unit names and converts them to and from an object keyed
 * "unitCurrency", "unitLength" and "unitFuel". The one-argument constructor leaves all three null,
 * and toJson then writes "{}" because JSONObject.put drops null values; parsing that back gives
 * three empty strings.
 */
package com.ralnoza.plan2nav.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultMetaData
  implements JsonSerializable, Serializable
{
  private String currency;
  private String fuel;
  private String length;
  
  public ResultMetaData(SearchResponse searchResponse) {}
  
  public ResultMetaData(SearchResponse searchResponse, String json)
    throws JSONException
  {
    fromJson(json);
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    JSONObject object = new JSONObject(json);
    currency = object.optString("unitCurrency");
    length = object.optString("unitLength");
    fuel = object.optString("unitFuel");
    return this;
  }
  
  public final String getCurrency()
  {
    return currency;
  }
  
  public final String getFuel()
  {
    return fuel;
  }
  
  public final String getLength()
  {
    return length;
  }
  
  public final void setCurrency(String value)
  {
    currency = value;
  }
  
  public final void setFuel(String value)
  {
    fuel = value;
  }
  
  public final void setLength(String value)
  {
    length = value;
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    object.put("unitCurrency", currency);
    object.put("unitLength", length);
    object.put("unitFuel", fuel);
    return object.toString();
  }
}
