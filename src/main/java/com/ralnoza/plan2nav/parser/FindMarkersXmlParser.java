/*
 * Turns an ActiveCaptain XML marker search reply into an AddressSearchResponse. parseBody finds
 * the findm element under the ActiveCaptain root, parseFindResult gathers its record children and
 * result text, and parseRecord builds one AddressRecord per record. The three methods share the
 * pull-parser cursor; each starts on its element's START_TAG and returns after the matching
 * END_TAG. Name, street, state, zip and country are URL-decoded, while lat, lon, type and new use
 * the base class number parsing.
 */
package com.ralnoza.plan2nav.parser;

import com.ralnoza.plan2nav.model.AddressRecord;
import com.ralnoza.plan2nav.model.AddressSearchResponse;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FindMarkersXmlParser extends BaseXmlParser {

	/**
	 * The result code ignores case: "OK" or "ok" gives 1, any other result text such as "err"
	 * gives 3, and no result tag leaves 0.
	 */
	private AddressSearchResponse parseFindResult() throws IOException, XmlPullParserException {
		ArrayList<AddressRecord> records = new ArrayList<AddressRecord>();
		int event = parser.next();
		int res = 0;
		while (event != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String tagName = parser.getName();
				if (tagName.equalsIgnoreCase("record")) {
					AddressRecord record = parseRecord();
					records.add(record);
				} else if (tagName.equalsIgnoreCase("result")) {
					String value = parser.nextText();
					res = "OK".equalsIgnoreCase(value) ? 1 : 3;
				} else if (tagName.equalsIgnoreCase("url")) {
					parser.nextText(); // parse and flush url
				} else {
					skipTag(); // other tags are skipped
				}
			}
			// a parse error ends the list
			try {
				event = parser.next();
			} catch (XmlPullParserException e) {
				// Forcing END_TAG makes the loop exit, and the records read so far are returned
				// with the current code.
				event = XmlPullParser.END_TAG;
			}
		}
		return new AddressSearchResponse(res, records);
	}

	/**
	 * Fields missing from a record keep their defaults, "" for text and 0 for numbers; for
	 * example, a record without lat gets 0.0. Unknown children are skipped whole.
	 */
	private AddressRecord parseRecord() throws IOException, XmlPullParserException {
		String id = "";
		double lat = 0d;
		double lon = 0d;
		String name = "";
		int type = 0;
		int isNew = 0;
		String street = "";
		String state = "";
		String zip = "";
		String country = "";

		int event = parser.next();
		while (event != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				String tagName = parser.getName();

				if (tagName.equalsIgnoreCase("ID")) {
					id = parser.nextText();
				} else if (tagName.equalsIgnoreCase("lat")) {
					lat = parseDouble(parser.nextText());
				} else if (tagName.equalsIgnoreCase("lon")) {
					lon = parseDouble(parser.nextText());
				} else if (tagName.equalsIgnoreCase("name")) {
					name = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("type")) {
					type = parseInt(parser.nextText());
				} else if (tagName.equalsIgnoreCase("new")) {
					isNew = parseInt(parser.nextText());
				} else if (tagName.equalsIgnoreCase("state")) {
					state = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("zip")) {
					zip = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("street")) {
					street = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else if (tagName.equalsIgnoreCase("country")) {
					country = ActiveCaptainHelper.decodeUrlRepeatedly(parser.nextText());
				} else {
					skipTag();
				}
			}
			event = parser.next();
		} // end END_TAG

		// The constructor order differs from the reading order (name before lat and lon), so keep
		// the arguments aligned with AddressRecord rather than with the branches above.
		return new AddressRecord(id, name, lat, lon, type, isNew, street, state, zip, country);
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

							if (metaName.equalsIgnoreCase("findm")) {
								result = parseFindResult();
								// The break leaves the inner loop after the first findm. The outer
								// loop then meets any later siblings as non-root START_TAGs and
								// skips them, so a second findm is ignored.
								break;
							} else {
								skipTag();
							}
						}
						event = parser.next();
					}
				} else {
					skipTag();
				}
			}
			eventType = parser.next();
		}
	}
}
