package com.ralnoza.plan2nav.model;

import java.io.Serializable;

/**
 * BaseEntity is responsible for managing the entity's ID
 * 
 */
public class BaseEntity implements Serializable {
	
	public static long NO_ID = -1;
	
	protected long id = NO_ID;

	/**
	 * Sets the ID
	 * 
	 * @param id
	 */
	public final void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Returns the id
	 * 
	 * @return id
	 */
	public final long getId() {
		return id;
	}
	
	@Override
	public boolean equals(Object o) {
		return (o instanceof BaseEntity) ?
				((BaseEntity)o).id == id
				: super.equals(o);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName()
			+ " with id: " + id;
	}   
}
