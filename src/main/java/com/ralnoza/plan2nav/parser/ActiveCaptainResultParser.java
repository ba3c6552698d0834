/*
 * Reads an ActiveCaptain XML reply into a TransferProgress and stores it as the parse result. Only
 * a top-level ActiveCaptain element is examined; any other element is skipped whole, including
 * anything nested inside it. Within it, each direct child is matched by name, and unknown children
 * are skipped.
 */
package com.ralnoza.plan2nav.parser;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.TransferProgress;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ActiveCaptainResultParser extends BaseXmlParser {
    @Override
    protected final void parseBody() throws IOException, XmlPullParserException {
        for (int event = this.parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = this.parser.next()) {
            if (this.parser.getEventType() == XmlPullParser.START_TAG) {
                if (this.parser.getName().equalsIgnoreCase("ActiveCaptain")) {
                    TransferProgress progress = new TransferProgress();
                    String result = "";
                    // The loop ends at the first END_TAG that next() returns, which is the closing
                    // ActiveCaptain tag, because nextText and skipTag each leave the parser on a
                    // child's own end tag and the next() below steps past it. For example,
                    // <ActiveCaptain><result>OK</result><detailCount>3</detailCount><reviewCount>10</reviewCount></ActiveCaptain>
                    // gives completed 3 and total 10.
                    int beginDepth = this.parser.next();
                    while (beginDepth != XmlPullParser.END_TAG) {
                        if (this.parser.getEventType() == XmlPullParser.START_TAG) {
                            String tag = this.parser.getName();
                            // result and reason match in any letter case, while the count and time
                            // tags must match exactly; reason text is read only to move past it.
                            if (tag.equalsIgnoreCase("result")) {
                                result = this.parser.nextText();
                            } else if (tag.equalsIgnoreCase("reason")) {
                                this.parser.nextText();
                            } else if (tag.equals("detailCount")) {
                                progress.setCompleted(parseInt(this.parser.nextText()));
                            } else if (tag.equals("reviewCount")) {
                                progress.setTotal(parseInt(this.parser.nextText()));
                            } else if (tag.equals("timeNow")) {
                                // timeNow goes through parseInt, so text that is not numeric or is
                                // outside int range becomes 0.
                                progress.setTimestamp((long) parseInt(this.parser.nextText()));
                            } else {
                                this.skipTag();
                            }
                        }
                        beginDepth = this.parser.next();
                    }
                    // The check reduces to result equal to err; any other value, including an
                    // empty or missing result, logs nothing.
                    if (!TextUtils.equals(result, "OK") && TextUtils.equals(result, "err")) {
                        this.logger.warn("detectResult: Unknown error reason: ");
                    }
                    this.result = progress;
                } else {
                    this.skipTag();
                }
            }
        }
    }
}
