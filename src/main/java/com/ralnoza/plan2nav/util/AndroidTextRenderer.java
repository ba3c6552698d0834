package com.ralnoza.plan2nav.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ralnoza.swig.openglutils.TextBitmap;
import com.ralnoza.swig.openglutils.TextDimension;
import com.ralnoza.swig.openglutils.TextToBitmapRenderer;

import ee.fentalix.scrolls.Logger;

import java.nio.ByteBuffer;

/**
 * This class is used to render text as bitmap buffers.
 */
public final class AndroidTextRenderer extends TextToBitmapRenderer {

    /*
     * This buffer carries the pixel information of rendered bitmap of the string
     */
    private ByteBuffer pixelBuffer = null;
    /**
     * paint, bounds and canvas are reused by every call, so calls on one instance must not overlap
     * across threads.
     */
    private Paint paint = null;
    /* default values of bitmap dimensions */
    private int bitmapWidth = 32;
    private int bitmapHeight = 32;
    private int fRed = 0;
    private int fGreen = 0;
    private int fBlue = 0;
    private int fAlpha = 255;
    private Rect bounds = null;
    private Canvas canvas = null;
    private Logger log = Logger.getLogger("TextToBitmap");

    /**
     * Constructor. Prepares an anti-aliased paint and the Bounds & Canvas
     * objects of the class.
     */
    public AndroidTextRenderer() {
        super();
        /* init class attributes and enable aliased line for font */
        paint = new Paint();
        paint.setLinearText(false);
        paint.setSubpixelText(true);
        paint.setAntiAlias(true);
        bounds = new Rect();
        canvas = new Canvas();
    }

    /**
     * Returns dimension of text (specifically string) in pixels by setting it
     * into dimension object reference. Dimensions are calculated by painting
     * text in a temporary bounds variable.
     * 
     * @param str
     *            String whose dimension is to be calculated
     * @param dim
     *            A TextDimension object which is used to send back dimensions
     *            into other module
     */
    @Override
    public final void getTextDimension(String str, TextDimension dim) {
        log.d("getTextDimension started");
        // A fresh Rect keeps measuring from overwriting the shared bounds field used while
        // rendering.
        Rect retval = new Rect();
        // An empty string gives empty bounds, which report as 1 x 1.
        paint.getTextBounds(str, 0, str.length(), retval);
        /*
         * The width reported by the bounds API is 1 pixel less than the
         * actual dimensions.
         */
        dim.setWidth(retval.width() + 1);
        dim.setHeight(retval.height() + 1);

        log.d("getTextDimension  ( "
                + str
                + String.format(" -> %d x %d )", retval.width() + 1,
                        retval.height() + 1));
        log.d("getTextDimension ended");
    }

    /**
     * Renders text string into ByteBuffer
     * 
     * @param sString
     *            String to be rendered
     * @param bBitmapData
     *            an object reference to the bitmap data to be sent and used by
     *            native code
     */
    @Override
    public final void render(String sString, TextBitmap bBitmapData) {
        log.d("render started");
        Config config;
        config = Config.ARGB_8888;

        // The pixels are sized from one measurement and the dimensions from a second one with the
        // same paint, so they agree only if the paint is not changed in between.
        byte[] data = renderText2Buffer(sString, config);
        TextDimension dim = new TextDimension();
        getTextDimension(sString, dim);

        /*
         * Set data into bitmap object to be sent back to caller and set
         * dimension values so that it can be used to forward to painting layer.
         */
        bBitmapData.setBitmapBits(data, data.length);
        bBitmapData.setBitmapDimensions(dim.getWidth(), dim.getHeight());

        log.d("render ended");
    }

    /**
     * Select font for application to be used by text painting layer.
     * 
     * @param FontName
     *            name of font which will be used.
     */
    @Override
    public final boolean setFont(String FontName) {
        log.d("setFont started");
        if ((FontName.length()) != 0) {
            // A null FontName throws here; an empty one selects the default typeface.
            Typeface typeface = Typeface.create(FontName, Typeface.NORMAL);
            paint.setTypeface(typeface);
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }
        log.d("setFont ended");
        return true;
    }

    /**
     * Sets font color provided the color values in integer format
     * 
     * @param aRed
     *            color value for red component
     * @param aGreen
     *            color value for green component
     * @param aBlue
     *            color value for blue component
     * @param aAlpha
     *            alpha value for font color
     * 
     */
    @Override
    public final boolean setFontColor(int aRed, int aGreen, int aBlue, int aAlpha) {
        // The colour is only stored. It is applied to the paint at render time, so it never
        // affects measured size.
        fAlpha = aAlpha;
        fRed = aRed;
        fGreen = aGreen;
        fBlue = aBlue;
        return true;
    }

    /**
     * Sets font size to be used for text string
     * 
     * @param iSize
     *            font size in pixels
     */
    @Override
    public final boolean setFontSize(int iSize) {
        log.d("setFontSize started");
        // The size takes effect at once for both measuring and drawing.
        paint.setTextSize(iSize);
        log.d("setFontSize ended");
        return true;
    }

    /**
     * Private helper function to call getTextBounds of paint object so as to
     * set total bounds in bounds object. It prepares a canvas object by setting
     * a temporary bitmap explicitly to it so as later to get the buffer of the
     * string
     * 
     * @param sString
     *            String whose buffer is to be rendered.
     * @param bmpConfig
     *            Java bitmap configuration of ARGB type
     */
    private byte[] renderText2Buffer(String sString, Config bmpConfig) {
        log.d("renderText2Buffer started");
        paint.getTextBounds(sString, 0, sString.length(), bounds);
        /*
         * The width reported by the bounds API is 1 pixel less than the
         * actual dimensions.
         */
        bitmapWidth = bounds.width() + 1;
        bitmapHeight = bounds.height() + 1;
        Bitmap tempBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                bmpConfig);
        // Transparent fill, so pixels outside the glyphs have alpha 0.
        tempBitmap.eraseColor(0x00000000);
        canvas.setBitmap(tempBitmap);
        paint.setARGB(fAlpha, fRed, fGreen, fBlue);
        // Shifting by -left and -top moves the glyph box to 0,0. Bounds above the baseline have a
        // negative top, so a top of -12 puts the baseline at y = 12.
        canvas.drawText(sString, -bounds.left, -bounds.top, paint);

        /*
         * For an ARGB_8888 bitmap, this buffer is of size width * height * 4
         */
        pixelBuffer = ByteBuffer.allocate(bitmapWidth * bitmapHeight * 4);
        tempBitmap.copyPixelsToBuffer(pixelBuffer);
        log.d("renderText2Buffer ended");
        // This returns the buffer's whole backing array, which is exactly width * height * 4
        // bytes.
        byte[] data = pixelBuffer.array();
        return data;
    }
}
