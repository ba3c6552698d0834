package com.ralnoza.plan2nav.model;

import java.io.Serializable;

/**
 * Serializable so that a whole result list can be put into a Bundle.
 */
public interface ItemList extends Serializable
{
	int size();

	/**
	 * @param index position of the item
	 * @return the {@link ActiveCaptainDetails} that resides in this index
	 */
	ActiveCaptainDetails get( int index );
}
