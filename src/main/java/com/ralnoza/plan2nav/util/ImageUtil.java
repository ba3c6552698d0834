package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.databasecontroller.ImageEntity;

import ee.fentalix.scrolls.Logger;

import java.nio.ByteBuffer;

public abstract class ImageUtil {

    private static Logger log = Logger.getLogger(ImageUtil.class.getSimpleName());

    /** Define constant of bgra format. */
    public static int bgraFormat = 1;

    /**
     * Returns the smallest whole N with 4*pixels/N² within byteLimit. For example, 4000×3000 gives
     * 48,000,000 bytes; N=4 leaves 3,000,000, which is too big, and N=5 leaves 1,920,000, which
     * fits 2,097,152, so the result is 5. Zero pixels give 1.
     */
    private static int findSampleSizeByFileSize(final int pixels, final int byteLimit) {
        double sampleSize = 1.0;
        final int bytes = pixels << 2;
        while(bytes / (sampleSize * sampleSize) > byteLimit) {
            sampleSize += 1.0;
        }
        log.debug("findSampleSizeByFileSize suggests inSampleSize=" + sampleSize + "(" + (bytes / (sampleSize * sampleSize)) / 1.04448E06 + "megabytes)");
        return (int) sampleSize;
    }

    /** Tints pin_favorite with the given color.
     * @param context a valid Context
     * @param d unused
     * @param filter a color code, i.e. 0x001EFF
     */
    public static Bitmap tintPinBitmap(final Context context, int d, int filter) {
        // Get bitmap, prepare output buffer matching it, and define paint (with all flags set)
        final Bitmap iconIn = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_favorite);
        final Bitmap iconOut;
        // getConfig can return null for some decoded formats, and createBitmap needs a config, so
        // ARGB_8888 is the fallback.
        if (iconIn.getConfig() != null) {
            iconOut = Bitmap.createBitmap(iconIn.getWidth(), iconIn.getHeight(), iconIn.getConfig());
        } else {
            iconOut = Bitmap.createBitmap(iconIn.getWidth(), iconIn.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // The filter multiplies each color channel by the matching byte of filter/255 and adds 0;
        // alpha is untouched. For example, 0x001EFF removes red, scales green by 30/255 and keeps
        // blue.
        final Paint paint = new Paint(0xffffffff) ;
        // Attach a LightingColorFilter to the Paint's ColorFilter
        paint.setColorFilter(new LightingColorFilter(filter, 0x000000)) ;
        // Use the Paint when drawing this bitmap into the output buffer
        new Canvas(iconOut).drawBitmap(iconIn, new Matrix(), paint);
        // Release the input bitmap
        iconIn.recycle();
        // The decoded input has been recycled, so the caller owns only this output bitmap.
        return iconOut;
    }

    /**
     * Returns null for a null entity or a zero width or height. The bytes are copied raw into
     * ARGB_8888, so getSize must cover width*height*4.
     */
    public static Bitmap bitmapFromEntity(final ImageEntity entity) {
        Bitmap bitmap = null;
        if (entity != null && entity.getHeight() != 0 && entity.getWidth() != 0){
            byte []buffer = new byte[(int) entity.getSize()];
            entity.getImage(buffer, buffer.length);
            bitmap = Bitmap.createBitmap((int)entity.getWidth(), (int)entity.getHeight(), Bitmap.Config.ARGB_8888);
            final ByteBuffer copy = ByteBuffer.allocateDirect(buffer.length);
            copy.put(buffer);
            // put leaves the position at the end, and copyPixelsFromBuffer reads from the current
            // position, so rewind first.
            copy.position(0);
            bitmap.copyPixelsFromBuffer(copy);
        }
        return bitmap;
    }

    /** Decodes the bitmap file named by the given path with a sample size chosen
     * so that the decoded pixels fit in about 2 MB.
     * @param path Path to the bitmap file.
     * @param maxSizeInBytes unused
     * @return the decoded bitmap, or null if the file can not be decoded
     */
    public static Bitmap loadScaledBitmap(final String path, int maxSizeInBytes) {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // This holds width*height in pixels; findSampleSizeByFileSize multiplies it by 4.
        final int bytes = opts.outHeight * opts.outWidth;
        opts.inSampleSize = findSampleSizeByFileSize(bytes, 2097152);
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Here i must not be null. With f equal to bgraFormat, bytes 0 and 2 of every pixel swap, so
     * {10,20,30,255} becomes {30,20,10,255}.
     */
    public static Drawable drawableFromEntity(final ImageEntity i, final int f) {
        Drawable ret = null;
        if (i.getHeight() != 0 && i.getWidth() != 0) {
            byte []b = new byte[(int) i.getSize()];
            i.getImage(b, b.length);
            // The buffer is in RGBA format; for the BGRA format just swap
            // R and B, since src and dest alphas are identical (and no dithering).
            // Fully transparent pixels are cleared.
            if (f == bgraFormat) {
                // Any bytes past the last full group of 4 are left unchanged.
                for (int i2 = 0; i2 < b.length/4; i2++) {
                    byte r = b[i2*4 + 0];
                    byte g = b[i2*4 + 1];
                    byte b2 = b[i2*4 + 2];
                    byte a = b[i2*4 + 3];
                    // Clears the color under zero alpha, because the bitmap's pixels are treated
                    // as premultiplied.
                    if (a == 0) {
                        r = b2 = g = 0;
                        a = 0;
                    }
                    b[i2*4 + 0] = b2;
                    b[i2*4 + 1] = g;
                    b[i2*4 + 2] = r;
                    b[i2*4 + 3] = a;
                }
            }

            final Bitmap bitmap = Bitmap.createBitmap((int)i.getWidth(), (int)i.getHeight(), Bitmap.Config.ARGB_8888);
            final ByteBuffer copy = ByteBuffer.allocateDirect(b.length);
            copy.put(b);
            copy.position(0);
            bitmap.copyPixelsFromBuffer(copy);
            ret = new BitmapDrawable(bitmap);
        }
        return ret;
    }
}
