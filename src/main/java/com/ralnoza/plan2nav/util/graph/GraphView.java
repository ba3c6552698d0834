/*
 * Abstract chart container laid out as a horizontal row that holds a y-axis label view and a
 * content view. Both child views read this object's paint, series list, title and label arrays.
 * Callers add series, and may set a manual y range or fixed labels, before the views draw. On
 * first draw the views build any missing labels, taking x extents from the first and last point of
 * each series and y extents from every point. Subclasses supply drawSeries, which the content view
 * calls once per series with the plot size and ranges.
 */
package com.ralnoza.plan2nav.util.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnoza.plan2nav.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class GraphView extends LinearLayout
{

    // when set, the legend is drawn over the graph
    boolean autoRange = false;
    /**
     * When true, getMaxY and getMinY return manualMax and manualMin instead of scanning the
     * points; only setRange sets it.
     */
    private boolean hasManualRange;
    private double manualMax, manualMin;

    // legend properties
    private float legendWidth = 120;
    private LegendPosition legendPosition = LegendPosition.CENTER;

    private final View yAxisView;

    String title;
    /**
     * Null until set through setXLabels or setYLabels, or built on first draw. Once non-null they
     * are never rebuilt, so series added or size changes made later keep the old labels.
     */
    String[] xLabels, yLabels;
    /**
     * Untyped list of GraphSeries, cast on every read; the x-extent methods call get(0), so at
     * least one series must be added before the views draw.
     */
    final List series;
    protected final Paint paint;
    private NumberFormat numberFormat;


    public GraphView(final Context context, final String title)
    {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
        // A null title becomes the empty string, so the content view always has text to draw.
        if (title != null)
            this.title = title;
        else
            this.title = "";

        paint = new Paint();
        paint.setLinearText(false);
        paint.setSubpixelText(true);
        paint.setAntiAlias(true);
        paint.setTextSize(this.getResources().getDimension(R.dimen.graph_text_size));

        series = new ArrayList();

        // The label view is added first, so it lies to the left of the content view in this
        // horizontal layout.
        yAxisView = new YAxisLabelView(this, context);
        addView(yAxisView);
        addView(new GraphContentView(this, context), new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));

    }


    /**
     * Returns the largest x value of all series.
     * @param meters unused
     */
    double findMaxX(final boolean meters)
    {
        // Only the last point of each series is read, so the result is the true maximum only when
        // points are ordered by ascending x.
        final GraphSeries serie = (GraphSeries) this.series.get(0);
        final GraphPoint[] values = serie.points;
        double largest = values[values.length-1].xValue;

        for (int n = 1; n < this.series.size(); ++n)
        {
            // calculate the largest value;
            final GraphSeries serie2 = (GraphSeries) this.series.get(n);
            final GraphPoint[] values2 = serie2.points;
            final double largest2 = values2[values2.length-1].xValue;
            largest = Math.max(largest, largest2);
        }

        return largest;
    }

    /**
     * Generates value labels for x axis
     */
    String[] buildXLabels(final float graphWidth)
    {
        // number of labels will be 1 for every 100 pixels of graph width.
        final int numLabels = (int) (graphWidth / 100);
        final String[] labels = new String[numLabels + 1];
        final double min = findMinX(false);
        final double max = findMaxX(false);
        for (int i = 0; i <= numLabels; i++)
        {
            // Example: a width of 350 gives numLabels 3 and four labels at min, min + range/3, min
            // + 2·range/3 and max. A width below 100 gives numLabels 0, and dividing 0.0 by that 0
            // yields NaN for the only label.
            labels[i] = formatLabel((max - min) * i / numLabels + min);
        }
        return labels;
    }

    /**
     * Smarter formatting of a double to get appropriate precision.
     * NumberFormat instance is recycled.
     */
    private String formatLabel(final double value)
    {

        // Precision is chosen from the y range on the first call only. Later calls reuse it even
        // if the range has changed, and x labels also get the precision derived from y.
        if (numberFormat == null)
        {
            // system default number format, with the precision chosen from the y range
            numberFormat = NumberFormat.getNumberInstance();

            final double max = getMaxY();
            final double min = getMinY();

            // Example: y from 2 to 17 has a range of 15, which falls in the under-20 band, so
            // labels show at most three decimals.
            if (max - min < 0.1)
            {
                numberFormat.setMaximumFractionDigits(6);
            }
            else if (max - min < 1.0)
            {
                numberFormat.setMaximumFractionDigits(4);
            }
            else if (max - min < 20)
            {
                numberFormat.setMaximumFractionDigits(3);
            }
            else if (max - min < 100)
            {
                numberFormat.setMaximumFractionDigits(1);
            }
            else
            {
                numberFormat.setMaximumFractionDigits(0);
            }
        }

        return numberFormat.format(value);
    }



    protected final void drawLegend(final Canvas canvas, final float height, final float width)
    {
        paint.setColor(this.getResources().getColor(R.color.list_adjustable_text_color));
        float top = 10;
        // Example: three series give a box 65 pixels tall, and CENTER then puts its top at
        // height/2 − 32.5.
        final float legendHeight = series.size() * 20 + 5; // 20 per entry, 5 is padding
        final float left = width - legendWidth - 10; // 10 padding from the edge

        switch (legendPosition)
        {
            case TOP:
            {
                // legend stays at the top
                break;
            }
            case CENTER:
            {
                top = (height/2) - (legendHeight/2);
                break;
            }
            // BOTTOM ends up here, placing the bottom edge of the box 30 pixels above the given
            // height.
            default:
            {
                top = height - 20 - legendHeight - 10 /*padding*/;
                break;
            }
        }

        // draw legend box
        canvas.drawRoundRect(new RectF(left, top, left + legendWidth, top + legendHeight), 8, 8, paint);


        // for each visible series
        for (int n = 0; n < series.size(); n++)
        {
            // draw legend colour
            paint.setColor(((GraphSeries) series.get(n)).color);
            // Each swatch is 15 by 15 pixels, inset 5 from the box and stepping down 20 per
            // series; only colour swatches are drawn, with no text.
            canvas.drawRect(new RectF(left + 5, top + 5 + n*20, left + 5 + 15 /* width/height */, top + 5 + 15 + n*20), paint);
        }

    }

    double findMinX(final boolean meters)
    {
        // Mirrors findMaxX, using the first point of each series, so it also depends on points
        // being ordered by x.
        double smallest = ((GraphSeries)series.get(0)).points[0].xValue;
        for (int n = 1; n < series.size(); ++n)
        {
            smallest = Math.min(smallest, ((GraphSeries)series.get(n)).points[0].xValue);
        }

        return smallest;
    }



    GraphPoint[] getSeriesPoints(final int index)
    {
        return ((GraphSeries)series.get(index)).points;
    }

    public final double getMaxY()
    {
        double largest;
        if (hasManualRange)
        {
            largest = manualMax;
        }
        else
        {
            // With no series, or only empty ones, no point replaces this start value and
            // Integer.MIN_VALUE is returned.
            largest = Integer.MIN_VALUE;

            for (int n = 0; n < series.size(); ++n)
            {
                final GraphPoint[] values = getSeriesPoints(n);

                for (int i = 0; i < values.length; ++i)
                {
                    largest = values[i].yValue > largest ? values[i].yValue : largest;
                }
            }
        }
        return largest;
    }

    public final double getMinY()
    {
        // This start value is overwritten when a manual range is set; otherwise Integer.MAX_VALUE
        // is returned if there are no points to scan.
        double smallest = Integer.MAX_VALUE;
        if (hasManualRange)
        {
            smallest = manualMin;
        }
        else
        {
            for (int n = 0; n < series.size(); ++n)
            {
                final GraphPoint[] values = getSeriesPoints(n);

                for (int i = 0; i < values.length; ++i)
                {
                    smallest = values[i].yValue < smallest ? values[i].yValue : smallest;
                }
            }
        }
        return smallest;
    }

    /**
     * Generates value labels for the y axis, highest value first
     */
    synchronized String[] buildYLabels(final float graphHeight)
    {
        // number of labels will be 1 for every 80 pixels of graph height.
        final int numLabels = (int) (graphHeight / 80);
        final String[] labels = new String[numLabels + 1];
        final double min = getMinY();
        final double max = getMaxY();
        for (int i = 0; i <= numLabels; i++)
        {
            // Filled back to front so index 0 holds the maximum for the top line. Example: a
            // height of 250 gives numLabels 3, and y from 0 to 30 yields 30, 20, 10, 0.
            labels[numLabels - i] = formatLabel((max - min) * i / numLabels + min);
        }
        return labels;
    }



    /**
     * Draw a series onto the graph canvas.
     */
    public abstract void drawSeries(Canvas canvas, GraphPoint[] values, float graphwidth, float graphheight, float pad, double minX, double minY, double diffX, double diffY, float zeroline);


    /**
     * Add a series to the graph.
     * Can be called any time, but graph will only catch up visually after calling update.
     * @param series
     */
    public final void addSeries(final GraphSeries series)
    {
        this.series.add(series);
    }

    public final void setXLabels (final String[] labels)
    {
        this.xLabels = labels;
    }

    public final void setYLabels (final String[] labels)
    {
        this.yLabels = labels;
    }

    /**
     * Arguments are max then min. Once this is called, the manual range holds for all later draws,
     * since nothing clears hasManualRange.
     */
    public final void setRange (final double max, final double min)
    {
        this.manualMax = max;
        this.manualMin = min;
        this.hasManualRange = true;
    }

    /** Where drawLegend puts the legend box. */
    public enum LegendPosition
    {
        TOP, CENTER, BOTTOM
    }

}
