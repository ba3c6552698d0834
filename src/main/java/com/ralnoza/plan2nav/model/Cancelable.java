package com.ralnoza.plan2nav.model;

/**
 * Has a state and can be cancelled
 * 
 */
public interface Cancelable {
	
	/**
	 * Returns true if cancelled
	 * 
	 * @return true if is cancelled
	 */
	public boolean isCancelled();
}
