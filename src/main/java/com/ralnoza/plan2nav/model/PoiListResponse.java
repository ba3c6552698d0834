/*
 * Collects PointOfInterest entries with a result code and a selected position. selectedIndex stays
 * -1 until setSelectedIndex is called. getItems hands out the live list, so changes made through
 * it show in getCount.
 */
package com.ralnoza.plan2nav.model;

import java.util.ArrayList;

public final class PoiListResponse
  extends BaseEntity
{
  private ArrayList items = new ArrayList();
  private int resultCode;
  private int selectedIndex = -1;
  
  public final void addPoi(PointOfInterest pointOfInterest)
  {
    items.add(pointOfInterest);
  }
  
  public final int getCount()
  {
    return items.size();
  }
  
  public final ArrayList getItems()
  {
    return items;
  }
  
  public final int getSelectedIndex()
  {
    return selectedIndex;
  }
  
  public final boolean isFailure()
  {
    return resultCode != 1;
  }
  
  public final void setResult(int value)
  {
    resultCode = value;
  }
  
  public final void setSelectedIndex(int index)
  {
    selectedIndex = index;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder().append(getClass().getSimpleName()).append(" with result: ");
    String str;
    // Code 1 prints as success and 2 as a network failure, while 0 and every other value print as
    // a generic failure; isFailure is true for anything but 1.
    switch (resultCode)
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
