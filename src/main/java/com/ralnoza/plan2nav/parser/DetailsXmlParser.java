/*
 * Parses an ActiveCaptain XML details document into one SearchResponse. Each MarkerDetails child's
 * tag and raw text go to ActiveCaptainHelper.addParsedTag, followed by post-processing. The helper
 * is created anew on each parseBody call and kept in a field. A result text of "OK" gives code 1;
 * any other text, including a logged "err", or a missing result gives 0.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.util.ActiveCaptainHelper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DetailsXmlParser extends BaseXmlParser {
	private ActiveCaptainHelper detailsHelper;

	@Override
	protected final void parseBody() throws IOException, XmlPullParserException {
		detailsHelper = new ActiveCaptainHelper();

		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			eventType = parser.getEventType();
			if (eventType == XmlPullParser.START_TAG) {
				if (parser.getName().equalsIgnoreCase("ActiveCaptain")) {
					SearchResponse details = new SearchResponse();
					int event = parser.next();
					String res = "";
					while (event != XmlPullParser.END_TAG) {
						if (parser.getEventType() == XmlPullParser.START_TAG) {
							String metaName = parser.getName();
							if (metaName.equalsIgnoreCase("MarkerDetails")) {
								event = parser.next();
								while (event != XmlPullParser.END_TAG) {
									if (parser.getEventType() == XmlPullParser.START_TAG) {
										String tagName = parser.getName();
										String value = parser.nextText();
										// No empty check or URL decoding happens here, unlike
										// DetailsUpdateXmlParser; the helper receives the text
										// exactly as read.
										detailsHelper.addParsedTag(details, tagName, value);
									}
									event = parser.next();
								}

								// Post process details
								detailsHelper.postProcessDetails(details);

							} else if (metaName.equalsIgnoreCase("result")) {
								// res stays "" when no result tag appears, which maps to code 0.
								res = parser.nextText();
							} else if (metaName.equalsIgnoreCase("recordCount")) {
								parseInt(parser.nextText());
							} else if (metaName.equalsIgnoreCase("reason")) {
								parser.nextText();
							} else
								skipTag();
						}
						event = parser.next();
					}

					// mark result: could be OK, err, other
					int resultCode = 0;
					if (TextUtils.equals(res, "OK")) {
						resultCode = 1;
					} else if (TextUtils.equals(res, "err")) {
						logger.warn("detectResult: Unknown error reason: ");
					}
					details.setResult(resultCode);
					result = details;

				} else {
					skipTag();
				}
			}
			eventType = parser.next();
		} // end END_DOCUMENT
	}
}
