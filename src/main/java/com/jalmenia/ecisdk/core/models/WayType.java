/*
 * Road-type codes for an address spinner, whose localised labels come from string resources
 * selected by a country prefix. Each constant caches its label in a field that fillWayName writes
 * and toString and getWayName read.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;
import com.google.gson.annotations.SerializedName;

public enum WayType implements ICustomSpinnerAdapterItemListener{

    PLACEHOLDER(),
    AG(),
    AL(),
    AP(),
    AV(),
    AZ(),
    BC(),
    BD(),
    BL(),
    BO(),
    CC(),
    CCNH(),
    CH(),
    CL(),
    CJ(),
    CM(),
    CR(),
    CS(),
    CSL(),
    CO(),
    CP(),
    CT(),
    DS(),
    ED(),
    ESC(),
    ESCNH(),
    GL(),
    GR(),
    LG(),
    LOTM(),
    LRG(),
    MC(),
    PB(),
    PD(),
    PG(),
    PJ(),
    PL(),
    PQ(),
    PR(),
    PS(),
    PTO(),
    PZ(),
    QTA(),
    RB(),
    RD(),
    SD(),
    SN(),
    TR(),
    TRANS(),
    TT(),
    UR(),
    VL(),
    ZN();

    /**
     * Enum constants are single shared instances, so this label is global state: filling it for
     * one country replaces the label every user of the constant sees, and it stays null until
     * fillWayName succeeds.
     */
    @SerializedName(value = "wayName") private String wayName;

    public String getWayName() {
        return this.wayName;
    }

    /**
     * The key is the way_type_prefix resource text, the lowercased constant name, an underscore
     * and the lowercased country name, e.g. prefix + "av_" + country. A missing resource returns
     * null and keeps the old label; success returns this for chaining.
     */
    public WayType fillWayName(Context context, Prefix countryCode) {
        Resources resources = context.getResources();
        try {
            this.wayName = resources.getString(resources.getIdentifier(resources.getString(R.string.way_type_prefix) +
                            this.name().toLowerCase()  + "_" + countryCode.name().toLowerCase(), "string", context.getPackageName()));
        } catch (Resources.NotFoundException e) {
            return null;
        }

        return this;
    }

    @Override
    public String toString(Context context) {
        return wayName;
    }

    /**
     * Scans values() in declaration order until a name matches exactly (case-sensitive); null or
     * empty input returns null. For "AV" the loop stops at the fifth constant; for "xyz" it runs
     * to ZN and the final equality check returns null.
     */
    public static WayType fromName(String wayType) {
        if (wayType == null || wayType.isEmpty()) return null;

        int index = 0;
        WayType item;
        do {
            item = WayType.values()[index];
            index++;
        } while (!item.name().equals(wayType) && index < WayType.values().length);

        return item.name().equals(wayType) ? item : null;
    }
}
