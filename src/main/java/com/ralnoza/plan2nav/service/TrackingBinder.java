package com.ralnoza.plan2nav.service;

import android.os.Binder;

/**
 * Provides binding support between {@link TrackingService} and the client.
 */
public final class TrackingBinder extends Binder
{
  private TrackingService trackingService;
  
  public TrackingBinder(TrackingService service)
  {
    trackingService = service;
  }
  
  /**
   * Returns the service passed in, so bound clients call it directly.
   */
  public TrackingService getTrackingService()
  {
    return trackingService;
  }

}
