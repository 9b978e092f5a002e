/*
 * Lists the three app origins that SDK code can tell apart.
 */
package com.jalmenia.ecisdk.core.models;

public enum  SourceECI {

    APP_ECI,
    APP_HIPERCOR,
    APP_SUPERMERCADO;

}
