/*
 * Base for XML-to-entity parsers: parse sets up a pull parser on the stream, hands control to the
 * subclass's parseBody, and returns whatever BaseEntity it left in result. Parse and I/O errors
 * are logged, not thrown, and the partly filled or null result is still returned. The numeric
 * helpers turn bad text into 0 with a warning, and skipTag lets subclasses pass over unwanted
 * elements.
 */
package com.ralnoza.plan2nav.parser;

import com.ralnoza.plan2nav.model.BaseEntity;

import ee.fentalix.scrolls.Logger;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class BaseXmlParser {
    protected final Logger logger = Logger.getLogger(this.getClass().getSimpleName());
    protected XmlPullParser parser;
    /**
     * Set by parseBody and not reset by parse, so a reused instance keeps the entity from an
     * earlier input unless the new input sets it.
     */
    protected BaseEntity result;

    protected abstract void parseBody() throws IOException, XmlPullParserException;

    /**
     * Null or non-numeric text such as 12a yields 0 with a warning instead of an exception.
     */
    protected final int parseInt(String text) {
        try {
            return Integer.valueOf(text).intValue();
        } catch (NumberFormatException e) {
            this.logger.warn("Error parsing '" + text + "' to int");
            return 0;
        }
    }

    public final BaseEntity parse(InputStream inputStream) {
        try {
            this.parser = XmlPullParserFactory.newInstance().newPullParser();
            // A null encoding lets the parser detect it from the document itself.
            this.parser.setInput(inputStream, null);
            this.parseBody();
        } catch (XmlPullParserException e) {
            this.logger.logException("parse", e);
        } catch (IOException e) {
            this.logger.logException("parse", e);
        }
        return this.result;
    }

    protected final double parseDouble(String text) {
        try {
            return Double.valueOf(text).doubleValue();
        } catch (NumberFormatException e) {
            this.logger.warn("Error parsing '" + text + "' to double");
            return 0.0;
        }
    }

    /**
     * Must be called with the parser on a START_TAG. It counts nested start and end tags and
     * returns on the matching end tag. For <a><b/></a>, depth goes from 1 to 2 on b, back to 1 on
     * b's end, and to 0 on a's end.
     */
    protected final void skipTag() throws IOException, XmlPullParserException {
        this.logger.warn("Ignoring tag: " + this.parser.getName());
        int depth = 1;
        do {
            switch (depth) {
                case 0: {
                    return;
                }
                default: {
                    int type = this.parser.next();
                    if (type == XmlPullParser.END_TAG) {
                        --depth;
                    } else if (type == XmlPullParser.START_TAG) {
                        ++depth;
                    }
                }
            }
        } while (true);
    }
}
