/*
 * Shows a compass heading from the device orientation sensor together with GPS latitude,
 * longitude, speed, course and fix status. onCreateView binds the text views, which
 * onActivityCreated then fills from the last known GPS location before it registers a GPS status
 * listener and a location listener. Location callbacks store the latest fix and its time, and
 * satellite status events use those values to rebuild the status text and pick its colour.
 * onResume re-registers location updates and the sensor and takes a 40 minute full wake lock,
 * onPause releases the lock, and onStop unregisters the sensor and location updates.
 */
package com.ralnoza.plan2nav.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.plan2nav.view.CompassView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the Compass view.
 *
 */
public class CompassFragment extends BaseFragment {
    /**
     * Static, so the sensor manager is shared by every instance of this fragment.
     */
    private static SensorManager mySensorManager;
    Canvas canvas;
    CompassView mCompassImg;
    LocationManager locationManager;

    TextView mGpsStatusText, mSogText, mCogText, mLatText, mLonText;
    protected int countUsed, countTotal;
    /**
     * Milliseconds since the last location callback, measured on the elapsedRealtime clock.
     */
    protected long gpsAge;
    protected String gpsText;
    protected Location mLastLocation;
    protected long mLastLocationMillis;
    /**
     * Set to true only by the first-fix event; it switches the status text from the lastText
     * prefix to gpsText.
     */
    protected boolean isGPSFix;
    /**
     * Records whether a sensor listener was registered, so onStop unregisters only in that case.
     */
    private boolean sersorrunning;
    private LocationListener locationListener;
    private GpsStatus.Listener gpsStatusListener;

    private PowerManager.WakeLock mGpsWakeLock;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mLog.d("CompassFragment onActivityCreated");

        // our listener that will listen for compass sensor events
        mySensorManager = (SensorManager) getActivity().
                getSystemService(Context.SENSOR_SERVICE);
        startCompassSensor();

        // gps location manager
        locationManager = (LocationManager) getActivity().
                getSystemService(Context.LOCATION_SERVICE);
        
        // May be null when the GPS provider has no stored fix, in which case the text fields keep
        // their layout values.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if(getActivity() != null) {
            
			if (lastKnownLocation != null) {
				 if(getActivity() != null){
				mLatText.setText(UnitFormatUtil.formatLatitude(getActivity(), lastKnownLocation.getLatitude()));
				mLonText.setText(UnitFormatUtil.formatLongitude(getActivity(), lastKnownLocation.getLongitude()));
				mSogText.setText(UnitFormatUtil.formatSpeed(getActivity(), lastKnownLocation.getSpeed()));
				 }
            	mCogText.setText(lastKnownLocation.getBearing()+"\u00B0");
            	Date dt = new Date(lastKnownLocation.getTime());
            	SimpleDateFormat df = null;
            	// 86400000 ms is 24 hours; a fix taken 30 hours ago shows the full date and time,
            	// while one from 2 hours ago shows only the time.
            	if((System.currentTimeMillis()-lastKnownLocation.getTime()) > 86400000)
            		df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            	else 
            		df = new SimpleDateFormat("HH:mm:ss");
            	String date = df.format(dt);
            	// Kept as the prefix of the status text until a first fix is reported.
            	lastText =  "Last: " + date + ". Accuracy: " + lastKnownLocation.getAccuracy() + "m";
            	mGpsStatusText.setText(lastText );
            		
            }
        
            // Stored in a field so onDestroyView can remove this same listener.
            locationManager.addGpsStatusListener(gpsStatusListener = new GpsStatus.Listener() {

                @Override
                public void onGpsStatusChanged(int event) {
                    switch (event) {
                        case GpsStatus.GPS_EVENT_FIRST_FIX:
                            isGPSFix = true;
                           
                            mLog.e("GPS first fix aquired");

                            gpsText = "GPS fix aquired";

                            break;
                        case GpsStatus.GPS_EVENT_SATELLITE_STATUS:

                            if (mLastLocation != null) {
                                // Stays 0 until the first location callback, because mLastLocation
                                // is null before then.
                                gpsAge = SystemClock.elapsedRealtime() - mLastLocationMillis;

                            }

                            // Passing null makes the location manager return a fresh GpsStatus
                            // object each time.
                            GpsStatus status = locationManager.getGpsStatus(null);
                            Iterator<GpsSatellite> satellites = status.getSatellites().iterator();
                            
                            // Counts are reset on each status event; countUsed counts satellites
                            // used in the fix and countTotal counts all reported satellites, shown
                            // as used/total.
                            countUsed = 0;
                            countTotal = 0;
                            while (satellites.hasNext()) {
                                GpsSatellite gpsSatellite = (GpsSatellite) satellites.next();

                                if (gpsSatellite.usedInFix()) {
                                    countUsed++;
                                }
                                countTotal++;
                            }

                            // Before a fix the text is amber on large tablets and brown otherwise;
                            // after a fix it is white on large tablets and black otherwise.
                            if (!isGPSFix) {
                                mGpsStatusText.setText( lastText + " Sats: " + countUsed + "/" + countTotal);
                                 if(getActivity() != null){
                                if(AppUtil.isLargeScreenTablet(getActivity())){
                                	 mGpsStatusText.setTextColor(Color.rgb(250, 210, 65));
                                }else{
                                	mGpsStatusText.setTextColor(Color.rgb(92, 64, 51));
                                }
                                 }
                            } else {
                                mGpsStatusText.setText( gpsText +  " Sats: " + countUsed + "/" + countTotal);
                                 if(getActivity() != null){
                                if(AppUtil.isLargeScreenTablet(getActivity())){
                               	 mGpsStatusText.setTextColor(Color.WHITE);
                                }else{
                               	 mGpsStatusText.setTextColor(Color.BLACK);
                                }
                                 }
                            }
                            // No location for more than 10 seconds overrides either colour with
                            // brown, marking the shown values as stale.
                            if (gpsAge > 10000) {
                            	mGpsStatusText.setTextColor(Color.rgb(92, 64, 51));
                            }
                            break;
                    }
                }
            });

            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {

                        // Timestamp of this fix on the same clock the status listener uses to
                        // compute gpsAge.
                        mLastLocationMillis = SystemClock.elapsedRealtime();
                        mLastLocation = location;
                        if(getActivity() != null){
                    	mLatText.setText(UnitFormatUtil.formatLatitude(getActivity(), location.getLatitude()));
                    	mLonText.setText(UnitFormatUtil.formatLongitude(getActivity(), location.getLongitude()));
                    	mSogText.setText(UnitFormatUtil.formatSpeed(getActivity(), location.getSpeed()));
                        }
                    	// Course is rounded to whole degrees here, while the last-known value
                    	// above shows the raw float.
                    	mCogText.setText(Math.round(location.getBearing())+"\u00B0");
                    	Date dt = new Date(location.getTime());
                    	SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                    	String date = df.format(dt);
                        // gpsText is only shown at the next satellite status event once the first
                        // fix has arrived.
                        gpsText =  "Fix: " + date + ". Accuracy: " + location.getAccuracy() + "m.";

                    }
                }

                @Override
                public void onProviderDisabled(String provider) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

               
            };
            locate();
        }
    } /* onActivityCreated */

    String lastText = "";

    private void locate() {

        // Asks for GPS updates at least 1500 ms apart, with no minimum distance between them.
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, /* name */
                1500, /* minTime */
                0, /* minDistance */
                locationListener);

    } /* locate() method*/

    /**
     * Wall-clock time of the last compass redraw, used to throttle sensor events.
     */
    long reloadTs = 0;

    private SensorEventListener mySensorEventListener = new SensorEventListener() {

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            // redraw the compass at most every 100 ms
            if (System.currentTimeMillis() - reloadTs > 100) {
                // For the orientation sensor, values[0] is the azimuth in degrees, which becomes
                // the compass heading.
                mCompassImg.setHeading(event.values[0]);
                reloadTs = System.currentTimeMillis();
            }
        }
    };

    Bitmap bitmapOrg, resizedBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters are not taken from the container.
        View view = inflater.inflate(R.layout.compass_fragment, null);
        mCompassImg = (CompassView) view.findViewById(R.id.compass_img);
        mGpsStatusText = (TextView) view.findViewById(R.id.gps_update_value);
        mSogText = (TextView) view.findViewById(R.id.id_sog_value);
        mCogText = (TextView) view.findViewById(R.id.id_cog_value);
        mLatText = (TextView) view.findViewById(R.id.id_lat_value);
        mLonText = (TextView) view.findViewById(R.id.id_lon_value);


        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the GPS status listener is removed here; location updates and the sensor are
        // removed in onStop.
        if (gpsStatusListener != null) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
            gpsStatusListener = null;
        }
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// The compass view may be null if onCreateView never ran.
    	if(mCompassImg != null){
    		mCompassImg.release();
    	}
    }

    private void startCompassSensor() {
        Sensor sensor;
        // Uses the first orientation sensor found; with none, a toast is shown and no listener is
        // registered.
        List<Sensor> sensors = mySensorManager.getSensorList(
                Sensor.TYPE_ORIENTATION);
        if (sensors.size() > 0) {
            sensor = sensors.get(0);
            mySensorManager.registerListener(mySensorEventListener, sensor,
                    SensorManager.SENSOR_DELAY_UI);
            sersorrunning = true;
        } else {
            Toast.makeText(getActivity(),
                    "No orientation sensor", Toast.LENGTH_LONG).show();
            sersorrunning = false;
        }

    }

    public void onPause() {
        super.onPause();

        mLog.d("CompassFragment onPause()");
        // The lock exists only after onResume and is released only while still held.
        if (mGpsWakeLock != null) {
            if (mGpsWakeLock.isHeld()) {
                AppUtil.releaseWakeLock(mGpsWakeLock);
                mLog.d("turned wake lock off");
            }
        }
    }

    public void onResume() {
        super.onResume();
        mLog.d("CompassFragment onResume");
		 // Registers location updates and the sensor again after onStop has removed them.
		 locate();
		 startCompassSensor();
        PowerManager mPm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        mGpsWakeLock = mPm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "GPS Wake Lock");
        // 1000 * 60 * 40 = 2,400,000 ms, so the lock times out after 40 minutes even if onPause is
        // never reached.
        AppUtil.acquireWakeLock(mGpsWakeLock, 1000 * 60 * 40);
        mLog.d("Turned wake lock on");
    }

    @Override
    public void onStop() {
        super.onStop();
        mLog.d("CompassFragment onStop()");
      
		// Unregisters the sensor listener only when startCompassSensor registered one.
		if (sersorrunning) {
			mySensorManager.unregisterListener(mySensorEventListener);
		}
		locationManager.removeUpdates(locationListener);
	}

}
