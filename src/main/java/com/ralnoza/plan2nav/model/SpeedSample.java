/*
 * A speed value stamped at construction with the current time in milliseconds; neither can change
 * afterwards.
 */
package com.ralnoza.plan2nav.model;

public final class SpeedSample extends BaseEntity
{
    private float speed;
    private long  timestamp;

    public SpeedSample( float value )
    {
        speed = value;
        // Wall-clock time, so samples taken across a clock change may be out of order.
        timestamp = System.currentTimeMillis();
    }

    public final float getSpeed()
    {
        return speed;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    @Override
    public final String toString()
    {
        return this.getClass().getSimpleName() + " with speed: " + speed + " and timestamp " + timestamp;
    }
}
