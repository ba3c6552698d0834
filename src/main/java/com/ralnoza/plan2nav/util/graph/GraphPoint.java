/*
 * Immutable pair of x and y doubles that a graph series plots.
 */
package com.ralnoza.plan2nav.util.graph;

public final class GraphPoint
{
    public final double xValue, yValue;

    public GraphPoint(final double xValue, final double yValue)
    {
        this.xValue = xValue;
        this.yValue = yValue;
    }

}
