package com.ralnoza.plan2nav.util.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnoza.plan2nav.R;

/**
 * Draws the grid, the x labels, the title, every series and, when set, the legend.
 */
final class GraphContentView extends View
{

    private GraphView graph;

	/**
	 * width of the contentview, leaving room for labels
	 */
	private float contentwidth;

	public GraphContentView(final GraphView graph, final Context context) 
	{
		super(context);
        this.graph = graph;
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
	}

	/**
	 * Draws both the graph content, and the x axis values
	 */
	@Override
    protected final void onDraw(final Canvas canvas)
	{
		// zero style, for hairline width
		graph.paint.setStrokeWidth(0);

		// Stroke width is reset at the start of each draw because the series pass below leaves the
		// shared paint at width 3.
		float height = getHeight();
		float width = getWidth() - 1;
		double maxY = graph.getMaxY();
        double minY = graph.getMinY();
        // The caller's return below, when this is zero, keeps drawSeries from dividing by zero.
        double diffY = maxY - minY; // range
        double maxX = graph.findMaxX(false);
        double minX = graph.findMinX(false);
        double diffX = maxX - minX;
		float bottompad = 40;

		// height of the plot area
		float graphheight = height - bottompad;
		
		// top offset of the plot area, room for the title
		float textheight = 20;

		this.contentwidth = width;
		
		// Labels are cached on the graph and are built only while null, so a resize does not
		// rebuild them.
		if (graph.xLabels == null)
		{
			graph.xLabels = graph.buildXLabels(contentwidth);
		}

		// Whichever of this view and YAxisLabelView draws first builds the y labels; both use
		// their height less 40.
		if (graph.yLabels == null)
		{
			graph.yLabels = graph.buildYLabels(graphheight);
		}
		
		// the number of labels draw on the axes (including 0.0)
        final int verticalLabels = graph.yLabels.length - 1;
        final int horizontalLabels = graph.xLabels.length - 1;
		

		float x = 0;
		float y = 0;

		
		// draw horizontal lines (across/to the right) for each value label on the y axis
		graph.paint.setTextAlign(Paint.Align.LEFT);       
		// The lines start 20 down and are spaced graphheight / verticalLabels apart, so they match
		// YAxisLabelView's rows.
		for (int i = 0; i < graph.yLabels.length; i++) 
		{
			graph.paint.setColor(this.getResources().getColor(R.color.list_adjustable_text_color));

			// vertical position of the horizonal line
			y = (float) (((graphheight / verticalLabels) * i) + textheight);
			
            // draw horizontal line
            canvas.drawLine(0, y, contentwidth, y, graph.paint);

		}

		
		// draw vertical lines upward from each value on the x axis, to the height of this graphview
        for (int i = 0; i < graph.xLabels.length; i++)
		{
			graph.paint.setColor(this.getResources().getColor(R.color.list_adjustable_text_color));
			// horizontal position of the vertical line
			x = (float) (0 + ((contentwidth / horizontalLabels) * i));
			
			 // Grid lines run from 20 above the bottom edge up to y 20.
			 canvas.drawLine(x, height - 20, x, 20, graph.paint);
			 
			 // first value at beginning of line, last at end of line, others centered underneath.
			 graph.paint.setTextAlign(Paint.Align.CENTER);
			 if (i == (graph.xLabels.length - 1))
             {
				 graph.paint.setTextAlign(Paint.Align.RIGHT);
			 }
			 if (i == 0)
             {
				 graph.paint.setTextAlign(Paint.Align.LEFT);
            }
			 
			// draw the label for this vertical value
            canvas.drawText(graph.xLabels[i], x, height - 4 , graph.paint);

		}
		
		graph.paint.setTextAlign(Paint.Align.CENTER);
        // The title is drawn at y 16, inside the 20-pixel top band.
        canvas.drawText(graph.title, contentwidth/2, 16, graph.paint);
		
        // A flat y range still gets the grid, labels and title, but no series.
        if (maxY == minY)
           return;

		// Round caps and width 3 apply to all series. The next draw resets the width to 0.
		graph.paint.setStrokeCap(Paint.Cap.ROUND);
		graph.paint.setStrokeWidth(3);
		for(int series = 0; series < graph.series.size(); series++)
		{
            graph.paint.setColor(((GraphSeries) graph.series.get(series)).color);
			final GraphPoint[] values = graph.getSeriesPoints(series);
            // The full view width is passed, not contentwidth, even though both hold the same
            // value here.
            graph.drawSeries(canvas, values, width, graphheight, textheight, minX, minY, diffX, diffY, 0);
		}

		// Drawn last, so the legend sits over the series.
		if (graph.autoRange)
			graph.drawLegend(canvas, height, width);

	}

}
