/*
 * Parses an ActiveCaptain XML marker listing into ActiveCaptainMarkers. parseBody finds each
 * markers element under the root, collects its marker children through parseMarker along with the
 * result, count and reason texts, and builds the entity. parseMarker URL-decodes only name, parses
 * lat and lon as doubles and the rating, comment and badge values as ints. A missing phone stays
 * null, while an empty phone element gives "", so the two cases stay distinguishable.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.ActiveCaptainMarkers;
import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MarkersXmlParser extends BaseXmlParser {

	private CaptainMarker parseMarker() throws IOException, XmlPullParserException {
		double lat = 0;
		double lon = 0;
		String id = "";
		String name = "";
		String lk = "";
		String type = "";
		String phone = null;
		int commentCount = 0;
		// The rating sum and count are passed on separately; no average is computed here.
		int ratingSum = 0;
		int ratingCount = 0;
		int badge = 0;

		int event = parser.next();
		while (event != XmlPullParser.END_TAG) {

			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String tagName = parser.getName();

				if (tagName.equalsIgnoreCase("type")) {
					type = parser.nextText();
				} else if (tagName.equalsIgnoreCase("name")) {
					name = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("ID")) {
					id = parser.nextText();
				} else if (tagName.equalsIgnoreCase("lat")) {
					lat = parseDouble(parser.nextText());
				} else if (tagName.equalsIgnoreCase("lon")) {
					lon = parseDouble(parser.nextText());
				} else if (tagName.equalsIgnoreCase("ratingSum")) {
					ratingSum = parseInt(parser.nextText());
				} else if (tagName.equalsIgnoreCase("ratingCount")) {
					ratingCount = parseInt(parser.nextText());
				} else if (tagName.equalsIgnoreCase("lk")) {
					lk = parser.nextText();
				} else if (tagName.equalsIgnoreCase("commentCount")) {
					commentCount = parseInt(parser.nextText());
				} else if (tagName.equalsIgnoreCase("phone")) {
					phone = parser.nextText();
				} else if (tagName.equalsIgnoreCase("badge")) {
					badge = parseInt(parser.nextText());
				} else {
					skipTag();
				}
			}
			event = parser.next();
		} // end END_TAG

		return new CaptainMarker(id, name, lat, lon, ratingSum, ratingCount, lk, commentCount, type, phone, badge);
	}

	@Override
	protected final void parseBody() throws IOException, XmlPullParserException {
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String docName = parser.getName();
				if (docName.equalsIgnoreCase("ActiveCaptain")) {
					int event = parser.next();
					while (event != XmlPullParser.END_TAG) {
						if (parser.getEventType() == XmlPullParser.START_TAG) {
							String metaName = parser.getName();

							if (metaName.equalsIgnoreCase("markers")) {
								// parse markers tag

								ArrayList<CaptainMarker> markers = new ArrayList<CaptainMarker>();

								int resultCode = 0;
								// count comes from the count tag, not from markers.size(), so the
								// two may differ.
								int count = 0;

								String resultStr = "";
								String reason = "";

								int markersEvent = parser.next();
								while (markersEvent != XmlPullParser.END_TAG) {
									if (parser.getEventType() == XmlPullParser.START_TAG) {
										String tagName = parser.getName();

										if (tagName.equalsIgnoreCase("marker")) {
											CaptainMarker marker = parseMarker();
											markers.add(marker);
										} else if (tagName.equalsIgnoreCase("result")) {
											resultStr = parser.nextText();
										} else if (tagName.equalsIgnoreCase("count")) {
											count = parseInt(parser.nextText());

										} else if (tagName.equalsIgnoreCase("reason")) {
											reason = parser.nextText();
										} else {
											skipTag();
										}
									}
									markersEvent = parser.next();
								} // end MARKER TAG

								// mark result: could be OK, err, other
								if (TextUtils.equals(resultStr, "OK")) {
									resultCode = 1;
								} else if (TextUtils.equals(resultStr, "err")) {
									if (TextUtils.equals(reason, "size")) {
										resultCode = 2;
									} else {
										logger.warn("detectResult: Unknown error reason: ");
										resultCode = 3;
									}

								}

								// A later markers element replaces this result entirely, including
								// its marker list.
								result = new ActiveCaptainMarkers(count, resultCode, markers);
							} else if (metaName.equalsIgnoreCase("url")) {
								parser.nextText();
							} else
								skipTag();
						}
						event = parser.next();
					} // end document tag
				} else {
					skipTag();
				}
			}
			eventType = parser.next();
		}
	}

}
