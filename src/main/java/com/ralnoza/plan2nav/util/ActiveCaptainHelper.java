/*
 * Turns the key/value tags of an ActiveCaptain marker's detail record into typed, categorised
 * display rows, and starts the periodic sync of the local ActiveCaptain database. A static
 * initializer fills tag sets that map each key to a value-type code (getValueType) and a
 * display-category code (getTagCategory). getDisplayValue formats an item by that code, using
 * string resources and the record's unit and currency metadata. An instance collects rating sums
 * and counts while addParsedTag is called once per raw tag; postProcessDetails must run afterwards
 * to turn them into rating rows, tidy fuel and bridge fields, and sort. The sync path runs
 * checkAndUpdate, then runDbUpdate and the request callbacks, with retryUpdate and
 * scheduleDbUpdate re-entering it after failures.
 */
package com.ralnoza.plan2nav.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralnoza.plan2nav.R;
import com.ralnoza.plan2nav.model.CaptainMarker;
import com.ralnoza.plan2nav.model.KeyValueItem;
import com.ralnoza.plan2nav.model.ResultMetaData;
import com.ralnoza.plan2nav.model.SearchResponse;
import com.ralnoza.plan2nav.model.TransferProgress;
import com.ralnoza.plan2nav.activecaptain.SyncCountsRequest;
import com.ralnoza.plan2nav.activecaptain.SyncDRequest;
import com.ralnoza.plan2nav.activecaptain.SyncRRequest;
import com.ralnoza.plan2nav.parser.ActiveCaptainJson;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainControllerInterface;
import com.ralnoza.swig.activecaptaincontroller.ActiveCaptainMarker;

import ee.fentalix.scrolls.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashSet;

/**
 * Static members are shared lookups and helpers. The instance fields hold rating strings for the
 * record being parsed. Nothing in the class clears them, so they keep their values across records
 * parsed with the same instance.
 */
public final class ActiveCaptainHelper {

    /**
     * Value-type sets. A key may sit in more than one set (for example "ID" is in textTags and
     * ignoredTags, and "TypeOther" is in enumTags and ignoredTags). getValueType checks the sets
     * in a fixed order and the first hit wins, so moving a key between sets changes both its
     * formatting and its filtering.
     */
    private static HashSet textTags = new HashSet();
    private static HashSet dateTags = new HashSet();
    private static HashSet lastUpdateTags = new HashSet();
    private static HashSet websiteTags = new HashSet();
    private static HashSet emailTags = new HashSet();
    private static HashSet phoneTags = new HashSet();
    private static HashSet addressTags = new HashSet();
    private static HashSet intTags = new HashSet();
    private static HashSet otherIntTags = new HashSet();
    private static HashSet coordinateTags = new HashSet();
    private static HashSet unitTags = new HashSet();

    /**
     * Each set here maps to its own code in getValueType: amenity 9, enum/boolean 12, decimal 14,
     * fuel price 16, length price 17, rating 18. localKnowledgeTags maps to 0.
     */
    private static HashSet amenityTags = new HashSet();
    private static HashSet enumTags = new HashSet();
    private static HashSet decimalTags = new HashSet();
    private static HashSet fuelPriceTags = new HashSet();
    private static HashSet lengthPriceTags = new HashSet();
    private static HashSet localKnowledgeTags = new HashSet();
    private static HashSet ratingSumTags = new HashSet();

    /**
     * Display-category sets read by getTagCategory. ignoredTags is used only by addParsedTag, to
     * drop rows before they reach the details list.
     */
    private static HashSet knownTags = new HashSet();
    private static HashSet ignoredTags = new HashSet();
    private static HashSet detailTags = new HashSet();
    private static HashSet facilityTags = new HashSet();
    private static HashSet fuelTags = new HashSet();
    private static HashSet servicesTags = new HashSet();

    /**
     * Raw rating strings captured by addParsedTag from the *Sum and *Count tags. Each stays null
     * until its tag arrives. postProcessDetails emits a combined rating row only when both strings
     * of a pair are non-null.
     */
    private String ratingSum, ratingCount, currentSum, currentCount, holdingSum, holdingCount, windSum, windCount, wakeSum, wakeCount,
        scenerySum, sceneryCount, shoppingSum, shoppingCount;

    final static Logger activeCaptainLog = Logger.getLogger("ActiveCaptenHelper");

    static {
        // tags to ignore
        ignoredTags.add("ID");
        // A key in this set is never added as a row, even though most of these keys also get a
        // value type below.
        ignoredTags.add("CoOpID");
        ignoredTags.add("LastUpdate");
        ignoredTags.add("PaymentUnknown");
        ignoredTags.add("PetsUnknown");
        ignoredTags.add("ACPowerUnknown");
        ignoredTags.add("SeasonalUnknown");
        ignoredTags.add("Badge");
        ignoredTags.add("TypeOther");
        ignoredTags.add("DocksOther");
        ignoredTags.add("CrossPro");
        ignoredTags.add("CrossPro1");
        ignoredTags.add("CrossPro2");
        ignoredTags.add("CrossPro3");
        ignoredTags.add("CrossPro4");
        ignoredTags.add("CrossPro5");
        ignoredTags.add("CrossPro6");
        ignoredTags.add("BadgeWiFi");

        // tags to make text values
        textTags.add("ID");
        textTags.add("Type");
        // LastUpdate would get type 8, but the ignore list above removes it first in addParsedTag.
        lastUpdateTags.add("LastUpdate");
        enumTags.add("New");
        textTags.add("Name");

        textTags.add("Badge");

        // Coordinate keys get type 6. getDisplayValue formats DisplayLat and DisplayLon as a
        // latitude and longitude.
        coordinateTags.add("DisplayLat");
        coordinateTags.add("DisplayLon");
        // These two keys never become rows of their own. addParsedTag merges them into a single
        // SubcategoryForLK item.
        localKnowledgeTags.add("LKCategory");
        localKnowledgeTags.add("LKSubCat");
        // Type 18 tags are held in the instance fields rather than shown. postProcessDetails pairs
        // each Sum with its Count.
        ratingSumTags.add("RatingSum");
        ratingSumTags.add("RatingCount");
        ratingSumTags.add("CurrentSum");
        ratingSumTags.add("CurrentCount");
        ratingSumTags.add("HoldingSum");
        ratingSumTags.add("HoldingCount");
        ratingSumTags.add("WindSum");
        ratingSumTags.add("WindCount");
        ratingSumTags.add("WakeSum");
        ratingSumTags.add("WakeCount");
        ratingSumTags.add("ScenerySum");
        ratingSumTags.add("SceneryCount");
        ratingSumTags.add("ShoppingSum");
        ratingSumTags.add("ShoppingCount");

        intTags.add("CoOpID");
        textTags.add("ProOps");
        textTags.add("CoOpName");
        textTags.add("CoOpDetail");
        dateTags.add("CoOpStart");
        dateTags.add("CoOpEnd");
        addressTags.add("AddrStreet");
        addressTags.add("AddrCity");
        addressTags.add("AddrState");
        addressTags.add("AddrZip");
        addressTags.add("AddrCountry");

        phoneTags.add("Phone");
        textTags.add("AfterHoursContact");

        // Unit and currency tags go into the response metadata and are not shown. getDisplayValue
        // reads them back to label lengths, fuel volumes and prices.
        unitTags.add("UnitsLength");
        unitTags.add("UnitsFuel");
        unitTags.add("Currency");
        enumTags.add("TypeMarina");
        enumTags.add("TypeClub");
        enumTags.add("TypeFuel");
        enumTags.add("TypeRepair");
        enumTags.add("TypePublic");
        enumTags.add("TypeOther");
        textTags.add("TypeOtherDesc");
        textTags.add("Notes");
        textTags.add("Channel");
        websiteTags.add("Website");
        emailTags.add("Email");
        textTags.add("OwnerManager");
        textTags.add("Harbormaster");
        textTags.add("Dockmaster");
        enumTags.add("PaymentUnknown");
        enumTags.add("PaymentCredit");
        enumTags.add("PaymentCheck");
        textTags.add("PaymentDesc");
        textTags.add("PaymentDiscounts");
        enumTags.add("SeasonalUnknown");
        enumTags.add("Seasonal");
        textTags.add("SeasonalDesc");
        textTags.add("Approach");
        // Decimal values (type 14) are shown with the record's length unit, so Tide is shown as a
        // length.
        decimalTags.add("Tide");
        textTags.add("Current");
        textTags.add("TideCurrentDesc");
        decimalTags.add("DepthApproach");
        decimalTags.add("DepthTransient");
        decimalTags.add("DepthFuel");
        textTags.add("DepthDesc");
        enumTags.add("DocksWood");
        enumTags.add("DocksConcrete");
        enumTags.add("DocksFloating");
        enumTags.add("DocksFixed");
        enumTags.add("DocksTAlongside");
        enumTags.add("DocksOther");
        textTags.add("DocksDesc");
        intTags.add("SlipsTransient");
        intTags.add("SlipsTotal");
        // Length-price values (type 17) are shown as currency per length unit.
        lengthPriceTags.add("SlipsTPrice");
        dateTags.add("SlipsTPriceDate");
        textTags.add("SlipsPriceDesc");
        intTags.add("MooringsTransient");
        intTags.add("MooringsTotal");
        lengthPriceTags.add("MooringsTPrice");
        dateTags.add("MooringsTPriceDate");
        textTags.add("MooringsPriceDesc");
        enumTags.add("ACPower30");
        enumTags.add("ACPower50");
        enumTags.add("ACPower100");
        enumTags.add("ACPowerUnknown");
        textTags.add("ACPowerDesc");
        textTags.add("ACPowerPriceDesc");
        // Amenity values (type 9) have no special case in getDisplayValue and are shown as their
        // raw value data.
        amenityTags.add("CableTV");
        textTags.add("PhoneHookup");
        amenityTags.add("Water");
        textTags.add("Liveaboard");
        decimalTags.add("SizeLOAMax");
        decimalTags.add("SizeBeamMax");
        textTags.add("SizeRestrictionDesc");
        textTags.add("Dinghy");
        enumTags.add("FuelGas");
        enumTags.add("FuelDiesel");
        textTags.add("FuelBrand");
        // Fuel prices (type 16) are shown as currency per one fuel unit.
        fuelPriceTags.add("GasPrice");
        dateTags.add("GasPriceDate");
        textTags.add("GasPriceDesc");
        fuelPriceTags.add("DieselPrice");
        dateTags.add("DieselPriceDate");
        textTags.add("DieselPriceDesc");
        textTags.add("Propane");
        enumTags.add("PetsUnknown");
        enumTags.add("PetsWelcome");
        textTags.add("Pets");
        textTags.add("DisabilityAccess");
        textTags.add("Launch");
        amenityTags.add("PumpOut");
        amenityTags.add("Ice");
        amenityTags.add("Trash");
        amenityTags.add("Showers");
        amenityTags.add("Heads");
        amenityTags.add("Laundry");
        amenityTags.add("Grocery");
        amenityTags.add("Hardware");
        amenityTags.add("Restaurant");
        amenityTags.add("Bar");
        amenityTags.add("HotelMotel");
        amenityTags.add("Repair");
        amenityTags.add("HaulOut");
        amenityTags.add("Storage");
        amenityTags.add("FishingSupplies");
        amenityTags.add("Charter");
        amenityTags.add("Internet");
        amenityTags.add("BoatRamp");
        textTags.add("Transportation");
        textTags.add("ServicesOther");
        textTags.add("Attractions");
        textTags.add("CrossPromotion");

        // display categories of all the fields
        knownTags.add("ID");
        // knownTags maps to category 100, the same value getTagCategory returns for keys found in
        // no set.
        knownTags.add("Type");
        knownTags.add("LastUpdate");
        knownTags.add("Name");
        knownTags.add("Badge");
        detailTags.add("DisplayLat");
        detailTags.add("DisplayLon");
        // SubcategoryForLK and the *Rating keys are not raw tags. addParsedTag and
        // postProcessDetails create them, so they are categorised here.
        knownTags.add("SubcategoryForLK");
        knownTags.add("Rating");
        knownTags.add("CurrentRating");
        knownTags.add("HoldingRating");
        knownTags.add("WindRating");
        knownTags.add("WakeRating");
        knownTags.add("SceneryRating");
        knownTags.add("ShoppingRating");
        knownTags.add("CoOpID");
        knownTags.add("ProOps");
        knownTags.add("CoOpName");
        knownTags.add("CoOpDetail");
        knownTags.add("CoOpStart");
        knownTags.add("CoOpEnd");
        knownTags.add("AddrStreet");
        knownTags.add("AddrCity");
        knownTags.add("AddrState");
        knownTags.add("AddrZip");
        knownTags.add("AddrCountry");
        knownTags.add("CrossPromotion");
        knownTags.add("Phone");
        knownTags.add("AfterHoursContact");
        knownTags.add("UnitsLength");
        knownTags.add("UnitsFuel");
        knownTags.add("Currency");
        knownTags.add("TypeMarina");
        knownTags.add("TypeClub");
        knownTags.add("TypeFuel");
        knownTags.add("TypeRepair");
        knownTags.add("TypePublic");
        knownTags.add("TypeOther");
        knownTags.add("TypeOtherDesc");
        knownTags.add("Notes");
        knownTags.add("Channel");
        knownTags.add("Website");
        knownTags.add("Email");
        knownTags.add("OwnerManager");
        knownTags.add("Harbormaster");
        knownTags.add("Dockmaster");
        knownTags.add("PaymentUnknown");
        knownTags.add("PaymentCredit");
        knownTags.add("PaymentCheck");
        knownTags.add("PaymentDesc");
        knownTags.add("PaymentDiscounts");
        knownTags.add("SeasonalUnknown");
        knownTags.add("Seasonal");
        knownTags.add("SeasonalDesc");
        detailTags.add("Approach");
        detailTags.add("Tide");
        detailTags.add("Current");
        detailTags.add("TideCurrentDesc");
        detailTags.add("DepthApproach");
        detailTags.add("DepthTransient");
        detailTags.add("DepthFuel");
        detailTags.add("DepthDesc");
        // BridgeClosedHeight and BridgeType are keys that postProcessDetails gives to renamed Tide
        // and OwnerManager rows on bridge markers.
        detailTags.add("BridgeClosedHeight");
        detailTags.add("BridgeType");
        facilityTags.add("DocksWood");
        facilityTags.add("DocksConcrete");
        facilityTags.add("DocksFloating");
        facilityTags.add("DocksFixed");
        facilityTags.add("DocksTAlongside");
        facilityTags.add("DocksOther");
        facilityTags.add("DocksDesc");
        facilityTags.add("SlipsTransient");
        facilityTags.add("SlipsTotal");
        facilityTags.add("SlipsTPrice");
        facilityTags.add("SlipsTPriceDate");
        facilityTags.add("SlipsPriceDesc");
        facilityTags.add("MooringsTransient");
        facilityTags.add("MooringsTotal");
        facilityTags.add("MooringsTPrice");
        facilityTags.add("MooringsTPriceDate");
        facilityTags.add("MooringsPriceDesc");
        facilityTags.add("ACPower30");
        facilityTags.add("ACPower50");
        facilityTags.add("ACPower100");
        facilityTags.add("ACPowerUnknown");
        facilityTags.add("ACPowerDesc");
        facilityTags.add("ACPowerPriceDesc");
        facilityTags.add("CableTV");
        facilityTags.add("PhoneHookup");
        facilityTags.add("Water");
        facilityTags.add("Liveaboard");
        facilityTags.add("SizeLOAMax");
        facilityTags.add("SizeBeamMax");
        facilityTags.add("SizeRestrictionDesc");
        facilityTags.add("Dinghy");
        fuelTags.add("FuelGas");
        fuelTags.add("FuelDiesel");
        fuelTags.add("FuelBrand");
        fuelTags.add("GasPrice");
        fuelTags.add("GasPriceDate");
        fuelTags.add("GasPriceDesc");
        fuelTags.add("DieselPrice");
        fuelTags.add("DieselPriceDate");
        fuelTags.add("DieselPriceDesc");
        fuelTags.add("Propane");
        servicesTags.add("PetsUnknown");
        servicesTags.add("PetsWelcome");
        servicesTags.add("Pets");
        servicesTags.add("DisabilityAccess");
        servicesTags.add("Launch");
        servicesTags.add("PumpOut");
        servicesTags.add("Ice");
        servicesTags.add("Trash");
        servicesTags.add("Showers");
        servicesTags.add("Heads");
        servicesTags.add("Laundry");
        servicesTags.add("Grocery");
        servicesTags.add("Hardware");
        servicesTags.add("Restaurant");
        servicesTags.add("Bar");
        servicesTags.add("HotelMotel");
        servicesTags.add("Repair");
        servicesTags.add("HaulOut");
        servicesTags.add("Storage");
        servicesTags.add("FishingSupplies");
        servicesTags.add("Charter");
        servicesTags.add("Internet");
        servicesTags.add("BoatRamp");
        servicesTags.add("Transportation");
        servicesTags.add("ServicesOther");
        servicesTags.add("Attractions");
    }

    /**
     * Parses the value data as a base-10 int. Non-numeric text is logged as a warning and returns
     * -1. Any other exception, such as a null item, is logged as an error and also returns -1.
     */
    public static int getTagAsInt(KeyValueItem value, int error) {
        int ret = -1;
        try {
            ret = Integer.parseInt(value.getValueData());
        } catch (final NumberFormatException e) {
            activeCaptainLog.warn("getValueAsInt for " + value, e);
        } catch (final Exception e) {
            activeCaptainLog.error("getValueAsInt for " + value, e);
        }
        return ret;
    }

    // value type codes: 0 text/other, 1 integer, 3 website, 4 email, 5 address, 6 coordinate, 7 unit,
    // 8 last update, 9 amenity, 10 date, 11 phone, 12 boolean, 13 other integer, 14 decimal,
    // 16 fuel price, 17 length price, 18 rating
    public static int getValueType(String key) {
        // The chain checks the sets in order and the first match wins. For example, "ID" hits
        // textTags and gives 0, "LastUpdate" misses earlier sets and gives 8, and "TypeOther"
        // gives 12. A key found in no set is logged and stays 0, the text type.
        int type = 0;
        if (textTags.contains(key))
            type = 0;
        else if (addressTags.contains(key))
            type = 5;
        else if (dateTags.contains(key))
            type = 10;
        else if (emailTags.contains(key))
            type = 4;
        else if (websiteTags.contains(key))
            type = 3;
        else if (addressTags.contains(key))
            type = 5;
        else if (intTags.contains(key))
            type = 1;
        else if (phoneTags.contains(key))
            type = 11;
        else if (lastUpdateTags.contains(key))
            type = 8;
        else if (coordinateTags.contains(key))
            type = 6;
        else if (unitTags.contains(key))
            type = 7;
        else if (amenityTags.contains(key))
            type = 9;
        else if (enumTags.contains(key))
            type = 12;
        else if (lengthPriceTags.contains(key))
            type = 17;
        else if (decimalTags.contains(key))
            type = 14;
        else if (otherIntTags.contains(key))
            type = 13;
        else if (fuelPriceTags.contains(key))
            type = 16;
        else if (ratingSumTags.contains(key))
            type = 18;
        else if (localKnowledgeTags.contains(key))
            type = 0;
        else //nothing found
            activeCaptainLog.info("ActiveCaptainDetailsParser detectValueType: Type of tag: " + key);
        return type;
    }

    /**
     * Unlike getTagAsInt, a parse failure returns 0. A missing or malformed rating therefore
     * becomes a rating of 0 in createDetailsFromMarker.
     */
    private static int parseStringAsInt(String value, int error) {
        int ret = 0;
        try {
            ret = Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            activeCaptainLog.warn("getValueAsInt for " + value, e);
        } catch (final Exception e) {
            activeCaptainLog.error("getValueAsInt for " + value, e);
        }
        return ret;
    }

    /**
     * Builds a CaptainMarker from a native marker. The rating sum and count and the type code come
     * from the marker's description through ActiveCaptainJson.getDetailValue, with "0" as the
     * default for each.
     */
    public static CaptainMarker createDetailsFromMarker(ActiveCaptainMarker markerData) {
        markerData.getDesc();
        String ratingSum = ActiveCaptainJson.getDetailValue(markerData.getDesc(), "RatingSum", "0");
        String ratingCount = ActiveCaptainJson.getDetailValue(markerData.getDesc(), "RatingCount", "0");
        int sumInt = parseStringAsInt(ratingSum, 0);
        int countInt = parseStringAsInt(ratingCount, 0);
        // The type text maps 0..3 to the four CaptainMarker type constants, the inverse of
        // getMarkerTypeCode. A code outside 0..3 or an unparseable value (parsed as 0) gives
        // TYPE_M; for example "7" gives TYPE_M.
        String typeText = ActiveCaptainJson.getDetailValue(markerData.getDesc(), "Type", "0");
        int type = parseStringAsInt(typeText, 0);

        String typeString = CaptainMarker.TYPE_M;
        switch (type) {
            case 0:
                typeString = CaptainMarker.TYPE_M;
                break;
            case 1:
                typeString = CaptainMarker.TYPE_A;
                break;
            case 2:
                typeString = CaptainMarker.TYPE_L;
                break;
            case 3:
                typeString = CaptainMarker.TYPE_H;
                break;
            default:
                typeString = CaptainMarker.TYPE_M;
                break;
        }

        // The numeric marker id becomes the string id. The remaining constructor arguments are
        // fixed literals here.
        CaptainMarker ret = new CaptainMarker(String.valueOf(markerData.getMarkerId()), markerData.getName(),
                markerData.getLatitude(), markerData.getLongitude(), sumInt, countInt, "", 0, typeString, null, 0);

        // The name is stored URL-encoded and is decoded after construction. If decoding throws,
        // decodeUrlRepeatedly returns null and the name becomes null.
        ret.setName(decodeUrlRepeatedly(ret.getName()));
        // The whole undecoded description is kept as the marker's details for later parsing.
        ret.setDetails(markerData.getDesc());
        return ret;
    }

    /**
     * Maps type codes 0..3 to their string resources. Any other code returns null, so callers must
     * handle a null name.
     */
    public static String getTypeName(Context ctx, int type) {
        String s = null;
        if (type == 0) {
            s = ctx.getString(R.string.Type_0);
        }
        else if (type == 1) {
            s = ctx.getString(R.string.Type_1);
        }
        else if (type == 2) {
            s = ctx.getString(R.string.Type_2);
        }
        else if (type == 3) {
            s = ctx.getString(R.string.Type_3);
        }

        return s;
    }

    /** @return the value for the item in a formatted style, for instance X meters */
    public static String getDisplayValue(final Context cx, KeyValueItem item, ResultMetaData meta) {
        // A null item gives null. For types 14, 17, 6 and 16, meta must be non-null because its
        // length, fuel unit or currency is read.
        if (item == null)
            return null;
        switch (item.getValueType()) {
            case 14: // decimal value with length unit
                // The unit label is found by resource name. For example, a length unit of "1"
                // looks up "UnitsLength_1", and a missing resource gives the "unknown" text.
                return cx.getString(R.string.x_of_y_units, item.getValueData(),
                        getLocalizedString(cx, "UnitsLength_" + meta.getLength()));
            case 17:
                return cx.getString(R.string.x_currency_per_length, item.getValueData(), meta.getCurrency(),
                        getLocalizedString(cx, "UnitsLength_" + meta.getLength()));
            case 6:
                // Only DisplayLat and DisplayLon are formatted as coordinates; any other type-6
                // key is shown with the length unit. Unparseable coordinates become 0 through
                // getTagAsFloat.
                if (TextUtils.equals(item.getKey(), "DisplayLat"))
                    return UnitFormatUtil.formatLatitude(cx, getTagAsFloat(item));
                else if (TextUtils.equals(item.getKey(), "DisplayLon"))
                    return UnitFormatUtil.formatLongitude(cx, getTagAsFloat(item));
                return cx.getString(R.string.x_of_y_units, item.getValueData(),
                        getLocalizedString(cx, "UnitsLength_" + meta.getLength()));
            case 16:
                return cx.getString(R.string.x_currency_per_1_units, item.getValueData(), meta.getCurrency(),
                        getLocalizedString(cx, "UnitsFuel_" + meta.getFuel()));
            case 12: // values here are 0 or 1 but we want to translate to Yes or No
                // isTrueValue accepts "true" in any case or "1". Every other value, including
                // null, shows as No.
                return isTrueValue(item) ? cx.getString(R.string.yes) : cx.getString(R.string.no);
            default:
                // Type and Current values are shown through resources named key_value, for example
                // "Type_2". SubcategoryForLK uses both value fields, so category "1" with
                // subcategory "1" looks up "SubcategoryForLK_1_1". Rating rows (type 18) also land
                // here and return their value data, which is the count.
                if (TextUtils.equals(item.getKey(), "Type")) {
                    return getLocalizedString(cx, item.getKey() + "_" + item.getValueData());
                }
                else if (TextUtils.equals(item.getKey(), "SubcategoryForLK")) {
                    return getLocalizedString(cx, item.getKey() + "_" + item.getValueData() + "_" + item.getValueData2());
                }
                else if (TextUtils.equals(item.getKey(), "Current")) {
                    return getLocalizedString(cx, item.getKey() + "_" + item.getValueData());
                }
                return item.getValueData();
        }
    }

    /**
     * Looks up a string resource by its name. When no resource matches, it logs and returns the
     * name itself. A null context or empty name also returns the input unchanged. Unlike
     * getLocalizedString, it never returns the "unknown" text.
     */
    public static String getStringResource(Context resource, String items) {
        if (resource != null && !TextUtils.isEmpty(items)) {
            int resourceId = resource.getResources().getIdentifier(items, "string", resource.getPackageName());
            if (resourceId != 0)
                return resource.getString(resourceId);
            else
                activeCaptainLog.info("loadActiveCaptainString - didn't find a string for " + items);
        }
        return items;
    }

    /**
     * Runs UpdateSuccessNotifier on the UI thread. Failures, including a null activity, are logged
     * and not rethrown.
     */
    static void notifyUiAboutSuccessfulUpdate(Activity act, long updateTimeStamp, int detailsCount, int reviewsCount) {
        try {
            act.runOnUiThread(new UpdateSuccessNotifier(updateTimeStamp, act, detailsCount, reviewsCount));
        } catch (Exception e) {
            activeCaptainLog.error("notifyUiAboutSuccessfulUpdate", e);
        }
    }

    /**
     * Entry point of the sync chain. It returns early when the activity is missing or finishing or
     * when there is no controller.
     */
    public static void checkAndUpdate(final Activity act, final ActiveCaptainControllerInterface acci, final int nrOfRetries) {
        if (act == null || act.isFinishing() || acci == null) {
            activeCaptainLog.info("ActiveCaptain update eligibility check failed, system not ready ...");
            return;
        }

        activeCaptainLog.debug("ActiveCaptain update eligibility check...");
        
        try {
            // The database timestamps are in seconds: 60*60*24*7 = 604800 s, one week. The retry
            // timestamp is in milliseconds and is compared with currentTimeMillis. An update runs
            // only if a database is defined, either the details or the reviews are more than a
            // week old, and no retry block set by retryUpdate is still pending.
            if ( acci.isDatabaseDefined() && ((acci.getDetailsUpdateTimeStamp() + 60*60*24*7 < System.currentTimeMillis()/1000)
                    || acci.getReviewsUpdateTimeStamp() + 60*60*24*7 < System.currentTimeMillis()/1000 )
                    && SharedPrefsHelper.getActiveCaptainRetryTimestamp(act) <= System.currentTimeMillis()) {
                activeCaptainLog.debug("Starting ActiveCaptain update, as last details update was "
                        + acci.getDetailsUpdateTimeStamp() + ", reviews update " + acci.getReviewsUpdateTimeStamp()
                        + " and time now is " + System.currentTimeMillis()/1000 + ". We have "
                        + (double) AppUtil.getAvailableExternalBytes() / 1024.0/1024.0 + "mb of free space in the storage.");
                // The update runs on the caller's thread; runDbUpdate only issues the first
                // request.
                runDbUpdate(act, acci, nrOfRetries);
            }
            else {
                activeCaptainLog.debug("ActiveCaptain update eligibility check - No update needed!");
            }
        } catch (Exception e) {
            activeCaptainLog.error("updateActiveCaptainDb", e);
        }

    }

    public static void scheduleDbUpdate(final Activity act, final ActiveCaptainControllerInterface acci, long delay, int retries) {
        activeCaptainLog.debug("doUpdateActiveCaptainDB called from thread " + android.os.Process.myTid());
        // new Handler() binds to the calling thread's Looper. This method must therefore be called
        // on a thread that has one, such as the UI thread. The delay is in milliseconds.
        Handler h = new Handler();
        h.postDelayed(new SyncRetryTask(act, acci, retries), delay);
    }

    static void syncDetails(Activity act, ActiveCaptainControllerInterface acci, long lastDbUpdateTime,
            TransferProgress progress, boolean fullSync, int nrOfRetries) {
        // Asks for details changed since lastDbUpdateTime, passing the count already completed in
        // progress. DetailsSyncCallback receives the controller, progress and retry budget to
        // continue the chain.
        new SyncDRequest(act).requestSyncD(Long.toString(lastDbUpdateTime), "0",
                Integer.toString(progress.getCompleted()),
                new DetailsSyncCallback(acci, fullSync, act, progress, nrOfRetries));
    }

    static void syncReviews(Activity act, ActiveCaptainControllerInterface acci, TransferProgress progress,
            boolean fullSync, int nrOfRetries) {
        // Unlike syncDetails, the start time comes from the controller's reviews timestamp, and
        // progress.getTotal() is sent instead of the completed count.
        new SyncRRequest(act).requestSyncR(Long.toString(acci.getReviewsUpdateTimeStamp()), "0",
                Integer.toString(progress.getTotal()),
                new ReviewsSyncCallback(acci, fullSync, act, nrOfRetries, progress));
    }

    static boolean isEnoughRoomForActiveCaptainUpgrade() {
        long freeBytes = AppUtil.getAvailableExternalBytes();
        activeCaptainLog.debug("isEnoughRoomForActiveCaptainUpgrade - free space is " + freeBytes / 1024.0 / 1024.0 + " MB");
        activeCaptainLog.debug("isEnoughRoomForActiveCaptainUpgrade - required free space is 50.0 MB");
        // 50 MB
        boolean enoughRoom = freeBytes >= 52428800L;
        activeCaptainLog.debug("isEnoughRoomForActiveCaptainUpgrade - enoughRoom: " + enoughRoom);
        return enoughRoom;
    }

    public static boolean hasDatabasePath(Context ctx) {
        // The result depends only on whether the stored ActiveCaptain token is non-empty.
        String path = SharedPrefsHelper.getActiveCaptainToken(ctx);
        return !TextUtils.isEmpty(path);
    }

    private static boolean isTrueValue(KeyValueItem value) {
        // For example, "TRUE" and "1" are true, while "0", "yes" and null are false.
        return Boolean.parseBoolean(value.getValueData()) || TextUtils.equals(value.getValueData(), "1");
    }

    /**
     * Parse failures give 0, not -1. In addParsedTag, non-numeric values are therefore kept, while
     * only values equal to -1 are dropped.
     */
    private static float getTagAsFloat(KeyValueItem value) {
        float ret = 0;
        try {
            ret = Float.parseFloat(value.getValueData());
        } catch (final NumberFormatException e) {
            activeCaptainLog.warn("getValueAsFloat for " + value, e);
        } catch (final Exception e) {
            activeCaptainLog.error("getValueAsFloat for " + value, e);
        }
        return ret;
    }

    // category codes: 100 general, 101 details, 102 facilities, 103 fuel, 104 services
    public static int getTagCategory(String key) {
        // The first matching set wins, and keys in no set fall back to 100, the same as knownTags.
        int cat = 100;
        if (knownTags.contains(key))
            cat = 100;
        else if (detailTags.contains(key))
            cat = 101;
        else if (facilityTags.contains(key))
            cat = 102;
        else if (fuelTags.contains(key))
            cat = 103;
        else if (servicesTags.contains(key))
            cat = 104;
        return cat;
    }

    /**
     * Unlike getStringResource, a name with no matching resource gives the localized "unknown"
     * text. A null context or empty name returns the input.
     */
    private static String getLocalizedString(Context ctx, String items) {
        if (ctx != null && !TextUtils.isEmpty(items)) {
            int resourceId = ctx.getResources().getIdentifier(items, "string", ctx.getPackageName());
            if (resourceId != 0)
                return ctx.getString(resourceId);
            else
                return ctx.getString(R.string.unknown);
        }
        return items;
    }

    public static void runDbUpdate(final Activity act, final ActiveCaptainControllerInterface acci, final int nrOfRetries) {
        activeCaptainLog.debug("doUpdateActiveCaptainDB called from thread " + android.os.Process.myTid());
        SyncCountsRequest syncCounts = new SyncCountsRequest(act);
        // The counts request covers changes since the last details update. The same timestamp and
        // retry budget go into SyncCountsCallback for the next steps.
        final long lastDbUpdateTime = acci.getDetailsUpdateTimeStamp();
        syncCounts.requestSyncCounts( Long.toString(lastDbUpdateTime), new SyncCountsCallback(act, acci, lastDbUpdateTime, nrOfRetries));
    }

    /**
     * Check if ActiveCaptain has been set up and its mode is 1 or 2, otherwise show a toast.
     *
     * @return true if ActiveCaptain has been set up and its mode is 1 or 2, false otherwise
     */
    public static boolean checkFeatureEnabled(Context context) {
        // Enabled means a non-empty token and a mode of exactly 1 or 2. Otherwise a short toast is
        // shown and false is returned.
        boolean enabled = hasDatabasePath(context) && ((SharedPrefsHelper.getActiveCaptainMode(context) == 1)
                || (SharedPrefsHelper.getActiveCaptainMode(context) == 2));
        if (!enabled)
            Toast.makeText(context, R.string.text_please_enable_active_captain_before_using_this_feature, Toast.LENGTH_SHORT).show();
        return enabled;
    }

    /**
     * Inverse of the switch in createDetailsFromMarker. An unknown or null type string gives 0,
     * the same code as TYPE_M.
     */
    public static int getMarkerTypeCode(String typeIn) {
            int type = 0;
            if (TextUtils.equals(CaptainMarker.TYPE_M, typeIn)) {
                type = 0;
            }
            else if (TextUtils.equals(CaptainMarker.TYPE_A, typeIn)) {
                type = 1;
            }
            else if (TextUtils.equals(CaptainMarker.TYPE_L, typeIn)) {
                type = 2;
            }
            else if (TextUtils.equals(CaptainMarker.TYPE_H, typeIn)) {
                type = 3;
            }
            return type;
    }

    protected static void retryUpdate(Activity act, final ActiveCaptainControllerInterface acci, final int nrOfRetries) {
        activeCaptainLog.debug("retryActiveCaptainUpdate called, retryCount: " + nrOfRetries);

        // A finishing activity stops the chain silently without setting a retry block.
        if (act == null || act.isFinishing())
            return;

        // When the retry budget is used up, the next attempt is blocked for 1800000 ms (30
        // minutes). checkAndUpdate will not start an update until currentTimeMillis reaches that
        // stored time.
        if (nrOfRetries <= 0) {
            activeCaptainLog.info("retryActiveCaptainUpdateLater: retry limit (2) reached, will abort the update!");
            SharedPrefsHelper.setActiveCaptainRetryTimestamp(act, System.currentTimeMillis() + 1800000);
        }
        else {
            // Otherwise a delayed retry task carrying the remaining count is posted to the UI
            // thread.
            act.runOnUiThread(new DelayedSyncRetryTask(act, acci, nrOfRetries));
        }
    }

    /**
     * URL-decode a string as UTF-8, falling back to CP1252 when the result contains replacement characters.
     * @param str the encoded url string.
     * @return the decoded url string, or null if decoding failed.
     */
    public static String decodeUrlRepeatedly(String str) {

            // Null or empty input is returned unchanged. For other input, a decoding exception
            // leaves decodedStr null, so null is returned.
            String decodedStr = null;
            if (!TextUtils.isEmpty(str)) {
                try {
                    decodedStr = URLDecoder.decode(AppUtil.escapePercentSigns(str), "UTF-8");
                    // URLDecoder replaces invalid UTF-8 byte sequences with U+FFFD. When that
                    // appears, the same escaped input is decoded again as CP1252. For example, a
                    // lone "%E9" is invalid UTF-8 but decodes to "é" in CP1252.
                    if (decodedStr.contains("\uFFFD")) {
                        decodedStr = URLDecoder.decode(AppUtil.escapePercentSigns(str),  "CP1252");
                    }
                } catch (UnsupportedEncodingException e) {
                    Logger.getLogger("ActiveCaptainHelper.urlMultiDecode()").error("exception while decoding string:"+ str, e);
                } catch (Exception e) {
                    Logger.getLogger("ActiveCaptainHelper.urlMultiDecode()").error("exception while decoding string:" + str, e);
                }
            }
            return TextUtils.isEmpty(str) ? str : decodedStr;
    }

    /**
     * Do some fixes before presenting the details
     */
    public final void postProcessDetails(SearchResponse details) {
        // Call this after every addParsedTag call for the record, because it reads the rating
        // strings those calls stored.
        activeCaptainLog.debug("postProcessing() called");

        // Each pair becomes one type-18 row with the count as value data and the sum as value data
        // 2. For example, RatingSum "18" and RatingCount "4" give a Rating row with "4" and "18".
        // If either string is missing, no row is added.
        if (ratingCount != null && ratingSum != null) {
            KeyValueItem valueRating = new KeyValueItem("Rating", ratingCount, 18);
            valueRating.setValueData2(ratingSum);
            details.addItem(valueRating);
        }

        if (currentCount != null && currentSum != null) {
            KeyValueItem tagCurrentRating = new KeyValueItem("CurrentRating", currentCount, 18);
            tagCurrentRating.setValueData2(currentSum);
            details.addItem(tagCurrentRating);
        }

        if (holdingCount != null && holdingSum != null) {
            KeyValueItem tagHoldingRating = new KeyValueItem("HoldingRating", holdingCount, 18);
            tagHoldingRating.setValueData2(holdingSum);
            details.addItem(tagHoldingRating);
        }

        if (windCount != null && windSum != null) {
            KeyValueItem tagWindRating = new KeyValueItem("WindRating", windCount, 18);
            tagWindRating.setValueData2(windSum);
            details.addItem(tagWindRating);
        }

        if (wakeCount != null && wakeSum != null) {
            KeyValueItem tagWakeRating = new KeyValueItem("WakeRating", wakeCount, 18);
            tagWakeRating.setValueData2(wakeSum);
            details.addItem(tagWakeRating);
        }

        if (sceneryCount != null && scenerySum != null) {
            KeyValueItem tagSceneryRating = new KeyValueItem("SceneryRating", sceneryCount, 18);
            tagSceneryRating.setValueData2(scenerySum);
            details.addItem(tagSceneryRating);
        }

        if (shoppingCount != null && shoppingSum != null) {
            KeyValueItem tagShoppingRating = new KeyValueItem("ShoppingRating", shoppingCount, 18);
            tagShoppingRating.setValueData2(shoppingSum);
            details.addItem(tagShoppingRating);
        }

        int searchType = details.getType();

        // type 0 is a marina
        if (searchType == 0) {
            // On a marina the TypeMarina flag repeats the marker type, so it is removed.
            details.removeByName("TypeMarina");
            activeCaptainLog.debug("postProcessing: Hide TypeMarina value when the type = Marina");
        }

        // Tide is looked up once, before any rename. The bridge branch and the numeric check below
        // both act on this same object.
        KeyValueItem tideTag = details.findByName("Tide");

        // type 2 is local knowledge
        if (searchType == 2) {
            KeyValueItem valueSubCat = details.getSubcategoryForLk();
            // local knowledge marker with LKCategory 1 and LKSubCat 1 (bridge)
            if (valueSubCat != null && TextUtils.equals(valueSubCat.getValueData(), "1") && TextUtils.equals(valueSubCat.getValueData2(), "1")
                    && tideTag != null) {
                details.removeByName("Tide");
                tideTag.setKey("BridgeClosedHeight");
                details.addItem(tideTag);
                activeCaptainLog.debug("postProcessing: Tide is Bridge closed height for a bridge local knowledge marker.");
            }
        }

        // drop the tide value when it isn't a number
        if (tideTag != null) {
            // skipTide stays true when the value parses as a float. A parse failure, including
            // null data, sets it false and the row is removed. The removal uses the current key,
            // so a renamed BridgeClosedHeight row is found.
            boolean skipTide = true;
            String tideValue = tideTag.getValueData();
            try {
                Float.parseFloat(tideValue);
            }
            catch (Exception e) {
                activeCaptainLog.debug("tidal value is not a float, removing from details list");
                skipTide = false;
            }
            if (!skipTide) {
                details.removeByName(tideTag.getKey());
            }

        }

        // show the OwnerManager field as BridgeType if marker type is local knowledge and subcat is 1-1 (bridge)
        if (searchType == 2) {
            KeyValueItem valueSubCat = details.getSubcategoryForLk();
            // local knowledge marker with LKCategory 1 and LKSubCat 1 (bridge)
            if (valueSubCat != null && TextUtils.equals(valueSubCat.getValueData(), "1") && TextUtils.equals(valueSubCat.getValueData2(), "1")) {
                KeyValueItem bridgeTypeTag = details.findByName("OwnerManager");
                if (bridgeTypeTag != null) {

                    details.removeByName("OwnerManager");
                    bridgeTypeTag.setKey("BridgeType");
                    details.addItem(bridgeTypeTag);
                    activeCaptainLog.debug("postProcessing: OwnerManager - if local knowledge marker and bridge then Bridge type instead");
                }
            }
        }

        // remove the gas or diesel price rows when that fuel isn't offered
        boolean fuelGas = false;
        KeyValueItem valueFuel = details.findByName("FuelGas");
        // addParsedTag already drops false boolean rows, so a missing FuelGas row usually means
        // gas is not offered. A missing or false row removes all three gas rows. If gas is offered
        // but has no price, only the date row is removed and the description is kept.
        fuelGas = (valueFuel != null) ? isTrueValue(valueFuel) : false;
        if (!fuelGas) {
            details.removeByName("GasPrice");
            details.removeByName("GasPriceDate");
            details.removeByName("GasPriceDesc");
        }
        else {
            valueFuel = details.findByName("GasPrice");
            if (valueFuel == null) {//remove date if price is not there
                details.removeByName("GasPriceDate");
            }
        }
        boolean fuelDiesel = false;
        valueFuel = details.findByName("FuelDiesel");
        // Same rule as gas, applied to the diesel rows.
        fuelDiesel = (valueFuel != null) ? isTrueValue(valueFuel) : false;
        if (!fuelDiesel) {
            details.removeByName("DieselPrice");
            details.removeByName("DieselPriceDate");
            details.removeByName("DieselPriceDesc");
        }
        else {
            valueFuel = details.findByName("DieselPrice");
            if (valueFuel == null) {//remove date if price is not there
                details.removeByName("DieselPriceDate");
            }
        }

        // sort the fields
        if (details == null || details.getItems() == null)
            return;
        activeCaptainLog.debug("AC sortDetails called");
        // The sort runs last so that rows added or renamed above are ordered with the rest.
        Collections.sort(details.getItems(), new ProfileFieldComparator());
    }

    public final void addParsedTag(SearchResponse details, final String currentTag, final String currentValue) {
        // Empty or null keys or values are skipped entirely.
        if (TextUtils.isEmpty(currentTag) || TextUtils.isEmpty(currentValue)) {
            return;
        }

        // Values arrive URL-encoded. If decoding fails, the value becomes null and the row keeps a
        // null value.
        String value = ActiveCaptainHelper.decodeUrlRepeatedly(currentValue);
        KeyValueItem tag = new KeyValueItem(currentTag, value, getValueType(currentTag));

        // rating sums and counts
        if (tag.getValueType() == 18) {
            // Rating tags only update the instance fields and return without adding a row; a
            // repeated tag overwrites the earlier value. postProcessDetails builds the rating rows
            // from these fields.
            if (tag.getKey().equals("RatingSum")) {
                ratingSum = tag.getValueData();
            }
            else if (tag.getKey().equals("RatingCount")) {
                ratingCount = tag.getValueData();
            }
            else if (tag.getKey().equals("CurrentSum")) {
                currentSum = tag.getValueData();
            }
            else if (tag.getKey().equals("CurrentCount")) {
                currentCount = tag.getValueData();
            }
            else if (tag.getKey().equals("HoldingSum")) {
                holdingSum = tag.getValueData();
            }
            else if (tag.getKey().equals("HoldingCount")) {
                holdingCount = tag.getValueData();
            }
            else if (tag.getKey().equals("WindSum")) {
                windSum = tag.getValueData();
            }
            else if (tag.getKey().equals("WindCount")) {
                windCount = tag.getValueData();
            }
            else if (tag.getKey().equals("WakeSum")) {
                wakeSum = tag.getValueData();
            }
            else if (tag.getKey().equals("WakeCount")) {
                wakeCount = tag.getValueData();
            }
            else if (tag.getKey().equals("ScenerySum")) {
                scenerySum = tag.getValueData();
            }
            else if (tag.getKey().equals("SceneryCount")) {
                sceneryCount = tag.getValueData();
            }
            else if (tag.getKey().equals("ShoppingSum")) {
                shoppingSum = tag.getValueData();
            }
            else if (tag.getKey().equals("ShoppingCount")) {
                shoppingCount = tag.getValueData();
            }

            return;

        }

        else if(TextUtils.equals(tag.getKey(), "LKCategory") || TextUtils.equals(tag.getKey(), "LKSubCat")
                || TextUtils.equals(tag.getKey(), "Currency") || TextUtils.equals(tag.getKey(), "UnitsFuel")
                || TextUtils.equals(tag.getKey(), "UnitsLength")) {

            // keep the category and subcat if needed
            if (TextUtils.equals(tag.getKey(), "LKCategory") || TextUtils.equals(tag.getKey(), "LKSubCat")) {
                // Merges category and subcategory into one SubcategoryForLK row, with the category
                // in value data and the subcategory in value data 2, whichever arrives first. For
                // example, LKSubCat "1" first creates a row with value null and value data 2 "1",
                // and a later LKCategory "1" fills in the value.
                KeyValueItem localKnowledgeTag = details.findByName("SubcategoryForLK");
                if (localKnowledgeTag == null) {
                    // create the item if not existing yet.
                    localKnowledgeTag = tag;
                    if (TextUtils.equals(tag.getKey(), "LKSubCat")) {
                        localKnowledgeTag.setValueData2(tag.getValueData());
                        localKnowledgeTag.setValueData(null);
                    }
                    localKnowledgeTag.setKey("SubcategoryForLK");
                }
                else {
                    // or just modify it if already there
                    if (TextUtils.equals(tag.getKey(), "LKSubCat")) {
                        localKnowledgeTag.setValueData2(tag.getValueData());
                    }
                    else if (TextUtils.equals(tag.getKey(), "LKCategory")) {
                        localKnowledgeTag.setValueData(tag.getValueData());
                    }
                }
                // Removing the row before adding it keeps exactly one SubcategoryForLK row in the
                // list.
                details.removeByName("SubcategoryForLK");
                details.addItem(localKnowledgeTag);
            }
            else if (TextUtils.equals(tag.getKey(), "Currency")) {
                // Currency and units go into metadata only. getDisplayValue uses them to label
                // prices and lengths.
                details.setMetaDataCurrency(tag.getValueData());
            }
            else if (TextUtils.equals(tag.getKey(), "UnitsFuel")) {
                details.setMetaDataFuel(tag.getValueData());
            }
            else if (TextUtils.equals(tag.getKey(), "UnitsLength")) {
                details.setMetaDataLength(tag.getValueData());
            }

            return;

        }

        // true if we don't show it to the user, for instance ignored keys, empty dates or false booleans
        boolean ret = false;

        // markers that we don't want to show to the user
        if (ignoredTags.contains(tag.getKey())) {
            ret = true;
            activeCaptainLog.debug("isIrrelevantLine: We do not need the key: " + tag.getKey());
        }
        // check if date is 0000-00-00
        else if ((tag.getValueType() == 10) && (TextUtils.equals(tag.getValueData(), "0000-00-00"))) {
            ret = true;
            activeCaptainLog.debug("isIrrelevantLine: Date with empty 00-00-0000 value");
        }

        // go through all boolean values
        else if (tag.getValueType() == 12 && !isTrueValue(tag)) {

            // ignore the falses
            ret = true;
            activeCaptainLog.debug("isIrrelevantLine: boolean " + tag.getKey() + " with false value");
        }

        // remove -1 values
        else if (tag.getValueType() == 1 || tag.getValueType() == 13
                || tag.getValueType() == 16 || tag.getValueType() == 17
                || tag.getValueType() == 14) {
            // The check compares floats, so "-1" and "-1.0" are both dropped as unset. Non-numeric
            // values parse to 0 and are kept.
            if (getTagAsFloat(tag) == -1) {
                ret = true;
                activeCaptainLog.debug("isIrrelevantLine: int/float key " + tag.getKey() + " with -1 value");
            }
        }

        if (ret == false) {
            details.addItem(tag);
        }
    }
}
