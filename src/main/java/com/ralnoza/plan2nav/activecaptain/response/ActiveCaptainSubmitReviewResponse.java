/*
 * Holds the outcome of an ActiveCaptain review submission. parse reads the response stream into a
 * String through AppUtil, closes the stream, logs the text and stores the Map returned by
 * com.google.android.gms.ads.a.a.c. Once that map is non-null, every getter reads its key from the
 * map and ignores the String fields. Before parse runs, or if that call returned null, the getters
 * return the fields instead; markNetworkError is the only method that changes them.
 */
package com.ralnoza.plan2nav.activecaptain.response;

import com.ralnoza.plan2nav.model.BaseEntity;
import com.ralnoza.plan2nav.util.AppUtil;

import ee.fentalix.scrolls.Logger;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public class ActiveCaptainSubmitReviewResponse extends BaseEntity {

        /**
         * The "err" default means a response that was never parsed reads as a failure.
         */
        private String result = "err";
        private String reviewId = "";        
        private String text = "";
        private String failureReason = "";
        private static Logger log = Logger.getLogger(ActiveCaptainSubmitReviewResponse.class);
        
        /**
         * Stays null until parse; being non-null is what switches the getters to the map.
         */
        private Map resultMap;

        @Override
        public String toString() {
            return "ActiveCaptainSubmitReviewResponse{" +
                    "m_result='" + result + '\'' +
                    ", m_reviewId='" + reviewId + '\'' +
                    ", m_cTxt='" + text + '\'' +
                    ", m_failureReason='" + failureReason + '\'' +
                    '}';
        }

        public final String getResult() {
            return (resultMap != null) ? (String)resultMap.get("result") : result;
        }

        public final void parse(InputStream inputStream) throws UnsupportedEncodingException {
            String responseString = AppUtil.readStringFromStream(inputStream);
            AppUtil.closeQuietly(inputStream);
            log.d("parse - Got response: " + responseString);
            resultMap = com.google.android.gms.ads.a.a.c(responseString);
        }

        public final String getReviewId() {
            return (resultMap != null) ? (String)resultMap.get("rID") : reviewId;
        }

        public final String getText() {
            return (resultMap != null) ? (String)resultMap.get("cTxt") : text;
        }

        public final String getFailureReason() {
            return (resultMap != null) ? (String)resultMap.get("reason") : failureReason;
        }

        /**
         * Sets only the fields, so the getters show "err" and "network" only while parse has
         * stored no map.
         */
        public final void markNetworkError() {
            result = "err";
            failureReason = "network";
        }
    }
