/*
 * Pairs a location fix with its context and a state flag telling whether the fix may be used.
 */
package com.ralnoza.plan2nav.model;

import android.content.Context;
import android.location.Location;

public final class LocationUpdate {
    public Context context;
	public Location location;
	public int state;

    final public static int LOCATION_INVALID = 1;
    final public static int LOCATION_VALID = 2;

    /**
     * The no-argument form marks the update invalid and leaves both location and context null.
     */
    public LocationUpdate() {
    	super();
    	state = LOCATION_INVALID;
    	location = null;
    }
	
    public LocationUpdate(Context context, Location loc) {
    	super();
        state = LOCATION_VALID;
    	this.context = context;
    	this.location = loc;
    }

}
