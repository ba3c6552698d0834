/*
 * Receives the address search response when fetching marker records succeeds or fails; both
 * callbacks carry the response.
 */
package com.ralnoza.plan2nav.activecaptain;

import com.ralnoza.plan2nav.model.AddressSearchResponse;

public interface MarkerRecordsListener {
	public void onActiveCaptainMarkerRecordsFetched(AddressSearchResponse response);
	public void onActiveCaptainMarkerRecordsFailed(AddressSearchResponse response);
}
