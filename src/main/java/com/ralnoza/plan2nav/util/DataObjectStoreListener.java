/*
 * Callbacks reporting, per task id, a completed store or its failure.
 */
package com.ralnoza.plan2nav.util;

public interface DataObjectStoreListener {
	void onDataObjectStored(int taskId);

	void onDataObjectStoreFailed(int taskId, Exception err);
}
