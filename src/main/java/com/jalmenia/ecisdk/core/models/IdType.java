/*
 * Identity-document types with their wire codes. getIdType maps received text to a constant, and
 * toString(Context) looks up a localized label by a resource name built at runtime.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;

public enum IdType implements ICustomSpinnerAdapterItemListener
{
    DNI("DNI"), NIE("NIE"), PASSPORT("PASSPORT"), BI("BI"), CIF("CIF"), OTHER("OTHER");
    
    private String idType;
    
    IdType(final String idType)
    {
        this.idType = idType;
    }
    
    public static IdType getIdType(String idTypeString)
    {
        // Matching is exact and case-sensitive: "dni" or any unknown code gives OTHER. A null
        // argument throws, because a string switch dereferences it.
        switch (idTypeString)
        {
            case "DNI":
                return DNI;
            case "NIE":
                return NIE;
            case "PASSPORT":
                return PASSPORT;
            case "CIF":
                return CIF;
            case "BI":
                return BI;
            default:
                return OTHER;
        }
    }
    
    public String getIdType()
    {
        return idType;
    }
    
    @Override
    public String toString(final Context context)
    {
        final Resources resources = context.getResources();
        String resource = "";
        try
        {
            // The name is id_ plus the lower-case constant name plus _ plus the current
            // ECISDK.locale; for example, DNI with es gives id_dni_es. A missing resource yields
            // id 0, whose lookup throws, so the catch returns null rather than an empty string.
            resource = resources.getString(resources.getIdentifier("id_" + this.name().toLowerCase() + "_" + ECISDK.locale.name(), "string", context.getPackageName()));
        }
        catch (Throwable throwable)
        {
            return null;
        }
        return resource;
    }
    
}
