/*
 * Postal-code range record bound to the JSON fields first, start, finish and district. compareTo
 * tells whether a numeric code falls inside the range, and districtToString turns the district
 * code into a label from string resources.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.R;
import com.google.gson.annotations.SerializedName;

public class PortugalPostalCode implements Comparable<String>
{
    
    @SerializedName("first")
    private String first;
    @SerializedName("start")
    private String start;
    @SerializedName("finish")
    private String finish;
    @SerializedName("district")
    private String district;
    
    public String getFirst()
    {
        return first;
    }
    
    public void setFirst(String first)
    {
        this.first = first;
    }
    
    public String getStart()
    {
        return start;
    }
    
    public void setStart(String start)
    {
        this.start = start;
    }
    
    public String getFinish()
    {
        return finish;
    }
    
    public void setFinish(String finish)
    {
        this.finish = finish;
    }
    
    public String getDistrict()
    {
        return district;
    }
    
    public void setDistrict(String district)
    {
        this.district = district;
    }
    
    @Override
    public int compareTo(final String another)
    {
        // Both bounds get first prepended and are parsed as int, so the argument must use the same
        // concatenated form. Example: first 1000, start 001 and finish 099 give the inclusive
        // range 1000001..1000099. Against that range, 1000050 returns 0, 999999 returns 1 (range
        // above) and 1000200 returns -1 (range below). Non-numeric parts, null fields or values
        // above Integer.MAX_VALUE throw NumberFormatException.
        String start = first + this.start;
        String finish = first + this.finish;
        int bStart = Integer.valueOf(start).compareTo(Integer.valueOf(another));
        int bFinish = Integer.valueOf(finish).compareTo(Integer.valueOf(another));
        return (bStart <= 0 && bFinish >= 0) ? 0 : bStart < 0 ? bStart : bFinish;
    }
    
    public String districtToString(final Context context)
    {
        final Resources resources = context.getResources();
        final String code_prefix = resources.getString(R.string.code_prefix);
        String finalName = "";
        // getIdentifier returns 0 when no resource has that name, so an unknown district yields an
        // empty string instead of throwing.
        if (resources.getIdentifier(code_prefix + district, "string", context.getPackageName()) > 0)
        {
            finalName = resources.getString(resources.getIdentifier(code_prefix + district, "string", context.getPackageName()));
        }
        return finalName;
    }
}
