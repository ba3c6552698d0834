/*
 * A latitude/longitude box whose four limits start at 0 and are set one by one. Spans are max
 * minus min, equals compares the four limits exactly, and isSmall tests both spans against 10.
 */
package com.ralnoza.plan2nav.model;

public final class Bounds extends BaseEntity
{
	private double	minLatitude		= 0.0F;
	private double	maxLatitude		= 0.0F;
	private double	minLongitude	= 0.0F;
	private double	maxLongitude	= 0.0F;

	public final double getMinLatitude()
	{
		return minLatitude;
	}

	public final void setMinLatitude( double minLatitude )
	{
		this.minLatitude = minLatitude;
	}

	public final double getMaxLatitude()
	{
		return maxLatitude;
	}

	public final void setMaxLatitude( double maxLatitude )
	{
		this.maxLatitude = maxLatitude;
	}

	public final double getMinLongitude()
	{
		return minLongitude;
	}

	public final void setMinLongitude( double minLongitude )
	{
		this.minLongitude = minLongitude;
	}

	public final double getMaxLongitude()
	{
		return maxLongitude;
	}

	public final void setMaxLongitude( double maxLongitude )
	{
		this.maxLongitude = maxLongitude;
	}

	public final double getLongitudeSpan()
	{
		return maxLongitude - minLongitude;
	}

	@Override
	public final boolean equals( Object o )
	{
		if ( !( o instanceof Bounds ) )
		{
			// A non-Bounds object falls back to BaseEntity's equals.
			return super.equals( o );
		}
		Bounds other = (Bounds) o;
		// Exact double comparison, so 1.0 and 1.0000001 make different bounds.
		return maxLatitude == other.maxLatitude && minLatitude == other.minLatitude
				&& maxLongitude == other.maxLongitude && minLongitude == other.minLongitude;
	}

	public final double getLatitudeSpan()
	{
		return maxLatitude - minLatitude;
	}

	/**
	 * True when neither span exceeds 10. For example, spans of 10 and 3 are small, while 10.5 and
	 * 3 are not. A box with min above max has a negative span and also counts as small.
	 */
	public final boolean isSmall()
	{
		if ( getLatitudeSpan() > 10 || getLongitudeSpan() > 10 )
		{
			return false;
		}
		return true;
	}

	@Override
	public final String toString()
	{
		return this.getClass().getSimpleName() + " with latitude [" + minLatitude + "," + maxLatitude
				+ "]; longitude: [" + minLongitude + "," + maxLongitude + "]";
	}
}
