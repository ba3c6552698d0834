package com.ralnoza.plan2nav.model;

/**
 * Progress listener
 * 
 */
public interface ProgressListener {

	/**
	 * Progress info callback
	 * 
	 * @param totalCompleted
	 * @param timestamp
	 */
	public void onProgress(int totalCompleted, long timestamp);
}
