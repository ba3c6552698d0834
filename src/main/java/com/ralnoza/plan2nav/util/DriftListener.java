/*
 * Callback that DriftDetectionThread runs on the main thread when drift exceeds the limit.
 */
package com.ralnoza.plan2nav.util;

public interface DriftListener {
	public void onAnchorDragged();
}
