/*
 * A GeoPosition with a fixed int index, which is 0 when the two-argument constructor is used; the
 * name accessors only delegate to GeoPosition.
 */
package com.ralnoza.plan2nav.model;

public final class IndexedPosition extends GeoPosition
{
    private int	index;

    public IndexedPosition( double lat, double lon )
    {
        this( lat, lon, 0 );
    }

    public IndexedPosition( double lat, double lon, int idx )
    {
        super( lat, lon );
        index = idx;
    }

    public final int getIndex()
    {
        return index;
    }

    @Override
    public final void setName( String value )
    {
        super.setName( value );
    }

    @Override
    public final String getName()
    {
        return super.getName();
    }
}
