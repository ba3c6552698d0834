/*
 * Wraps a native download event that holds a status, using the same owned-or-borrowed delete and
 * finalize scheme as the controller wrapper. The status crosses to and from native code as an
 * integer and is converted with the DowloadStatus constants. The first constant, Started, is read
 * from native code, and the others follow in order.
 */
package com.ralnoza.swig.cweathercontroller;

public class CWeatherDownloadEvent {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public CWeatherDownloadEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CWeatherDownloadEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        // Only reached when the wrapper owns the event; the flag is cleared first so a repeat call
        // skips the free.
        cweather_controllerJNI.delete_CWeatherDownloadEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void setStatus(CWeatherDownloadEvent.DowloadStatus status) {
	  cweather_controllerJNI.CWeatherDownloadEvent_status_set(swigCPtr, this, status.swigValue());
  }

  public CWeatherDownloadEvent.DowloadStatus getStatus() {
	  // A native status integer that matches no constant makes swigToEnum throw
	  // IllegalArgumentException.
	  return CWeatherDownloadEvent.DowloadStatus.swigToEnum(cweather_controllerJNI.CWeatherDownloadEvent_status_get(swigCPtr, this));
  }

  public CWeatherDownloadEvent() {
    // Creates a new native event and marks this wrapper as its owner, so delete or finalize will
    // free it.
    this(cweather_controllerJNI.new_CWeatherDownloadEvent(), true);
  }

  public final static class DowloadStatus {
    /**
     * If native code reports Started as 5, Ended becomes 6 and ConnectionError becomes 7.
     */
    public final static DowloadStatus Started = new DowloadStatus("Started", cweather_controllerJNI.CWeatherDownloadEvent_Started_get());
    public final static DowloadStatus Ended = new DowloadStatus("Ended");
    public final static DowloadStatus ConnectionError = new DowloadStatus("ConnectionError");

    public final int swigValue() {
      return swigValue;
    }

    public final String toString() {
      return swigName;
    }

    public static DowloadStatus swigToEnum(int swigValue) {
      // The index shortcut only works when values equal positions, as with a base of 0. Otherwise
      // the loop finds the match.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DowloadStatus.class + " with value " + swigValue);
    }

    private DowloadStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DowloadStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DowloadStatus(String swigName, DowloadStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static DowloadStatus[] swigValues = { Started, Ended, ConnectionError };
    /**
     * Initialized after the constants above, which leaves it at 0 once their construction is done.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
}
