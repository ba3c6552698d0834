package com.ralnoza.plan2nav.util.graph;

/**
 * Represents a collection of points to be plotted onto a graph.
 * Used internally.
 */
public final class GraphSeries
{
    final GraphPoint[] points;
    final String label = null;
    /**
     * Every series gets this same colour, since it is a constant field, and label is always null.
     */
    final int color = 0xff0077cc;

    public GraphSeries(final GraphPoint[] points)
    {
        this.points = points;
        
    }
}
