/*
 * Draws the y-axis label column beside the graph content, using the GraphView's shared paint and
 * label array. If no y labels exist yet, it builds them for its own height minus a 40-pixel bottom
 * pad. Whichever of this view and GraphContentView draws first fixes the label set used by both.
 */
package com.ralnoza.plan2nav.util.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnoza.plan2nav.R;

final class YAxisLabelView extends View
{
    private GraphView graph;

    public YAxisLabelView(final GraphView graph, final Context context)
    {
        super(context);
        this.graph = graph;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT, 10));
    }

    @Override
    protected final void onDraw(final Canvas canvas)
    {
        graph.paint.setStrokeWidth(0);

        float bottompad = 40;

        float height = getHeight() - bottompad;

        // build and draw y axis labels
        if (graph.yLabels == null)
        {
            graph.yLabels = graph.buildYLabels(height);
        }

        // horizontal start point
        graph.paint.setTextAlign(Paint.Align.LEFT);
        // the number of labels draw on the y axis (including 0.0)
        final int verticalLabels = graph.yLabels.length - 1;

        float y = 0;

        for (int i = 0; i < graph.yLabels.length; i++)
        {
            graph.paint.setColor(this.getResources().getColor(R.color.list_adjustable_text_color));

            // vertical position of the horizonal line
            y = (float) (0 + ((height / verticalLabels) * i));

            // Labels run top to bottom from index 0, the maximum, offset by the 20-pixel title
            // band. Example: a height of 240 with four labels puts the baselines at 20, 100, 180
            // and 260.
            canvas.drawText(graph.yLabels[i], 0, y + 20, graph.paint);


        }
        
    } 

}
