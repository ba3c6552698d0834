/*
 * Redraws the compass card and two bearing arrows from orientation sensor events. Each event, at
 * most once per 100 ms, rotates a cached source bitmap into a fresh bitmap and sets it on the
 * matching image view. The source bitmaps are decoded once and kept on the activity. The arrows
 * are drawn only while navigation is active.
 */
package com.ralnoza.plan2nav.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.util.AppUtil;

final class CompassSensorListener implements SensorEventListener {
    private MainActivity activity;

    CompassSensorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Throttles redraws: events less than 100 ms after the last redraw are dropped, since
        // lastLocationTime is updated only at the end of a redraw.
        if (System.currentTimeMillis() - activity.lastLocationTime > 100) {
            // values[0] is the heading in degrees taken as the device bearing.
            float bearing = event.values[0];

            if (activity.compassBitmap == null) {
                activity.compassBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.compass_big);
            }
            // A new bitmap of the same size and config is made on every redraw, so the source
            // bitmap itself is never rotated.
            Bitmap bitmapCompass = Bitmap.createBitmap(activity.compassBitmap.getWidth(), activity.compassBitmap.getHeight(),
                    activity.compassBitmap.getConfig());
            Canvas comapssCanvas = new Canvas(bitmapCompass);
            Matrix compassMatrix = new Matrix();
            // Rotates about the image centre; integer division puts the pivot at 50 for a width of
            // 101.
            compassMatrix.setRotate(AppUtil.getDisplayRotationCorrection(bearing, activity.app), activity.compassBitmap
                    .getWidth() / 2, activity.compassBitmap.getHeight() / 2);
            comapssCanvas.drawBitmap(activity.compassBitmap, compassMatrix, activity.paint);

            BitmapDrawable compassDrawable = new BitmapDrawable(bitmapCompass);
            activity.compassImg.setImageDrawable(compassDrawable);

            if (activity.navigationActive) {
                if (activity.redArrowBitmap == null) {
                    activity.redArrowBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.red_arrow);
                }
                int width = activity.redArrowBitmap.getWidth();
                int height = activity.redArrowBitmap.getHeight();

                Bitmap bitmapCompass1;

                // Bitmap.getConfig can return null for some formats, so ARGB_8888 is used as the
                // fallback config for the new bitmap.
                if (activity.redArrowBitmap.getConfig() != null) {
                    bitmapCompass1 = Bitmap.createBitmap(width, height, activity.redArrowBitmap.getConfig());
                } else {
                    bitmapCompass1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                }
                Canvas comapssCanvas1 = new Canvas(bitmapCompass1);
                Matrix compassMatrix1 = new Matrix();
                // The red arrow turns by bearingDegrees minus the device heading, so it points at
                // the target relative to the device. With a heading of 30 and bearingDegrees of
                // 90, it is rotated 60 degrees.
                compassMatrix1.setRotate((float) ((double) (-bearing) + activity.bearingDegrees), activity.redArrowBitmap
                        .getWidth() / 2, activity.redArrowBitmap.getHeight() / 2);
                comapssCanvas1.drawBitmap(activity.redArrowBitmap, compassMatrix1, activity.paint);

                BitmapDrawable compassDrawable1 = new BitmapDrawable(bitmapCompass1);
                activity.compassRedArrow.setImageDrawable(compassDrawable1);

                if (activity.greenArrowBitmap == null) {
                    activity.greenArrowBitmap = BitmapFactory
                            .decodeResource(activity.getResources(), R.drawable.compass_green_arrow);
                }
                int width2 = activity.greenArrowBitmap.getWidth();
                int height2 = activity.greenArrowBitmap.getHeight();

                Bitmap bitmapCompass2;

                if (activity.greenArrowBitmap.getConfig() != null) {
                    bitmapCompass2 = Bitmap.createBitmap(width2, height2, activity.greenArrowBitmap.getConfig());
                } else {
                    bitmapCompass2 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                }
                Canvas comapssCanvas2 = new Canvas(bitmapCompass2);

                Matrix compassMatrix2 = new Matrix();
                // The green arrow uses activity.bearing with the same formula as the red arrow, so
                // it stays fixed relative to the world while the device turns.
                compassMatrix2.setRotate(-bearing + activity.bearing,
                        activity.greenArrowBitmap.getWidth() / 2, activity.greenArrowBitmap.getHeight() / 2);
                comapssCanvas2.drawBitmap(activity.greenArrowBitmap, compassMatrix2, activity.paint);

                BitmapDrawable compassDrawable2 = new BitmapDrawable(bitmapCompass2);
                activity.compassGreenArrow.setImageDrawable(compassDrawable2);
            }
            activity.lastLocationTime = System.currentTimeMillis();
        }
    }

}
