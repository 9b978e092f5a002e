/*
 * Builds location data for address forms from the Prefix list. getCountriesAndProvinces walks
 * every prefix, converts it to a Country and attaches that country's province names obtained from
 * getCountryProvinces. Only Spain has provinces here; every other country receives an empty list.
 * All names come from the string resources of the given context.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.models.Location;

import java.util.ArrayList;

public class CountryProvincesTools {

    /**
     * A fresh list is built on every call, so callers may modify it; entries follow
     * Prefix.values() declaration order, minus any skipped below.
     */
    public static ArrayList<Location> getCountriesAndProvinces(Context context) {
        ArrayList<Location> countriesAndProvinces = new ArrayList<>();

        for (Prefix prefix : Prefix.values()) {

            // Country.fromPrefix decides which country each prefix represents; whatever it returns
            // is used as is.
            Country country = Country.fromPrefix(prefix);

            // Countries whose localised name resolves to an empty string are left out, so the
            // output can have fewer entries than Prefix has constants.
            if(!country.toString(context).isEmpty()) {
                Location location = new Location();
                location.setCountry(country);
                location.setCities(getCountryProvinces(context, country));
                countriesAndProvinces.add(location);
            }
        }

        return countriesAndProvinces;
    }

    /**
     * Returns province display names for one country; the switch decides which countries have any.
     */
    public static ArrayList<String> getCountryProvinces(Context context, Country country){
        ArrayList<String> provinceNames = new ArrayList<>();
        switch (country) {

            // Spain gets a placeholder entry first and then fifty-two province names. Their order
            // matches neither SpainProvince declaration order nor the numeric codes: index 1 is
            // ab_2, index 2 is c_15, index 3 is a_3. A list position therefore cannot be turned
            // into a code or enum constant by arithmetic, and anything that maps a selected index
            // back to a province must follow this exact order.
            case ES:
                // The placeholder sits at index 0, so a real province selection always has an
                // index of at least 1.
                provinceNames.add(context.getString(R.string.spain_provinces_placeholder));
                provinceNames.add(context.getString(R.string.ab_2));
                provinceNames.add(context.getString(R.string.c_15));
                provinceNames.add(context.getString(R.string.a_3));
                provinceNames.add(context.getString(R.string.al_4));
                provinceNames.add(context.getString(R.string.vi_1));
                provinceNames.add(context.getString(R.string.o_33));
                provinceNames.add(context.getString(R.string.av_5));
                provinceNames.add(context.getString(R.string.ba_6));
                provinceNames.add(context.getString(R.string.b_8));
                provinceNames.add(context.getString(R.string.bi_48));
                provinceNames.add(context.getString(R.string.bu_9));
                provinceNames.add(context.getString(R.string.cc_10));
                provinceNames.add(context.getString(R.string.ca_11));
                provinceNames.add(context.getString(R.string.s_39));
                provinceNames.add(context.getString(R.string.cs_12));
                provinceNames.add(context.getString(R.string.ce_51));
                provinceNames.add(context.getString(R.string.cr_13));
                provinceNames.add(context.getString(R.string.co_14));
                provinceNames.add(context.getString(R.string.cu_16));
                provinceNames.add(context.getString(R.string.gg_20));
                provinceNames.add(context.getString(R.string.ge_17));
                provinceNames.add(context.getString(R.string.gr_18));
                provinceNames.add(context.getString(R.string.gu_19));
                provinceNames.add(context.getString(R.string.h_21));
                provinceNames.add(context.getString(R.string.hu_22));
                provinceNames.add(context.getString(R.string.pm_7));
                provinceNames.add(context.getString(R.string.j_23));
                provinceNames.add(context.getString(R.string.lo_26));
                provinceNames.add(context.getString(R.string.gc_35));
                provinceNames.add(context.getString(R.string.le_24));
                provinceNames.add(context.getString(R.string.l_25));
                provinceNames.add(context.getString(R.string.lu_27));
                provinceNames.add(context.getString(R.string.m_28));
                provinceNames.add(context.getString(R.string.ma_29));
                provinceNames.add(context.getString(R.string.ml_52));
                provinceNames.add(context.getString(R.string.mu_30));
                provinceNames.add(context.getString(R.string.na_31));
                provinceNames.add(context.getString(R.string.or_32));
                provinceNames.add(context.getString(R.string.p_34));
                provinceNames.add(context.getString(R.string.po_36));
                provinceNames.add(context.getString(R.string.sa_37));
                provinceNames.add(context.getString(R.string.tf_38));
                provinceNames.add(context.getString(R.string.sg_40));
                provinceNames.add(context.getString(R.string.se_41));
                provinceNames.add(context.getString(R.string.so_42));
                provinceNames.add(context.getString(R.string.t_43));
                provinceNames.add(context.getString(R.string.te_44));
                provinceNames.add(context.getString(R.string.to_45));
                provinceNames.add(context.getString(R.string.v_46));
                provinceNames.add(context.getString(R.string.va_47));
                provinceNames.add(context.getString(R.string.za_49));
                provinceNames.add(context.getString(R.string.z_50));
                break;

            // All other countries fall through to an empty list, which callers get back instead of
            // null.
            default:
                break;
        }

        return provinceNames;
    }
}
