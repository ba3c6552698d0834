/*
 * Keeps currency, length and fuel unit names under the same "unitCurrency", "unitLength" and
 * "unitFuel" keys as ResultMetaData. The PointOfInterest argument is not stored. The JSON
 * constructor parses at once, and missing keys become empty strings. Unset fields are left out of
 * toJson because JSONObject.put drops nulls.
 */
package com.ralnoza.plan2nav.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitPreferences
  implements Serializable, JsonSerializable
{
  private String currency;
  private String fuelUnit;
  private String lengthUnit;
  
  public UnitPreferences(PointOfInterest pointOfInterest) {}
  
  public UnitPreferences(PointOfInterest pointOfInterest, String json)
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
    lengthUnit = object.optString("unitLength");
    fuelUnit = object.optString("unitFuel");
    return this;
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    object.put("unitCurrency", currency);
    object.put("unitLength", lengthUnit);
    object.put("unitFuel", fuelUnit);
    return object.toString();
  }
}
