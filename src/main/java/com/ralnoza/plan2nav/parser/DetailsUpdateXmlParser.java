/*
 * Reads an ActiveCaptain XML list of updated markers into a PoiListResponse holding one
 * PointOfInterest per MarkerDetails element. The children of each MarkerDetails become URL-decoded
 * KeyValueItems, typed by ActiveCaptainHelper.getValueType and gathered in a temporary
 * SearchResponse that the POI loads from. Each loop stops at the first END_TAG at its own level,
 * relying on nextText and skipTag to consume whole child elements.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.model.PoiListResponse;
import com.ralnoza.plan2nav.model.PointOfInterest;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DetailsUpdateXmlParser extends BaseXmlParser {

	@Override
	protected final void parseBody() throws IOException, XmlPullParserException {
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			eventType = parser.getEventType();
			if (eventType == XmlPullParser.START_TAG) {
				String docName = parser.getName();
				// The root name match ignores case. Any other top-level element is skipped whole.
				if (docName.equalsIgnoreCase("ActiveCaptain")) {
					PoiListResponse poiList = new PoiListResponse();
					int event = parser.next();
					while (event != XmlPullParser.END_TAG) {
						if (parser.getEventType() == XmlPullParser.START_TAG) {
							String metaName = parser.getName();
							if (metaName.equalsIgnoreCase("MarkerDetails")) {
								SearchResponse response = new SearchResponse(); // use this to generate POI
								event = parser.next();
								while (event != XmlPullParser.END_TAG) {
									if (parser.getEventType() == XmlPullParser.START_TAG) {
										String tagName = parser.getName();
										String value = parser.nextText();
										// Children with empty text are dropped, so an element like
										// <phone></phone> adds no item.
										if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(value)) {
											value = ActiveCaptainHelper.decodeUrlRepeatedly(value);
											KeyValueItem keyValueItem = new KeyValueItem(tagName, value,
													ActiveCaptainHelper.getValueType(tagName));
											response.addItem(keyValueItem);
										}
									}
									event = parser.next();
								}

								// create new POI instance and push into Result
								PointOfInterest poi = new PointOfInterest();
								poi.loadFromResponse(response);
								poi.setItems(response.getItems());
								poiList.addPoi(poi);
							} else if (metaName.equalsIgnoreCase("result")) {
								// result, recordCount, lastID, complete and url are read only to
								// move past them. Their values are discarded, so the document's
								// result text never affects the code set below.
								parser.nextText();
							} else if (metaName.equalsIgnoreCase("recordCount")) {
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("timeNow")) {
								// The timeNow value is the only header field kept, stored through
								// setSelectedIndex.
								int time = parseInt(parser.nextText());
								poiList.setSelectedIndex(time);
							} else if (metaName.equalsIgnoreCase("lastID")) {
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("complete")) {
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("url")) {
								parser.nextText();
							} else
								skipTag();
						}
						event = parser.next();
					}

					// Result 1 is set whenever the root element closes without an exception, even
					// with zero POIs.
					poiList.setResult(1);
					result = poiList;
				} else {
					skipTag();
				}
			}
			eventType = parser.next();
		} // end END_DOCUMENT
	}
}
