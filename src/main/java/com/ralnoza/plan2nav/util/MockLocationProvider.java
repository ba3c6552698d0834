/*
 * Replays coordinates from the raw track resource into a test location provider on an AsyncTask
 * background thread. doInBackground walks the XML with a pull parser, logs header counts and
 * waypoints, and pushes every tenth trkpt to the LocationManager after a one-second pause, until
 * the document ends or the task is cancelled. When the task ends, normally or by cancellation,
 * cleanUp removes the test provider and drops the manager and context references.
 * setTestProviderLocation needs a test provider already added under the same name, which this
 * class does not do itself.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

import com.ralnoza.plan2nav.R;

import ee.fentalix.scrolls.Logger;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MockLocationProvider extends AsyncTask {
     private final Logger log = Logger.getLogger("MockLocationProvider");
    private LocationManager mLM;
    private String mProviderName;
    private Context mCtx;

    public MockLocationProvider(LocationManager lm, String providerName, Context ctx) {
        this.mLM = lm;
        this.mProviderName = providerName;
        this.mCtx = ctx;
    }

    /**
     * Returns null after a full or cancelled pass, and a failure message if parsing or number
     * conversion throws; onPostExecute ignores the value.
     */
    protected Object doInBackground(Object[] params) {
        log.d("MockLocationProvider doInBackground");
        String result = null;
        InputStream in = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();

            in = mCtx.getResources().openRawResource(R.raw.track);
            xpp.setInput(in, null);

            int eventType = xpp.getEventType();
            // index counts every trkpt from 0, so the first, eleventh, twenty-first and so on are
            // sent; wayPoint numbers wpt elements only for logging.
            int index = -1;
            int wayPoint = -1;

            // Cancellation is checked once per parser event, so a cancelled task may still finish
            // its current sleep first.
            while (eventType != XmlPullParser.END_DOCUMENT && !this.isCancelled()) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String parserName = xpp.getName();

                        if (parserName.compareTo("number") == 0) {
                            // Both attributes must be present and integer; otherwise parseInt
                            // throws and the whole replay ends in the catch below.
                            int totalPoints = Integer.parseInt(xpp.getAttributeValue(null, "numpoints"));
                            int totalWayPoints = Integer.parseInt(xpp.getAttributeValue(null, "numwpts"));
                            log.d("MockLocationProvider - Total points = " + totalPoints + " Total waypoints = " + totalWayPoints);
                        }
                        if (parserName.compareTo("trkpt") == 0) {
                            index += 1;

                            Location fixedPoint = null;
                            // only every tenth track point is fed to the test provider
                            if (index % 10 == 0) {
                                // A missing or non-numeric lat or lon likewise aborts the replay
                                // through the catch.
                                double latitude = Double.parseDouble(xpp.getAttributeValue(null, "lat"));
                                double longitude = Double.parseDouble(xpp.getAttributeValue(null, "lon"));

                                fixedPoint = new Location(mProviderName);
                                fixedPoint.setLatitude(latitude);
                                fixedPoint.setLongitude(longitude);
                                fixedPoint.setAltitude(0);
                                try {
                                    // Sleeping before each send spaces the pushed locations about
                                    // a second apart; e.g. 100 trkpt elements send 10 points over
                                    // roughly ten seconds.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                }
                            }

                            if (fixedPoint != null) {
                                // Each point is stamped with the moment it is sent, not with any
                                // time from the file.
                                fixedPoint.setTime(System.currentTimeMillis());
                                log.d("MockLocationProvider: mock location " + fixedPoint);
                                mLM.setTestProviderLocation(mProviderName, fixedPoint);
                            }
                        }
                        if (parserName.compareTo("wpt") == 0) {
                            wayPoint += 1;
                            double latitude = Double.parseDouble(xpp.getAttributeValue(null, "lat"));
                            double longitude = Double.parseDouble(xpp.getAttributeValue(null, "lon"));
                            // XmlPullParser returns null for a missing attribute, so the log then
                            // shows null.
                            String description = xpp.getAttributeValue(null, "description");
                            log.d("MockLocationProvider - waypoint=" + wayPoint + " latitude=" + latitude + " longitude=" + longitude + " " + description);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = xpp.next();
            }


        } catch (Exception e1) {
            log.e("MockLocationProvider: Failed to parse XML", e1);
            result = "Finished with failure.";
        } finally {
            // Closed in finally so the resource stream is released on success, failure or
            // cancellation.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }


    protected void onPostExecute(Object result) {
        log.d("MockLocationProvider: onPostExecute");
        cleanUp();
    }

    /**
     * AsyncTask calls this in place of onPostExecute when cancelled, so cleanUp runs once either
     * way.
     */
    protected void onCancelled() {
        log.d("MockLocationProvider: onCancelled");
        cleanUp();
    }

    /**
     * If removeTestProvider throws, the error is logged and mLM and mCtx keep their references.
     */
    private void cleanUp() {
        log.d("MockLocationProvider: cleanUp");
        try {
            mLM.removeTestProvider(mProviderName);
            mLM = null;
            mCtx = null;
        } catch (Exception e2) {
            log.e("cleanUp", e2);
        }
    }

    protected void onPreExecute() {
        log.d("MockLocationProvider: onPreExecute");
    }
}
