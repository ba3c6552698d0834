/*
 * Base for positions: a latitude and longitude, an optional name and a selection flag that records
 * when it was set. Equality needs the same coordinates, name and flag.
 */
package com.ralnoza.plan2nav.model;

import android.text.TextUtils;

public abstract class GeoPosition extends BaseEntity
{
    protected double	 latitude;
    protected double	 longitude;
    protected String	 name;
    protected boolean	 selected;
    /**
     * Milliseconds since the epoch of the last selection, or -1 while not selected.
     */
    private long selectedAt;

    /**
     * Leaves selectedAt at 0 instead of -1, with selected false.
     */
    public GeoPosition()
    {
    }

    public GeoPosition( double lat, double lon )
    {
        latitude = lat;
        longitude = lon;
        name = null;

        selected = false;
        selectedAt = -1;
    }

    public final void setSelected( boolean value )
    {
        selected = value;
        selectedAt = value ? System.currentTimeMillis() : -1;
    }

    public final boolean isSamePosition( GeoPosition loc )
    {
        // Coordinates must match exactly, and a null argument gives false.
        return loc != null && latitude == loc.latitude && longitude == loc.longitude;
    }

    public void setName( String value )
    {
        name = value;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj != null && obj instanceof GeoPosition )
        {
            GeoPosition pos = (GeoPosition) obj;
            // TextUtils.equals counts two null names as equal; selectedAt is not compared.
            return isSamePosition( pos ) && TextUtils.equals( getName(), pos.getName() ) && selected == pos.selected;
        }
        else
        {
            return super.equals( obj );
        }
    }

    public final double getLatitude()
    {
        return latitude;
    }

    public final double getLongitude()
    {
        return longitude;
    }

    public String getName()
    {
        return name;
    }

    public final boolean isSelected()
    {
        return selected;
    }

    public final long getSelectedAt()
    {
        return selectedAt;
    }
}
