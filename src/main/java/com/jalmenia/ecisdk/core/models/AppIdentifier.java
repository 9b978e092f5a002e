package com.jalmenia.ecisdk.core.models;

/**
 * An enum with values to know in which part of the SDK we are.
 *
 */

public enum AppIdentifier {
    eciEs,
    eciPt,
    hiperEs;


}
