/*
 * Holds one review of a marker: ids, update and date strings, a star count, title, review text,
 * captain text and several short condition fields, plus response and blog fields. It converts to
 * and from JSON. On the way out it URL-encodes CaptainText, Title and Review as UTF-8, and on the
 * way in it decodes the same three, so text with spaces or punctuation survives the round trip.
 */
package com.ralnoza.plan2nav.model;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Review of a marker. toJson writes capitalised keys ("MarkerID", "ID", "Stars"…), which fromJson
 * reads back.
 */
public final class CaptainReview
  extends BaseEntity
  implements JsonSerializable
{
  private String captainId;
  private String captainText;
  private String current;
  private String date;
  private String eBCBlog;
  private String holding;
  private String lastUpdate;
  private String markerId;
  private String response;
  private String review;
  private String reviewId;
  private String scenery;
  private String shopping;
  private int stars;
  private String title;
  private String wake;
  private String wind;
  
  public CaptainReview(String json)
    throws JSONException
  {
    fromJson(json);
  }
  
  /**
   * Stores the values as given. toJson later passes captainText, title and review to
   * URLEncoder.encode, so those three must be non-null by then.
   */
  public CaptainReview(String reviewId, String markerId, String captainId, String lastUpdate, String captainText, String date, int stars, String title, String review, String current, String holding, String wind, String wake, String scenery, String shopping, String response, String eBCBlog)
  {
    this.reviewId = reviewId;
    this.markerId = markerId;
    this.captainId = captainId;
    this.lastUpdate = lastUpdate;
    this.captainText = captainText;
    this.date = date;
    this.stars = stars;
    this.title = title;
    this.review = review;
    this.current = current;
    this.holding = holding;
    this.wind = wind;
    this.wake = wake;
    this.scenery = scenery;
    this.shopping = shopping;
    this.response = response;
    this.eBCBlog = eBCBlog;
  }
  
  /**
   * Decodes form-style URL encoding, so "Nice+spot%21" becomes "Nice spot!". If UTF-8 were
   * reported unsupported, the raw text is returned. A malformed escape such as a trailing "%"
   * makes URLDecoder throw IllegalArgumentException, which is not caught here.
   */
  private static String decode(String value)
  {
    try {
      return URLDecoder.decode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return value;
    }
  }
  
  @Override
  public final Object fromJson(String json)
    throws JSONException
  {
    JSONObject object = new JSONObject(json);
    // The keys and encodings are the ones toJson writes.
    markerId = object.optString("MarkerID");
    reviewId = object.optString("ID");
    captainId = object.optString("CaptainID");
    lastUpdate = object.optString("LastUpdate");
    // Missing keys give empty strings and 0 stars, so an absent text field decodes to an empty
    // string rather than null.
    captainText = decode(object.optString("CaptainText"));
    date = object.optString("Date");
    stars = object.optInt("Stars");
    title = decode(object.optString("Title"));
    review = decode(object.optString("Review"));
    current = object.optString("Current");
    holding = object.optString("Holding");
    wind = object.optString("Wind");
    wake = object.optString("Wake");
    scenery = object.optString("Scenery");
    shopping = object.optString("Shopping");
    response = object.optString("Response");
    eBCBlog = object.optString("eBCBlog");
    return this;
  }
  
  public final String getCaptainId()
  {
    return captainId;
  }
  
  public final String getCaptainText()
  {
    return captainText;
  }
  
  public final String getCurrent()
  {
    return current;
  }
  
  public final String getDate()
  {
    return date;
  }
  
  public final String getEbcBlog()
  {
    return eBCBlog;
  }
  
  public final String getHolding()
  {
    return holding;
  }
  
  public final String getLastUpdate()
  {
    return lastUpdate;
  }
  
  public final String getMarkerId()
  {
    return markerId;
  }
  
  public final String getResponse()
  {
    return response;
  }
  
  public final String getReview()
  {
    return review;
  }
  
  public final String getReviewId()
  {
    return reviewId;
  }
  
  public final String getScenery()
  {
    return scenery;
  }
  
  public final String getShopping()
  {
    return shopping;
  }
  
  public final int getStars()
  {
    return stars;
  }
  
  public final String getTitle()
  {
    return title;
  }
  
  public final String getWake()
  {
    return wake;
  }
  
  public final String getWind()
  {
    return wind;
  }
  
  @Override
  public final String toJson()
    throws UnsupportedEncodingException, JSONException
  {
    JSONObject object = new JSONObject();
    object.put("MarkerID", markerId);
    // A null or empty reviewId is written as "", so the "ID" key is always present. Other null
    // fields, such as response, are dropped by JSONObject.put and come back as empty strings.
    object.put("ID", TextUtils.isEmpty(reviewId) ? "" : reviewId);
    object.put("CaptainID", captainId);
    object.put("LastUpdate", lastUpdate);
    // Only these three fields are encoded. The rest go out as plain strings and are read back
    // without decoding, so the encoded set here and the decoded set in fromJson must change
    // together.
    object.put("CaptainText", URLEncoder.encode(captainText, "UTF-8"));
    object.put("Date", date);
    object.put("Stars", stars);
    object.put("Title", URLEncoder.encode(title, "UTF-8"));
    object.put("Review", URLEncoder.encode(review, "UTF-8"));
    object.put("Current", current);
    object.put("Holding", holding);
    object.put("Wind", wind);
    object.put("Wake", wake);
    object.put("Scenery", scenery);
    object.put("Shopping", shopping);
    object.put("Response", response);
    object.put("eBCBlog", eBCBlog);
    return object.toString();
  }
  
  @Override
  public final String toString()
  {
    return "ActiveCaptainMarker> id:" + reviewId + " | markerId:" + markerId + " | captainId:" + captainId + " | lastUpdate:" + lastUpdate + " | captainText:" + captainText + " | date:" + date + " | stars:" + stars + " | title:" + title + " | review:" + review + " | current:" + current + " | holding:" + holding + " | wind:" + wind + " | wake:" + wake + " | scenery:" + scenery + " | shopping:" + shopping + " | response:" + response + " | eBCBlog: " + eBCBlog;
  }
}
