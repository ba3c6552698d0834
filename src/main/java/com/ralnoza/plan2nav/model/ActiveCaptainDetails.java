package com.ralnoza.plan2nav.model;

/**
 * A marker of the ActiveCaptain database as the details screens show it: its position and name,
 * the server's marker id and the address parts. The id is the server's text id; BaseEntity's
 * numeric id stays unused.
 */
public abstract class ActiveCaptainDetails extends GeoPosition
{
	protected String id;

	protected ActiveCaptainDetails()
	{
	}

	protected ActiveCaptainDetails( String id, double latitude, double longitude )
	{
		super( latitude, longitude );
		this.id = id;
	}

	public final String getMarkerId()
	{
		return id;
	}

	public abstract int getType();

	public abstract String getDetails();

	public abstract String getStreet();

	public abstract String getState();

	public abstract String getZip();

	public abstract String getCountry();
}
