/*
 * Callbacks reporting, per job id, either the loaded entity or the load failure.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.BaseEntity;

public interface DataObjectLoadListener
{
	void onDataObjectLoaded(int jobId, BaseEntity obj);

	void onDataObjectLoadFailed(int jobId, Exception err);

}
