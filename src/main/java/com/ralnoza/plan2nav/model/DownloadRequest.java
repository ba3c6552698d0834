package com.ralnoza.plan2nav.model;

/**
 * DownloadRequest
 * 
 */
public final class DownloadRequest extends BaseEntity {

	private String serverUrl;
	private String savePath;
	private String serverId;
	
	/**
	 * Constructor (WITHOUT server ID)
	 * 
	 * @param serverUrl
	 * @param savePath
	 */
	public DownloadRequest(String serverUrl, String savePath) {
		this.serverUrl = serverUrl;
		this.savePath = savePath;
		serverId = null;
	}

	/**
	 * Returns the server URL
	 * 
	 * @return server URL
	 */
	public final String getServerUrl() {
		return serverUrl;
	}

	

	/**
	 * Sets the save path
	 * 
	 * @param savePath
	 */
	public final void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	
	/**
	 * Returns the save path
	 * 
	 * @return save path
	 */
	public final String getSavePath() {
		return savePath;
	}

	@Override
	public final String toString() {
		return super.toString() + ", serverId: " + serverId
				+ ", serverUrl: " + serverUrl
				+ ", savePath: " + savePath;
	}
}
