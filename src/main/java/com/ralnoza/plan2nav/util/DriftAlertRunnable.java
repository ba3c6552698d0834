/*
 * Posted to the main thread by DriftDetectionThread so that its listener's onAnchorDragged runs
 * there.
 */
package com.ralnoza.plan2nav.util;

final class DriftAlertRunnable implements Runnable {
	private DriftDetectionThread worker;

	DriftAlertRunnable(DriftDetectionThread worker) {
		this.worker = worker;
	}

	@Override
	public final void run() {
		worker.listener.onAnchorDragged();
	}
}
