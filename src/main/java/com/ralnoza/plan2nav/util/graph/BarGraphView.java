package com.ralnoza.plan2nav.util.graph;

import android.graphics.Canvas;

/**
 * Draws each point as a vertical column, spaced evenly with no regard to x values.
 */
public class BarGraphView extends GraphView
{

	@Override
    public final void drawSeries(final Canvas canvas, final GraphPoint[] values, final float graphwidth, final float graphheight, final float pad, final double minX, final double minY, final double rangeX, final double rangeY, final float zeroline)
    {
    	
    	// width of each column, leaving 40 pixels of the graph width free
        float rect_width = (graphwidth - 40) / values.length;

        // With graphwidth 440 and 4 values, each column is 100 wide, so column 1 spans 100 to 199.
        for(int n = 0; n < values.length; ++n)
        {

        	// left edge of the rect to draw
        	float left = 0 +  rect_width * n;
        	// right edge of the rect to draw, leave a pixel for spacing between columns
        	float right = 0 + rect_width * n + rect_width - 1;
        	
        	// bottom edge of the column (baseline), one pixel above the axis
        	float y2 = 0 + 20 + graphheight - 1; 
        	// top edge of the column (top edge is based on the value to plot for this column);
        	float y1 = 0 + 20 + graphheight - ((float)((float)(values[n].yValue - minY)/rangeY) * graphheight);

            // Y grows downward: with graphheight 200, minY 0, rangeY 10 and a value of 5, y1 is
            // 120 and y2 is 219.
            canvas.drawRect(left, y1, right, y2, paint);

        }
    }

	protected BarGraphView()
	{
		super(null, null);
	}
	
}
