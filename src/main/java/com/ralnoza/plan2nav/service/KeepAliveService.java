/*
 * Abstract service base that keeps itself going by scheduling a one-shot wakeup alarm which, 16
 * seconds later, starts this same concrete service class with a checkup extra. startKeepAlive arms
 * the first alarm. handleStart takes onStartCommand's intent and flags, and re-arms the alarm
 * whenever the checkup extra or a redelivery flag arrives. stopKeepAlive cancels the alarm. Below
 * Jelly Bean each of them only logs or returns the compatibility start mode.
 */
package com.ralnoza.plan2nav.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import ee.fentalix.scrolls.Logger;

public abstract class KeepAliveService extends Service
{
  private static final String KEY_SERVICE_KEEPER_CHECKUP = "PersistentService.KEY_SERVICE_KEEPER_CHECKUP";
  
  private static final int KEEP_ALIVE_CHECKUP_INTERVAL_MILLISECONDS = 16000;
  private Logger logger;
  private long checkupIntervalMillis;
  
  public KeepAliveService()
  {
    this.logger = Logger.getLogger(this);
    this.checkupIntervalMillis = KEEP_ALIVE_CHECKUP_INTERVAL_MILLISECONDS;
  }
  
  private static boolean isKeepAliveSupported()
  {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;
  }
  
  private void setAlarmForCheckup()
  {
    logger.d("setAlarmForCheckup called, next alarm in " + checkupIntervalMillis + " milliseconds");
    
    android.app.AlarmManager alarmManager = (android.app.AlarmManager) getSystemService(Context.ALARM_SERVICE);
    alarmManager.set(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, 
        SystemClock.elapsedRealtime() + checkupIntervalMillis, buildCheckupPendingIntent());
  }
  
  /**
   * Every call builds an equal intent with request code 0, so the pending intent matches the one
   * already scheduled. That lets stopKeepAlive cancel it, and lets a new set replace the pending
   * alarm instead of adding a second one.
   */
  private PendingIntent buildCheckupPendingIntent()
  {
    Intent checkupIntent = new Intent(this, getClass());
    checkupIntent.putExtra(KEY_SERVICE_KEEPER_CHECKUP, true);
    return PendingIntent.getService(getApplicationContext(), 0, checkupIntent, PendingIntent.FLAG_IMMUTABLE);
  }
  
  protected abstract boolean shouldKeepAlive();
  
  public final void startKeepAlive()
  {
    logger.d("startKeepAlive called");
    
    if ( !isKeepAliveSupported() ) 
    {
      logger.d("startKeepAlive aborted, keep alive not needed on API " + android.os.Build.VERSION.SDK_INT);
      return; 
    }
    
    setAlarmForCheckup();
  }
  
  public final void stopKeepAlive() 
  {
    logger.d("stopKeepAlive called");
    
    if ( !isKeepAliveSupported() ) 
    {
      logger.d("stopKeepAlive aborted, keep alive not needed on API " + android.os.Build.VERSION.SDK_INT);
      return;
    }
    
    logger.d("clearAlarmForCheckup called");
    
    android.app.AlarmManager alarmManager = (android.app.AlarmManager) getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(buildCheckupPendingIntent());
  }
  
  public final int handleStart(Intent intent, int flags)
  {
    logger.d("onStartCommand called");
    
    if ( !isKeepAliveSupported() ) 
    { 
      return Service.START_STICKY_COMPATIBILITY; 
    }
    
    // A redelivered start re-arms the alarm without looking at extras and returns
    // START_NOT_STICKY.
    boolean isRestart = (flags & Service.START_FLAG_REDELIVERY) == Service.START_FLAG_REDELIVERY;
    if (isRestart)
    {
      setAlarmForCheckup();
      logger.d("onStartCommand isRestart, setting a new alarm");
      return Service.START_NOT_STICKY;
    }
    
    if (intent == null || intent.getExtras() == null)
    {
      logger.d("onStartCommand intent == null || intent.getExtras() == null, done");
      return Service.START_STICKY_COMPATIBILITY;
    }
    
    Bundle extras = intent.getExtras();
    // Only intents carrying the checkup key continue the alarm chain; any other start just returns
    // the compatibility mode.
    if (extras == null || ! extras.containsKey(KEY_SERVICE_KEEPER_CHECKUP))
    { 
      return Service.START_STICKY_COMPATIBILITY; 
    }
    
    setAlarmForCheckup();
    
    // START_STICKY asks the system to recreate the service if it is killed after a checkup.
    return Service.START_STICKY;
  }
}
