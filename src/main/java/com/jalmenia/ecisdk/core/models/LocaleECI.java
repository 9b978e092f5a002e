package com.jalmenia.ecisdk.core.models;

public enum LocaleECI
{
    
    /**
     * An enum with values that correspond to the abbreviation of the country we are in.
     *      es : spain
     *      pt : portugal
     */
    es, pt;

}
