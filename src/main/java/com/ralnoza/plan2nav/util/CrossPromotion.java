/*
 * Reads cross-promotion settings from key/value config pairs. When the badge level is 0, it
 * appends to a search response one HTML item describing up to two randomly drawn ActiveCaptain
 * markers. parseConfig must run first to fill the candidate ids; each addPromotion call then draws
 * two ids, looks each up through the controller and joins the HTML for the ones found.
 */
package com.ralnoza.plan2nav.util;

import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;

import ee.fentalix.scrolls.Logger;

import java.util.ArrayList;
import java.util.Random;

public class CrossPromotion {
    /**
     * Stays -1 until a Badge key is parsed; promotions are added only when it is exactly 0.
     */
    private int badgeLevel;
    /**
     * Candidate ids as strings; duplicates are kept, so an id set under two keys can be drawn
     * twice in one call.
     */
    private ArrayList promoIds;
    private ActiveCaptainHelper markerConverter;

    public CrossPromotion() {
        Logger.getLogger(getClass().getSimpleName());
        promoIds = new ArrayList();
        badgeLevel = -1;
        markerConverter = new ActiveCaptainHelper();
    }

    /**
     * Returns null for id -1, for a null controller, or for an id the controller has no marker
     * for.
     */
    private CaptainMarker findPromoPoi(int promoPoiId,
            ActiveCaptainControllerInterface captainController) {
        CaptainMarker details = null;
        if (promoPoiId != -1 && captainController != null) {
            ActiveCaptainMarker marker = captainController
                    .getMarker(promoPoiId);

            if (marker != null) {
                // Match
                details = ActiveCaptainHelper.createDetailsFromMarker(marker);
            }
        }

        return details;
    }

    private IntPair pickRandomPromos() {
        Random rand = new Random();
        IntPair result = new IntPair();
        int firstIndex = rand.nextInt(promoIds.size());
        result.first = Integer.parseInt((String) promoIds.get(firstIndex));
        // Removing the first pick keeps it out of the second draw and out of later calls, while
        // the second pick stays. With three ids, three calls use up the list, and addPromotion
        // then adds nothing.
        promoIds.remove(firstIndex);

        if (promoIds.size() > 0) {
            // Could be more than one in there
            try {
                int secondIndex = rand.nextInt(promoIds.size());
                result.second = Integer.parseInt((String) promoIds
                        .get(secondIndex));
            } catch (Exception e) {
                result.second = -1;
            }
        } else {
            // Size is 0 (or less)
            result.second = -1;
        }

        return result;
    }

    /**
     * For name Dock and info Free wifi this yields <b>Dock</b><br>Free wifi<br><br>; with a null
     * name and empty info only <br> remains.
     */
    private static String buildPromoHtml(CaptainMarker details) {
        String html = "";
        String value = "";
        String nameText = "";
        value = details.getCrossProInfo();
        nameText = details.getName();

        // Name
        if (nameText != null) {
            html += "<b>" + nameText + "</b>";
        }
        if (!html.contentEquals("")) {
            html += "<br>";
        }

        // Cross promotion info
        if (value != null && !value.contentEquals("")) {
            html += value + "<br>";
        }

        html += "<br>";

        return html;
    }

    public final void addPromotion(SearchResponse searchResult,
    	ActiveCaptainControllerInterface captainController) {
        if (badgeLevel == 0 && promoIds.size() > 0) {
            IntPair r = pickRandomPromos();
            String html = "";
            CaptainMarker details1 = findPromoPoi(r.first, captainController);
            if (details1 != null) {
                html += buildPromoHtml(details1);
            }

            CaptainMarker details2 = findPromoPoi(r.second, captainController);
            if (details2 != null) {
                html += buildPromoHtml(details2);
            }

            // The item is added even when neither id matched, in which case its value is empty.
            searchResult.addItem(new KeyValueItem("CrossPromotion",
                    html, ActiveCaptainHelper.getValueType("Name")));
        }
    }

    public final void parseConfig(String key, String value) {
        if (key.contentEquals("Badge")) {
            badgeLevel = Integer.parseInt(value);
        } else if (key.contentEquals("CrossPro1")
                || key.contentEquals("CrossPro2")
                || key.contentEquals("CrossPro3")
                || key.contentEquals("CrossPro4")
                || key.contentEquals("CrossPro5")
                || key.contentEquals("CrossPro6")) {
            // Values 0 and -1 are not stored; keys other than those listed here are ignored.
            if (!value.contentEquals("0") && !value.contentEquals("-1")) {
                promoIds.add(value);
            }
        } else if (key.contentEquals("DisplayLat")) {
            Double.parseDouble(value);
        } else if (key.contentEquals("DisplayLon")) {
            Double.parseDouble(value);
        }
    }
}
