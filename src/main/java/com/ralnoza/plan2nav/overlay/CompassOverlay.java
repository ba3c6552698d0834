/*
 * Draws a compass image into an ImageView, rotated by the current yaw angle from the application's
 * position and range controller. Each update() calls redraw(), which builds a fresh rotated copy
 * of the decoded compass bitmap, shows it, and then recycles the copy it replaced. destroy()
 * recycles the source bitmap and clears the references. Because context becomes null, any later
 * redraw does nothing.
 */
package com.ralnoza.plan2nav.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.Cancelable;

/**
 * Overlay which displays a compass rotated by the map's yaw angle
 */
public final class CompassOverlay implements MapOverlay {

    private ImageView imageView;
    private Context context;
    private Plan2NavApplication app;
    private Cancelable mapHost;
    private Bitmap compassBitmap;
    private Bitmap rotatedBitmap;
    private Matrix matrix;
    private Paint paint;

    public CompassOverlay(Context ctx, Plan2NavApplication appRef, ImageView imageView, Cancelable mapHost) {
        this.imageView = imageView;
        this.context = ctx;
        this.app = appRef;
        this.mapHost = mapHost;
        compassBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.compass);
        matrix = new Matrix();
        paint = new Paint();
    }

    @Override
    public final void update() {
        redraw();
    }

    @Override
    public final void destroy() {
        if (compassBitmap != null) {
            compassBitmap.recycle();
            compassBitmap = null;
        }
        matrix = null;
        context = null;
        imageView = null;
        app = null;
        paint = null;
        mapHost = null;
    }

    /**
     * Redraws the Compass overlay
     */
    public final void redraw() {

        // Draws only while the context and controller exist and mapHost reports isCancelled() as
        // true. Checking context first also covers calls made after destroy().
        if (context != null && app.getPositionAndRangeController() != null &&  mapHost != null && mapHost.isCancelled()) {

            double yawAngle = app.getPositionAndRangeController().getYawAngle();

            final int width = compassBitmap.getWidth();
            final int height = compassBitmap.getHeight();
            // The previous bitmap is held until the ImageView has the new one, so the view never
            // displays a recycled bitmap.
            final Bitmap tempRotatedBitmap = rotatedBitmap;

            if (compassBitmap.getConfig() != null) {
                rotatedBitmap = Bitmap.createBitmap(width, height, compassBitmap.getConfig());
            } else {
                // getConfig() can return null for some bitmap formats, so ARGB_8888 is used as a
                // fallback.
                rotatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(rotatedBitmap);
            matrix.reset();
            // Rotates by yaw degrees about the bitmap's centre, so the image stays inside a canvas
            // of the same size.
            matrix.setRotate((float) yawAngle, compassBitmap.getWidth() / 2, compassBitmap.getHeight() / 2);
            canvas.drawBitmap(compassBitmap, matrix, paint);

            imageView.setImageBitmap(rotatedBitmap);

            if (tempRotatedBitmap != null && tempRotatedBitmap != rotatedBitmap) {
                tempRotatedBitmap.recycle();
            }
        }

    }


}
