/*
 * A View that draws a map scale bar in the top-right corner. update() reads the display width and
 * the distance unit preference, then takes the current map range from the application's
 * controller. Each of these steps recomputes the bar through updateBarLength and finally
 * invalidates the view. updateBarLength picks the largest step in the unit's table whose on-screen
 * length lies between barMinPx and barMaxPx. onDraw then draws a bar of exactly that length with
 * end ticks, and labels it with the step value in a unit suited to its size.
 */
package com.ralnoza.plan2nav.overlay;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.Cancelable;
import com.ralnoza.plan2nav.util.AppUtil;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;
import com.ralnoza.plan2nav.util.UnitFormatUtil;

import ee.fentalix.scrolls.Logger;

import java.text.DecimalFormat;

/**
 * Scale bar drawn as an overlay over the map.
 */
public class ScaleBarOverlay extends View implements MapOverlay {

    /**
     * Shows up to two decimals and drops trailing zeros, so 2.0 prints as "2" and 0.76 as "0.76".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /*
     * Map range.
     * (approximately meters.)
     */
    private double range;

    private Paint backgroundPaint, textPaint;
    /**
     * Unit codes: 0 is metric, 1 is statute miles, 3 is nautical miles. Other code paths treat any
     * other value as metric.
     */
    private int unit = 0;

    // Scale steps in meters
    private double[] metricSteps = {
            500000.0, 200000.0, 100000.0,
            50000.0, 20000.0, 10000.0, 5000.0, 2000.0,
            1000.0, 500.0, 200.0, 100.0, 50.0,
            20.0, 10.0
    };
    // Scale steps in statute miles
    private double[] statuteSteps = {
            5000.0, 2000.0,
            1000.0, 500.0, 300.0, 200.0, 100.0, 50.0, 20.0, 10.0, 5.0, 2.0,
            1.0, 0.7575, 0.378787879, 0.189393939, 0.0946969697, 0.0378787879, 0.0189393939, 0.00946969697, 0.00473484848, 0.00189393939
    };
    // Scale steps in nautical miles
    private double[] nauticalSteps = {
            5000.0, 2000.0,
            1000.0, 500.0, 300.0, 200.0, 100.0, 50.0, 20.0, 10.0, 5.0, 2.0,
            1.0, 0.658315335, 0.329157667, 0.164578834, 0.0822894168, 0.0411447084, 0.0164578834, 0.00822894168, 0.00411447084, 0.00164578834
    };
    /**
     * Points to the table for the current unit. It is set on every updateBarLength call.
     */
    private double[] stepValues;

    private int mapWidthPx;
    private int barMinPx;
    private int barMaxPx;
    /**
     * Keeps its last value when no step fits the range, so the previous bar is drawn again.
     */
    private int barLengthPx;
    private double barValue;

    public ScaleBarOverlay(Context context) {
        super(context);
        initPaints(context);

    }

    public ScaleBarOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ScaleBarOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private static double roundUpScale(double value) {
        // Turns a metre value into kilometres, rounded up to 1e-5 km. For example, 2000 gives
        // 200000 / 100000 = 2. The metre label passes barValue * 1000, so 500 m gives 500.
        return Math.ceil(value * 100) / 100000;
    }

    private void initPaints(Context context) {

        Paint basePaint = new Paint();
        basePaint.setAntiAlias(true);

        backgroundPaint = new Paint(basePaint);
        backgroundPaint.setColor(getResources().getColor(R.color.transparent_dark));

        textPaint = new Paint(basePaint);
        textPaint.setColor(getResources().getColor(android.R.color.white));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.RIGHT);

        // The bar must be longer than about 35dp and at most 101dp. At density 3 that means more
        // than 105px and up to 303px.
        barMinPx = (int) (35 * context.getResources().getDisplayMetrics().density);
        barMaxPx = (int) (101 * context.getResources().getDisplayMetrics().density);
    }

    private static double ceilHundredths(double value) {
        // Rounds up to the next hundredth. For example, 0.7575 becomes 75.75, which ceils to 76
        // and gives 0.76.
        return (double)Math.ceil(value * 100) / 100;
    }

    private void loadUnitSetting() {
        String defaultUnit = "LMCS::e_DistanceUnitKilometers";
        String unitIn;

        if (getContext() != null && SharedPrefsHelper.getDefaultPrefs(getContext()) != null) {
            unitIn = SharedPrefsHelper.getDefaultPrefs(getContext())
                    .getString("settings_distance", defaultUnit);
        } else {
            unitIn = defaultUnit;
        }

        // Maps the preference string to a unit code. Kilometres, an unknown value, or a missing
        // preference all give 0.
        switch (unitIn.equals(defaultUnit) ? 0
                : unitIn.equals("LMCS::e_DistanceUnitNauticalMiles") ? 3
                    : unitIn.equals("LMCS::e_DistanceUnitStatuteMiles") ? 1 : 0) {
            case 0:
                unit = 0;
                break;
            case 1:
                unit = 1;
                break;
            case 3:
                unit = 3;
                break;
        }

        // Recomputed right away because the step table and the range conversion depend on the
        // unit.
        updateBarLength();
    }

    private void setRange(double range) {
        this.range = range;

        updateBarLength();
    }

    private void updateBarLength() {
        // The range is stored in metres and converted into the chosen unit before comparing it
        // with the step tables.
        double rangeForUnit = range;
        if (unit == 1) {
            rangeForUnit = UnitFormatUtil.metersToMiles(rangeForUnit);
            stepValues = statuteSteps;
        } else if (unit == 3) {
            rangeForUnit = UnitFormatUtil.metersToNauticalMiles(rangeForUnit);
            stepValues = nauticalSteps;
        } else {
            stepValues = metricSteps;
        }

        // Leaves the bar unchanged until the display width and a positive range are known.
        if (mapWidthPx <= 0 || rangeForUnit <= 0) {
            return;
        }

        // Loop through all available steps and find the highest one that is within the desired min to max range
        double stepFactor = mapWidthPx / rangeForUnit;
        for (int i = 0; i < stepValues.length; ++i) {
            double stepSize = stepValues[i];

            double steps = stepSize * stepFactor;
            if (steps > barMinPx & steps <= barMaxPx) {
                barLengthPx = (int) steps;
                barValue = stepValues[i];
                break;
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    @Override
    public final void update() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                Point size = new Point();
                display.getSize(size);
                // getSize exists from API 13 onward. Older devices use the deprecated getWidth.
                mapWidthPx = size.x;
            } else {
                mapWidthPx = display.getWidth();
            }

            Logger.of(this).d("onOverlayUpdate - mapWidthPx" + mapWidthPx);

            // Runs before the range is read, so the unit table is current when setRange recomputes
            // the bar.
            loadUnitSetting();

            // Requires the hosting context to implement Cancelable. The range is refreshed only
            // when it reports isCancelled() as true.
            if (getContext() != null && ((Plan2NavApplication) getContext().getApplicationContext()).getPositionAndRangeController() != null && ((Cancelable) getContext()).isCancelled()) {
                Logger.of(this).d("onOverlayUpdate - calling mapMoved");
                setRange(((Plan2NavApplication) getContext().getApplicationContext()).getPositionAndRangeController().getRange());
            }
            // Schedules onDraw with the newly computed bar.
            invalidate();
        }
    }

    @Override
    public final void destroy() {

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Draws nothing until update() has measured the width and a step has fit.
        if (getContext() == null || mapWidthPx <= 0 || barLengthPx <= 0) {
            return;
        }

        // The background spans from 40dp left of the bar to 10dp from the right edge, and 30dp
        // tall from the top.
        float leftX = mapWidthPx - barLengthPx - AppUtil.dipToPixels(getContext(), 40);
        float rightX = mapWidthPx - AppUtil.dipToPixels(getContext(), 10);
        float topY = AppUtil.dipToPixels(getContext(), 0);
        float bottomY = AppUtil.dipToPixels(getContext(), 30);
        canvas.drawRect(leftX, topY, rightX, bottomY, backgroundPaint);

        leftX += AppUtil.dipToPixels(getContext(), 20);
        float barTopY = AppUtil.dipToPixels(getContext(), 10);
        // The bar runs from mapWidthPx - barLengthPx - 20dp to mapWidthPx - 20dp, so its drawn
        // length equals barLengthPx.
        rightX = mapWidthPx - AppUtil.dipToPixels(getContext(), 20);
        float barBottomY = AppUtil.dipToPixels(getContext(), 13);
        canvas.drawRect(leftX, barTopY, rightX, barBottomY, textPaint);

        float closeEndX = leftX + AppUtil.dipToPixels(getContext(), 3);
        // The end ticks are 3dp wide and stand 5dp above and below the 3dp-thick bar.
        float closeEndTopY = barTopY - AppUtil.dipToPixels(getContext(), 5);
        float closeEndBottomY = barBottomY + AppUtil.dipToPixels(getContext(), 5);
        canvas.drawRect(leftX, closeEndTopY, closeEndX, closeEndBottomY, textPaint);

        float farEndX = rightX - AppUtil.dipToPixels(getContext(), 3);
        canvas.drawRect(farEndX, closeEndTopY, rightX, closeEndBottomY, textPaint);

        int textSize = AppUtil.getDefaultTextSizePx(getContext(), 11);
        // textPaint fills the rectangles as well as the text. The size is set after those
        // rectangles, so it only affects the label.
        textPaint.setTextSize(textSize);

        // The label is right-aligned 25dp from the edge, with its baseline 3dp above the bottom of
        // the background.
        int barX = mapWidthPx - AppUtil.dipToPixels(getContext(), 25);
        int barY = (int )bottomY - AppUtil.dipToPixels(getContext(), 3);

        String barText = "";
        if (unit == 0) {
            if (barValue >= 1000) {
                // Steps of 1000 m or more are labelled in km, and shorter steps in metres.
                barText = getContext().getString(R.string.x_kilometers, decimalFormat.format(roundUpScale(barValue)));
            } else {
                barText = getContext().getString(R.string.x_meters, decimalFormat.format(roundUpScale(barValue * 1000)));
            }
        } else if (unit == 1) {
            if (barValue >= 1) {
                barText = getContext().getString(R.string.x_miles, decimalFormat.format(ceilHundredths(barValue)));
            } else {
                // Steps under a mile are shown in feet. For example, 0.189393939 * 5280 ≈
                // 999.99999 ceils to 1000.0 and rounds to 1000.
                barText = getContext().getString(R.string.x_feet, decimalFormat.format(Math.round(ceilHundredths(barValue * 5280))));
            }
        } else if (unit == 3) {
            if (barValue >= 1) {
                barText = getContext().getString(R.string.x_nautical_miles, decimalFormat.format(ceilHundredths(barValue)));
            } else {
                // For nautical steps under one nautical mile, the value is converted to feet at
                // 6076.115... ft per nautical mile before rounding.
                barText = getContext().getString(R.string.x_feet, decimalFormat.format(Math.round(ceilHundredths(barValue * 6076.115485564304))));
            }
        }
        canvas.drawText(barText, barX, barY, textPaint);
    }


}
