/*
 * Models a map marker with id and position, name, rating sum and count, a local-knowledge label,
 * comment count, a one-letter marker type, phone and badge, plus an optional details string. The
 * address getters look up keys in that details string through ActiveCaptainJson.getDetailValue,
 * pass the result through ActiveCaptainHelper.decodeUrlRepeatedly, and return null while details
 * is empty. getIconAsset and getIconFileName pick entries of AppConstants.markerIcons from the
 * marker type, the label and the badge. toJson and fromJson share one set of lowercase keys, so a
 * marker can be stored as a string and rebuilt.
 */
package com.ralnoza.plan2nav.model;

import android.content.Context;
import android.text.TextUtils;

import com.ralnoza.plan2nav.AppConstants;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.parser.ActiveCaptainJson;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptainMarker
  extends ActiveCaptainDetails
  implements JsonSerializable
{
  private static String AIRPORT;
  private static String BOAT_RAMP;
  private static String BRIDGE;
  private static String DAM;
  private static String FERRY;
  private static String INLET;
  private static String LOCK;
  private static String MARINE_STORE;
  private static String SHOPPING;
  private static String TOWING;
  public static String TYPE_A;
  public static String TYPE_H;
  public static String TYPE_L;
  public static String TYPE_M;
  private int badge;
  private int commentCount;
  private String details;
  private String lk;
  private String markerType;
  private String phone;
  private int ratingCount;
  private int ratingSum;
  
  /**
   * For getIconAsset to choose a specific icon, lk must match one of these labels exactly, case
   * included. "boat ramp" does not match "Boat ramp" and falls back to the default local-knowledge
   * icon.
   */
  static
  {
    TYPE_M = "M";
    TYPE_A = "A";
    TYPE_L = "L";
    TYPE_H = "H";
    BRIDGE = "Bridge";
    AIRPORT = "Airport";
    BOAT_RAMP = "Boat ramp";
    DAM = "Dam";
    FERRY = "Ferry";
    INLET = "Inlet";
    LOCK = "Lock";
    MARINE_STORE = "Marine store";
    SHOPPING = "Shopping";
    TOWING = "Towing";
  }
  
  public CaptainMarker(String id, String name, double latitude, double longitude, int ratingSum, int ratingCount, String lk, int commentCount, String markerType, String phone, int badge)
  {
    super(id, latitude, longitude);
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
    this.ratingSum = ratingSum;
    this.ratingCount = ratingCount;
    this.lk = lk;
    this.commentCount = commentCount;
    this.markerType = markerType;
    this.phone = phone;
    this.badge = badge;
    // Starts with no details, so every address getter returns null until setDetails supplies them.
    details = null;
  }
  
  public CaptainMarker(String json)
    throws JSONException
  {
    fromJson(json);
  }
  
  public static String coordinatesKey(double latitude, double longitude)
  {
    // Each part comes from Double.toString, so 12.5 and -3.25 give "12.5_-3.25", and two markers
    // at the same coordinates share a key.
    return Double.toString(latitude) + "_" + Double.toString(longitude);
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    // Every key is optional. Missing numbers become 0, missing coordinates NaN and missing strings
    // empty, so a marker saved without details comes back with "" rather than null, which the
    // address getters still treat as no details.
    JSONObject object = new JSONObject(json);
    phone = object.optString("phone");
    ratingSum = object.optInt("ratingSum");
    ratingCount = object.optInt("ratingCount");
    lk = object.optString("lk");
    commentCount = object.optInt("commentCount");
    markerType = object.optString("markerType");
    badge = object.optInt("badge");
    id = object.optString("id");
    latitude = object.optDouble("latitude");
    longitude = object.optDouble("longitude");
    name = object.optString("name");
    details = object.optString("details");
    return this;
  }
  
  @Override
  public final String getCountry()
  {
    if (!TextUtils.isEmpty(details)) {
      return ActiveCaptainHelper.decodeUrlRepeatedly(ActiveCaptainJson.getDetailValue(details, "AddrCountry", null));
    }
    return null;
  }
  
  public final String getCoordinatesKey()
  {
    return coordinatesKey(latitude, longitude);
  }
  
  public final String getCrossProInfo()
  {
    if (!TextUtils.isEmpty(details)) {
      return ActiveCaptainHelper.decodeUrlRepeatedly(ActiveCaptainJson.getDetailValue(details, "CrossPro", null));
    }
    return null;
  }
  
  @Override
  public final String getDetails()
  {
    return details;
  }
  
  public final String getIconAsset()
  {
    // TextUtils.equals tolerates a null markerType. Null matches none of the four codes and ends
    // on the default index 3, the same icon as type M.
    if (TextUtils.equals(markerType, TYPE_M)) {
      return AppConstants.markerIcons[3];
    }
    if (TextUtils.equals(markerType, TYPE_A)) {
      return AppConstants.markerIcons[4];
    }
    // For type L the icon follows lk: each of the ten labels maps to one index from 8 to 17, and
    // an unknown or null label gives index 7.
    if (TextUtils.equals(markerType, TYPE_L))
    {
      ee.fentalix.scrolls.Logger.getLogger(this).d("getLocalKnowledgeAsset: " + badge);
      if (AIRPORT.equals(lk)) {
        return AppConstants.markerIcons[8];
      }
      if (BOAT_RAMP.equals(lk)) {
        return AppConstants.markerIcons[9];
      }
      if (BRIDGE.equals(lk)) {
        return AppConstants.markerIcons[10];
      }
      if (DAM.equals(lk)) {
        return AppConstants.markerIcons[11];
      }
      if (FERRY.equals(lk)) {
        return AppConstants.markerIcons[12];
      }
      if (INLET.equals(lk)) {
        return AppConstants.markerIcons[13];
      }
      if (LOCK.equals(lk)) {
        return AppConstants.markerIcons[14];
      }
      if (MARINE_STORE.equals(lk)) {
        return AppConstants.markerIcons[15];
      }
      if (SHOPPING.equals(lk)) {
        return AppConstants.markerIcons[16];
      }
      if (TOWING.equals(lk)) {
        return AppConstants.markerIcons[17];
      }
      return AppConstants.markerIcons[7];
    }
    if (TextUtils.equals(markerType, TYPE_H)) {
      return AppConstants.markerIcons[5];
    }
    return AppConstants.markerIcons[3];
  }
  
  public final String getIconFileName()
  {
    // markerType must be non-null here, because equals is called on it. For type M, badges 3, 5
    // and 7 pick indices 19, 20 and 18, badge 0 gives an empty name, and any other badge gives
    // index 22; badge 5, for example, yields markerIcons[20] + ".bmp".
    if (markerType.equals(TYPE_M)) {
      switch (badge)
      {
      case 0: 
        return "";
      case 3: 
        return AppConstants.markerIcons[19] + ".bmp";
      case 5: 
        return AppConstants.markerIcons[20] + ".bmp";
      case 7: 
        return AppConstants.markerIcons[18] + ".bmp";
      default: 
        return AppConstants.markerIcons[22] + ".bmp";
      }
    }
    // Type L uses index 21 for every non-zero badge. All other types, and type L with badge 0, get
    // an empty name.
    if ((markerType.equals(TYPE_L)) && (badge != 0)) {
      return AppConstants.markerIcons[21] + ".bmp";
    }
    return "";
  }
  
  public final int getRatingCount()
  {
    return ratingCount;
  }
  
  public final int getRatingSum()
  {
    return ratingSum;
  }
  
  @Override
  public final String getState()
  {
    if (!TextUtils.isEmpty(details)) {
      return ActiveCaptainHelper.decodeUrlRepeatedly(ActiveCaptainJson.getDetailValue(details, "AddrState", null));
    }
    return null;
  }
  
  @Override
  public final String getStreet()
  {
    if (!TextUtils.isEmpty(details)) {
      return ActiveCaptainHelper.decodeUrlRepeatedly(ActiveCaptainJson.getDetailValue(details, "AddrStreet", null));
    }
    return null;
  }
  
  @Override
  public final int getType()
  {
    return ActiveCaptainHelper.getMarkerTypeCode(markerType);
  }
  
  public final String getTypeLabel(Context context)
  {
    // Returns the localized label for the four known codes and null for any other; markerType must
    // be non-null.
    if (markerType.equals(TYPE_M)) {
      return context.getString(R.string.Type_0);
    }
    if (markerType.equals(TYPE_A)) {
      return context.getString(R.string.Type_1);
    }
    if (markerType.equals(TYPE_L)) {
      return context.getString(R.string.Type_2);
    }
    if (markerType.equals(TYPE_H)) {
      return context.getString(R.string.Type_3);
    }
    return null;
  }
  
  @Override
  public final String getZip()
  {
    if (!TextUtils.isEmpty(details)) {
      return ActiveCaptainHelper.decodeUrlRepeatedly(ActiveCaptainJson.getDetailValue(details, "AddrZip", null));
    }
    return null;
  }
  
  public final void setDetails(String value)
  {
    details = value;
  }
  
  @Override
  public final String toJson()
    throws JSONException
  {
    JSONObject object = new JSONObject();
    object.put("phone", phone);
    object.put("ratingSum", ratingSum);
    object.put("ratingCount", ratingCount);
    object.put("lk", lk);
    object.put("commentCount", commentCount);
    object.put("markerType", markerType);
    object.put("badge", badge);
    object.put("id", id);
    object.put("latitude", latitude);
    object.put("longitude", longitude);
    object.put("name", name);
    // putOpt skips a null details value, so the key is absent and fromJson later reads it as an
    // empty string.
    object.putOpt("details", details);
    return object.toString();
  }
  
  @Override
  public final String toString()
  {
    return "ActiveCaptainMarker> id:" + id + " | name:" + name + " | phone:" + phone + " | latitude:" + latitude + " | longitude:" + longitude + " | ratingSum:" + ratingSum + " | ratingCount:" + ratingCount + " | lk:" + lk + " | commentCount:" + commentCount + " | markerType:" + markerType;
  }
}
