/*
 * Holds the result code and the list of AddressRecord entries from an address search, and
 * serialises them as an object with "result" and a "records" array. Each record goes into that
 * array as its own JSON string, which fromJson parses back one by one through the AddressRecord
 * string constructor.
 */
package com.ralnoza.plan2nav.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddressSearchResponse
  extends BaseEntity
  implements JsonSerializable, ItemList
{
  private ArrayList records;
  private int result;
  
  public AddressSearchResponse()
  {
    this(0);
  }
  
  private AddressSearchResponse(int code)
  {
    // Starts empty with result 0, which isFailure reports as a failure until a parsed or given
    // code of 1 is set.
    records = new ArrayList();
    result = 0;
  }
  
  public AddressSearchResponse(int result, ArrayList records)
  {
    this.result = result;
    this.records = records;
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    JSONObject object = new JSONObject(json);
    result = object.optInt("result");
    JSONArray array = object.getJSONArray("records");
    int i = 0;
    while (i < array.length())
    {
      // Records are appended to the current list, so a second fromJson call adds to the earlier
      // entries instead of replacing them.
      records.add(new AddressRecord(array.getString(i)));
      i += 1;
    }
    return this;
  }
  
  @Override
  public final ActiveCaptainDetails get(int index)
  {
    // An index past the end gives null, but a negative index still reaches ArrayList.get and
    // throws IndexOutOfBoundsException.
    if (index >= records.size()) {
      return null;
    }
    return (AddressRecord)records.get(index);
  }
  
  public final boolean isFailure()
  {
    return result != 1;
  }
  
  // The argument is ignored; the result is always set to 5.
  public final void markFailed(int code)
  {
    result = 5;
  }
  
  @Override
  public final int size()
  {
    return records.size();
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    object.put("result", result);
    JSONArray array = new JSONArray();
    int i = 0;
    for (;;)
    {
      if (i < records.size())
      {
        array.put(((AddressRecord)records.get(i)).toJson());
        i += 1;
        continue;
      }
      object.put("records", array);
      return object.toString();
    }
  }
}
