/*
 * Keeps a rolling window of recent speed samples and averages them once enough have arrived.
 * isValidSpeedSample screens a fix before its speed is passed to addSample. removeStaleSamples
 * drops entries at least three minutes old. getAverageSpeed returns their mean, or -1 while fewer
 * than three samples exist.
 */
package com.ralnoza.plan2nav.model;

import android.location.Location;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * SpeedSampler is responsible for collecting SpeedSample objects
 *
 */
public class SpeedSampler extends BaseEntity {

    private ArrayList samples;

    public SpeedSampler() {
        samples = new ArrayList();
    }

    public static final int MAX_SAMPLES = 15;
    public static final int MIN_SAMPLES_FOR_AVERAGE = 3;

    /**
     * 1000 * 60 * 3 = 180000 ms; because isStale uses >=, a sample exactly this old already counts
     * as stale.
     */
    public static final long MAX_AGE = 1000 * 60 * 3;
    public static final double MAX_ACCURACY = 100;
    public static final double MIN_SPEED = 0.01;

    private static boolean isStale(long timestamp) {
        long age = System.currentTimeMillis() - timestamp;
        return (age >= MAX_AGE);
    }

    public static boolean isValidSpeedSample(Location location) {
        // Rejects missing fixes, fixes without speed, and speeds under 0.01 (Android reports speed
        // in metres per second).
        if (location == null || !location.hasSpeed() || location.getSpeed() < MIN_SPEED) {
            Logger.getLogger(SpeedSampler.class).d("containsValidSOGSample: false, no loc");
            return false;
        }
        
        // Accuracy is checked only when the fix reports one, so a fix without accuracy passes this
        // step.
        if (location.hasAccuracy() && location.getAccuracy() > MAX_ACCURACY) {
            Logger.getLogger(SpeedSampler.class).d("containsValidSOGSample: false, accuracy == " + location.getAccuracy());
            return false;
        }

        if (isStale(location.getTime())) {
            Logger.getLogger(SpeedSampler.class).d("containsValidSOGSample: false, too old!");
            return false;
        }

        return true;
    }

    public void addSample(float speed) {
        samples.add(new SpeedSample(speed));

        // The oldest samples sit at the front, so trimming index 0 keeps the newest 15.
        while (samples.size() > MAX_SAMPLES) {
            samples.remove(0);
        }
    }

    public boolean hasEnoughSamples() {
        return  (samples != null && samples.size() >= MIN_SAMPLES_FOR_AVERAGE);
    }

    public float getAverageSpeed() {
        if (!hasEnoughSamples()) {
            return -1;
        }

        float avg = 0;
        
        if (samples.size() != 0) {
            float sum = 0;
            
            Iterator it = samples.iterator();
            while (it.hasNext()) {
                sum = sum + ((SpeedSample) it.next()).getSpeed();
            }
            // Example: samples 2, 3 and 4 give a sum of 9 and an average of 3.
            avg = sum / samples.size();
        }

        return avg;
    }

    public void removeStaleSamples() {
    	SpeedSample sample;
    	Iterator it = samples.iterator();
        while (it.hasNext()) {
            sample = (SpeedSample) it.next();
            if (isStale(sample.getTimestamp())) {
                it.remove();
            }
        }
    }
}
