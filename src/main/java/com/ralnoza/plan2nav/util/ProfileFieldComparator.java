/*
 * Orders profile key/value items by a fixed display rank of their keys. A static map, built once
 * when the class loads, gives each known key its insertion position, from 0 for "Name" upward.
 * compare looks up both items' ranks and orders them ascending. Null items and items whose key is
 * null, empty or not in the map all rank Integer.MAX_VALUE, so they come after every known key and
 * tie with each other. Every lookup of a non-empty key is logged.
 */
package com.ralnoza.plan2nav.util;

import android.text.TextUtils;

import com.ralnoza.plan2nav.model.KeyValueItem;

import ee.fentalix.scrolls.Logger;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Raw Comparator: anything passed in is cast to KeyValueItem, so any other type throws
 * ClassCastException.
 */
public final class ProfileFieldComparator implements Comparator {

    /**
     * Maps each key to a boxed rank. It is filled only by the static block and read by getOrder.
     */
    private final static HashMap fieldOrder = new HashMap();

    // Display order of the profile fields; keys not listed here sort last
    static {
        // General
        fieldOrder.put("Name", fieldOrder.size());//0
        // Each put reads size() before inserting, so a new key gets the next free rank: after
        // "Name" the size is 1, which gives "Phone" rank 1. A repeated key would overwrite its
        // rank with the current size and leave the size unchanged, so the next key would share
        // that rank.
        fieldOrder.put("Phone", fieldOrder.size());//1
        fieldOrder.put("AddrStreet", fieldOrder.size());//2
        fieldOrder.put("AddrCity", fieldOrder.size());//3
        fieldOrder.put("AddrState", fieldOrder.size());//4
        fieldOrder.put("AddrZip", fieldOrder.size());//5
        fieldOrder.put("AddrCountry", fieldOrder.size());//6

        // Category
        fieldOrder.put("CrossPromotion", fieldOrder.size());//7
        fieldOrder.put("Type", fieldOrder.size());//8
        fieldOrder.put("SubcategoryForLK", fieldOrder.size());//9
        // ClubOther
        fieldOrder.put("TypeClub", fieldOrder.size());//10
        fieldOrder.put("TypeFuel", fieldOrder.size());//11
        fieldOrder.put("TypeRepair", fieldOrder.size());//12
        fieldOrder.put("TypePublic", fieldOrder.size());//13
        fieldOrder.put("TypeOther", fieldOrder.size());//14
        fieldOrder.put("TypeOtherDesc", fieldOrder.size());//15
        //co-op info
        fieldOrder.put("CoOpID", fieldOrder.size());//16
        fieldOrder.put("ProOps", fieldOrder.size());//17
        fieldOrder.put("CoOpName", fieldOrder.size());//18
        fieldOrder.put("CoOpDetail", fieldOrder.size());//19
        fieldOrder.put("CoOpStart", fieldOrder.size());//20
        fieldOrder.put("CoOpEnd", fieldOrder.size());//21
        fieldOrder.put("Seasonal", fieldOrder.size());//22
        fieldOrder.put("SeasonalUnknown", fieldOrder.size());//23
        fieldOrder.put("SeasonalDesc", fieldOrder.size());//24
        // payment info
        fieldOrder.put("PaymentCredit", fieldOrder.size());//25
        fieldOrder.put("PaymentCheck", fieldOrder.size());//26
        fieldOrder.put("PaymentDesc", fieldOrder.size());//27
        fieldOrder.put("PaymentUnknown", fieldOrder.size());//28
        fieldOrder.put("PaymentDiscounts", fieldOrder.size());//29
        // contact info
        fieldOrder.put("Channel", fieldOrder.size());//30
        fieldOrder.put("Website", fieldOrder.size());//31
        fieldOrder.put("Email", fieldOrder.size());//32
        fieldOrder.put("OwnerManager", fieldOrder.size());//33
        fieldOrder.put("Harbormaster", fieldOrder.size());//34
        fieldOrder.put("Dockmaster", fieldOrder.size());//35
        fieldOrder.put("AfterHoursContact", fieldOrder.size());//36


        // These four continue the numbering without rank comments: UnitsLength 37, UnitsFuel 38,
        // Currency 39, Notes 40.
        fieldOrder.put("UnitsLength", fieldOrder.size());
        fieldOrder.put("UnitsFuel", fieldOrder.size());
        fieldOrder.put("Currency", fieldOrder.size());
        fieldOrder.put("Notes", fieldOrder.size());

        // marina options
        fieldOrder.put("Approach", fieldOrder.size());
        // Approach took 41, so Tide is 42 and each following line adds one, up to ShoppingRating
        // at 122. The map ends with 123 keys.
        fieldOrder.put("Tide", fieldOrder.size());
        fieldOrder.put("Current", fieldOrder.size());
        fieldOrder.put("TideCurrentDesc", fieldOrder.size());
        fieldOrder.put("DepthApproach", fieldOrder.size());
        fieldOrder.put("DepthTransient", fieldOrder.size());
        fieldOrder.put("DepthDesc", fieldOrder.size());
        fieldOrder.put("DisplayLat", fieldOrder.size());
        fieldOrder.put("DisplayLon", fieldOrder.size());
        fieldOrder.put("DocksWood", fieldOrder.size());
        fieldOrder.put("DocksConcrete", fieldOrder.size());
        fieldOrder.put("DocksFloating", fieldOrder.size());
        fieldOrder.put("DocksFixed", fieldOrder.size());
        fieldOrder.put("DocksTAlongside", fieldOrder.size());
        fieldOrder.put("DocksOther", fieldOrder.size());
        fieldOrder.put("DocksDesc", fieldOrder.size());
        fieldOrder.put("SizeLOAMax", fieldOrder.size());
        fieldOrder.put("SizeBeamMax", fieldOrder.size());
        fieldOrder.put("SizeRestrictionDesc", fieldOrder.size());
        fieldOrder.put("SlipsTransient", fieldOrder.size());
        fieldOrder.put("SlipsTotal", fieldOrder.size());
        fieldOrder.put("SlipsTPrice", fieldOrder.size());
        fieldOrder.put("SlipsTPriceDate", fieldOrder.size());
        fieldOrder.put("SlipsPriceDesc", fieldOrder.size());
        fieldOrder.put("MooringsTransient", fieldOrder.size());
        fieldOrder.put("MooringsTotal", fieldOrder.size());
        fieldOrder.put("MooringsTPrice", fieldOrder.size());
        fieldOrder.put("MooringsPriceDesc", fieldOrder.size());
        fieldOrder.put("MooringsTPriceDate", fieldOrder.size());
        fieldOrder.put("ACPower30", fieldOrder.size());
        fieldOrder.put("ACPower50", fieldOrder.size());
        fieldOrder.put("ACPower100", fieldOrder.size());
        fieldOrder.put("ACPowerUnknown", fieldOrder.size());
        fieldOrder.put("ACPowerDesc", fieldOrder.size());
        fieldOrder.put("ACPowerPriceDesc", fieldOrder.size());
        fieldOrder.put("CableTV", fieldOrder.size());
        fieldOrder.put("PhoneHookup", fieldOrder.size());
        fieldOrder.put("Water", fieldOrder.size());
        fieldOrder.put("Dinghy", fieldOrder.size());
        fieldOrder.put("Liveaboard", fieldOrder.size());
        fieldOrder.put("FuelGas", fieldOrder.size());
        fieldOrder.put("FuelDiesel", fieldOrder.size());
        fieldOrder.put("FuelBrand", fieldOrder.size());
        fieldOrder.put("GasPrice", fieldOrder.size());
        fieldOrder.put("GasPriceDate", fieldOrder.size());
        fieldOrder.put("GasPriceDesc", fieldOrder.size());
        fieldOrder.put("DieselPrice", fieldOrder.size());
        fieldOrder.put("DieselPriceDate", fieldOrder.size());
        fieldOrder.put("DieselPriceDesc", fieldOrder.size());
        fieldOrder.put("Propane", fieldOrder.size());
        fieldOrder.put("PetsWelcome", fieldOrder.size());
        fieldOrder.put("Pets", fieldOrder.size());
        fieldOrder.put("PetsUnknown", fieldOrder.size());
        fieldOrder.put("DisabilityAccess", fieldOrder.size());
        fieldOrder.put("PumpOut", fieldOrder.size());
        fieldOrder.put("Ice", fieldOrder.size());
        fieldOrder.put("Trash", fieldOrder.size());
        fieldOrder.put("Showers", fieldOrder.size());
        fieldOrder.put("Heads", fieldOrder.size());
        fieldOrder.put("Laundry", fieldOrder.size());
        fieldOrder.put("Grocery", fieldOrder.size());
        fieldOrder.put("Hardware", fieldOrder.size());
        fieldOrder.put("Restaurant", fieldOrder.size());
        fieldOrder.put("Bar", fieldOrder.size());
        fieldOrder.put("HotelMotel", fieldOrder.size());
        fieldOrder.put("Repair", fieldOrder.size());
        fieldOrder.put("HaulOut", fieldOrder.size());
        fieldOrder.put("Storage", fieldOrder.size());
        fieldOrder.put("FishingSupplies", fieldOrder.size());
        fieldOrder.put("Charter", fieldOrder.size());
        fieldOrder.put("Internet", fieldOrder.size());
        fieldOrder.put("BoatRamp", fieldOrder.size());
        fieldOrder.put("Transportation", fieldOrder.size());
        fieldOrder.put("Attractions", fieldOrder.size());
        fieldOrder.put("ServicesOther", fieldOrder.size());
        fieldOrder.put("Rating", fieldOrder.size());
        fieldOrder.put("CurrentRating", fieldOrder.size());
        fieldOrder.put("HoldingRating", fieldOrder.size());
        fieldOrder.put("WindRating", fieldOrder.size());
        fieldOrder.put("WakeRating", fieldOrder.size());
        fieldOrder.put("SceneryRating", fieldOrder.size());
        // Last rank, 122. Moving lines here changes display order, and a key appended after this
        // one would take 123.
        fieldOrder.put("ShoppingRating", fieldOrder.size());

    }

    /**
     * One logger per comparator instance, used only for the rank trace in getOrder.
     */
    private Logger binder = Logger.getLogger(this);

    /**
     * Returns -1, 0 or 1 from the two ranks. For example, "Phone" (1) against "Email" (32) gives
     * -1, so Phone sorts first.
     */
    @Override
    public final int compare(final Object o1, final Object o2) {
        int left = getOrder((KeyValueItem)o1);
        int right = getOrder((KeyValueItem)o2);

        // Equal ranks give 0 only for two unknown, empty-keyed or null items, since every known
        // key has its own rank. A stable sort keeps such items in their input order.
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    /**
     * Returns the item's rank, or Integer.MAX_VALUE when the item is null, its key is null or
     * empty, or the key is not in the map.
     */
    private int getOrder(final KeyValueItem item) {
        int key = Integer.MAX_VALUE;
        // TextUtils.isEmpty covers both a null and a zero-length key, so neither reaches the map
        // or the log.
        if (item != null && !TextUtils.isEmpty(item.getKey())) {
            if (fieldOrder.containsKey(item.getKey())) {
                // Unboxes the stored Integer. containsKey was checked first, and every stored
                // value is non-null.
                key = (Integer)fieldOrder.get(item.getKey());
            }
            // Also logs unknown keys, shown with Integer.MAX_VALUE.
            binder.d("getOrder: " + item.getKey()+ " = " + key);
        }

        return key;
    }
}
