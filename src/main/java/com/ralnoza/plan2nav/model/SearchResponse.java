/*
 * Holds a result code, an ordered list of KeyValueItem tags and a ResultMetaData with unit names.
 * Lookups by key scan the list in order and act on the first match. getItemsOfType groups tags by
 * the category that ActiveCaptainHelper.getTagCategory gives for each key. toJson writes the
 * result, the items under "data" and the metadata as a nested JSON string, which fromJson reads
 * back.
 */
package com.ralnoza.plan2nav.model;

import android.text.TextUtils;

import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResponse
  extends BaseEntity
  implements JsonSerializable
{
  private ArrayList items = new ArrayList();
  private ResultMetaData metaData = new ResultMetaData(this);
  private int result;
  
  public final KeyValueItem findByName(String name)
  {
    // A null or empty name returns null without scanning. Otherwise the result is the first item
    // whose key equals name exactly, or null if none does.
    if (!TextUtils.isEmpty(name)) {
      for (int i = 0; i < items.size(); i++) {
        if (TextUtils.equals(((KeyValueItem)items.get(i)).getKey(), name)) {
          return (KeyValueItem)items.get(i);
        }
      }
    }
    return null;
  }
  
  public final void setResult(int value)
  {
    result = value;
  }
  
  public final void addItem(KeyValueItem item)
  {
    items.add(item);
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    JSONObject object = new JSONObject(json);
    result = object.optInt("result");
    // "data" and "MetaData" are required and throw JSONException when missing. A missing "result"
    // becomes 0, which isFailure counts as a failure.
    JSONArray array = object.getJSONArray("data");
    items = new ArrayList();
    for (int i = 0; i < array.length(); i++) {
      items.add(new KeyValueItem(array.getString(i)));
    }
    // Unit names are read from the "MetaData" string that toJson writes.
    metaData = new ResultMetaData(this, object.getString("MetaData"));
    return this;
  }
  
  public final int getResult()
  {
    return result;
  }
  
  public final boolean isFailure()
  {
    return result != 1;
  }
  
  public final ArrayList getItems()
  {
    return items;
  }
  
  public final ResultMetaData getMetaData()
  {
    return metaData;
  }
  
  public final void setMetaDataFuel(String value)
  {
    // Changes the current metadata object. fromJson replaces that object, so values set before a
    // parse are lost.
    metaData.setFuel(value);
  }
  
  public final void setMetaDataLength(String value)
  {
    metaData.setLength(value);
  }
  
  public final void setMetaDataCurrency(String value)
  {
    metaData.setCurrency(value);
  }
  
  public final void removeByName(String name)
  {
    if (!TextUtils.isEmpty(name)) {
      for (int i = 0; i < items.size(); i++) {
        if (TextUtils.equals(((KeyValueItem)items.get(i)).getKey(), name))
        {
          // Only the first matching item is removed, and a later duplicate key stays in the list.
          items.remove(i);
          return;
        }
      }
    }
  }
  
  public final int getType()
  {
    for (int i = 0; i < items.size(); i++) {
      if (TextUtils.equals(((KeyValueItem)items.get(i)).getKey(), "Type")) {
        // Reads only the first "Type" item. The result is -1 both when no such item exists and as
        // the fallback handed to getTagAsInt.
        return ActiveCaptainHelper.getTagAsInt((KeyValueItem)items.get(i), -1);
      }
    }
    return -1;
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    object.put("result", result);
    JSONArray array = new JSONArray();
    for (int i = 0; i < items.size(); i++) {
      array.put(((KeyValueItem)items.get(i)).toJson());
    }
    object.put("data", array);
    object.put("MetaData", metaData.toJson());
    return object.toString();
  }
  
  public final ArrayList getItemsOfType(int category)
  {
    ArrayList list = new ArrayList();
    for (int i = 0; i < items.size(); i++)
    {
      KeyValueItem item = (KeyValueItem)items.get(i);
      // CoOpStart and CoOpEnd are left out even when their category matches. The returned list is
      // new, but it holds the same item objects.
      if ((ActiveCaptainHelper.getTagCategory(item.getKey()) == category) && (!TextUtils.equals(item.getKey(), "CoOpStart")) && (!TextUtils.equals(item.getKey(), "CoOpEnd"))) {
        list.add(item);
      }
    }
    return list;
  }
  
  public final KeyValueItem getSubcategoryForLk()
  {
    for (int i = 0; i < items.size(); i++) {
      if (TextUtils.equals(((KeyValueItem)items.get(i)).getKey(), "SubcategoryForLK")) {
        return (KeyValueItem)items.get(i);
      }
    }
    return null;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder().append(getClass().getSimpleName()).append(" with result: ");
    String str;
    switch (result)
    {
    case 0: 
      str = "RESULT_FAIL_GENERIC";
      break;
    case 1: 
      str = "RESULT_SUCCESS";
      break;
    case 2: 
      str = "RESULT_FAIL_NETWORK";
      break;
    default: 
      str = "RESULT_FAIL_GENERIC";
      break;
    }
    return builder.append(str).toString();
  }
}
