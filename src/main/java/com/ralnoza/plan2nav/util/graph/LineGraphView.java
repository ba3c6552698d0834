/*
 * Line chart that maps each point linearly into the plot area and joins consecutive points with
 * straight segments drawn with the shared GraphView paint.
 */
package com.ralnoza.plan2nav.util.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LineGraphView extends GraphView 
{

    private final Paint linePaint;

    public LineGraphView(final Context context, final String title) 
    {
        super(context, title);
        this.linePaint = new Paint();
        this.linePaint.setARGB(255, 20, 40, 60);
        this.linePaint.setStrokeWidth(4);

    }
    @Override
    public final void drawSeries(final Canvas canvas, final GraphPoint[] values,  final float graphwidth,  final float graphheight,  final float pad, final double minX, final double minY, final double diffX, final double diffY, final float zeroline)
    {
        double startX = 0.0, startY = 0.0;

        for(int n = 0; n < values.length; ++n)
        {
            // Example: with graphheight 200, minY 0, diffY 50 and y 25, newy is 100. The endpoint
            // is drawn at 20 − 100 + 200 = 120, which is 100 pixels above the baseline at 220,
            // below the 20-pixel title band.
            final double newy = graphheight * ((values[n].yValue - minY) / diffY);
            final double newx = graphwidth * ((values[n].xValue - minX) / diffX);
            // The first point only seeds startX and startY, so n points draw n − 1 segments and a
            // one-point series draws nothing.
            if (n > 0)
            {
                // draw line from previous point to current point, offset by one pixel from the axis border
                canvas.drawLine(1 + (float) startX, (float) (20 - startY) + graphheight, 1 + (float) newx, (float) (20 - newy) + graphheight, this.paint);
            }
            // marks the starting point of the previous graph line segment.
            startX = newx;
            startY = newy;
        }
    }

}
