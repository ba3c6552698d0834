/*
 * Represents one point of interest both as typed fields and as a list of KeyValueItem entries.
 * loadFromResponse fills the typed fields by scanning the key/value items of a SearchResponse.
 * fromJson and toJson work on the item list only.
 */
package com.ralnoza.plan2nav.model;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PointOfInterest
  extends BaseEntity
  implements JsonSerializable
{
  private int badge;
  private int coOpEnd;
  private int coOpStart;
  private float displayLat;
  private float displayLon;
  private ArrayList items = new ArrayList();
  private int lkCategory;
  private int lkSubCategory;
  private String name;
  private int poiId;
  private int ratingCount;
  private int ratingSum;
  private int type;
  
  public PointOfInterest()
  {
    new UnitPreferences(this);
  }
  
  public final int getBadge()
  {
    return badge;
  }
  
  public final int getCoOpEnd()
  {
    return coOpEnd;
  }
  
  public final int getCoOpStart()
  {
    return coOpStart;
  }
  
  public final float getDisplayLat()
  {
    return displayLat;
  }
  
  public final float getDisplayLon()
  {
    return displayLon;
  }
  
  public final int getLkCategory()
  {
    return lkCategory;
  }
  
  public final int getLkSubCategory()
  {
    return lkSubCategory;
  }
  
  public final String getName()
  {
    return name;
  }
  
  public final int getPoiId()
  {
    return poiId;
  }
  
  public final int getRatingCount()
  {
    return ratingCount;
  }
  
  public final int getRatingSum()
  {
    return ratingSum;
  }
  
  public final int getType()
  {
    return type;
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    // Expects an object with a "data" array, and each element goes to the KeyValueItem string
    // constructor. A missing array throws JSONException. The item list is replaced rather than
    // appended to.
    JSONArray array = new JSONObject(json).getJSONArray("data");
    items = new ArrayList();
    for (int i = 0; i < array.length(); i++) {
      items.add(new KeyValueItem(array.getString(i)));
    }
    new UnitPreferences(this, json);
    return this;
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    // Writes a flat object keyed by each item's key with its value data, so when two items share a
    // key only the later value remains. The typed fields are not written.
    JSONObject object = new JSONObject();
    for (int i = 0; i < items.size(); i++) {
      object.put(((KeyValueItem)items.get(i)).getKey(), ((KeyValueItem)items.get(i)).getValueData());
    }
    return object.toString();
  }
  
  public final void loadFromResponse(SearchResponse response)
  {
    Iterator iterator = response.getItems().iterator();
    while (iterator.hasNext())
    {
      // Keys are matched exactly. Unknown keys are skipped, and fields whose key is absent keep
      // their earlier values. Numeric fields use Integer.parseInt or Float.parseFloat, so a value
      // of "5" sets 5, while a non-numeric value throws NumberFormatException and stops the scan
      // with the earlier fields already set.
      KeyValueItem item = (KeyValueItem)iterator.next();
      if (item.getKey().equals("ID")) {
        poiId = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("Name")) {
        name = item.getValueData();
      } else if (item.getKey().equals("Type")) {
        type = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("RatingSum")) {
        ratingSum = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("RatingCount")) {
        ratingCount = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("Badge")) {
        badge = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("CoOpStart")) {
        coOpStart = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("CoOpEnd")) {
        coOpEnd = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("LKCategory")) {
        lkCategory = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("LKSubCat")) {
        lkSubCategory = Integer.parseInt(item.getValueData());
      } else if (item.getKey().equals("DisplayLon")) {
        displayLon = Float.parseFloat(item.getValueData());
      } else if (item.getKey().equals("DisplayLat")) {
        displayLat = Float.parseFloat(item.getValueData());
      }
    }
  }
  
  public final void setItems(ArrayList newItems)
  {
    items.clear();
    items = newItems;
  }
  
  @Override
  public final String toString()
  {
    return getClass().getSimpleName() + " with name: " + name + ", lat: " + displayLat + ", lon: " + displayLon;
  }
}
