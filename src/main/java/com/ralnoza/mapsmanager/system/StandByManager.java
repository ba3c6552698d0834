/*
 * Keeps the CPU awake while the native layer asks for it: denyStandBy acquires a wake lock and
 * allowStandBy releases it. The standByDenied flag makes each call act only on a real change of
 * state, so acquire and release stay paired however often either is called.
 */
package com.ralnoza.mapsmanager.system;

import android.app.Application;
import android.os.PowerManager;

import com.ralnoza.mapsmanager.app.swig.CMAppService;
import com.ralnoza.mapsmanager.app.swig.CMAppSystemManagement;

import ee.fentalix.scrolls.Logger;

public final class StandByManager extends CMAppSystemManagement
{
  private Application application = null;
  private boolean standByDenied = false;
  private PowerManager.WakeLock wakeLock = null;

  public StandByManager(Application application)
  {
    this.application = application;
    // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
    // turn off. The lock is tagged with CMAppService's class name.
    this.wakeLock = ((PowerManager)this.application.getApplicationContext().getSystemService("power")).newWakeLock(1, CMAppService.class.getName());
  }

  @Override
  public final void allowStandBy()
  {
    // Returning when stand-by is already allowed means release is never called on a lock this
    // object does not hold.
    if ((this.wakeLock == null) || (!this.standByDenied))
      return;
    Logger.getLogger("SystemManagement").debug("Application allows StandBy");
    this.standByDenied = false;
    this.wakeLock.release();
  }

  @Override
  public final void denyStandBy()
  {
    // Returning when stand-by is already denied keeps the lock from being acquired twice, so one
    // allowStandBy is enough to release it.
    if ((this.wakeLock == null) || (this.standByDenied))
      return;
    Logger.getLogger("SystemManagement").debug("Application denies StandBy");
    this.standByDenied = true;
    this.wakeLock.acquire();
  }
}
