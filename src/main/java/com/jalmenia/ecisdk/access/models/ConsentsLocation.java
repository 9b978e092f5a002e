package com.jalmenia.ecisdk.access.models;

/**
 * Clase que modela los locales posibles
 *
 */
public enum ConsentsLocation {
    /**
     * These names match the text_language strings "spa" and "por" that InnerConsentsRequest sends.
     */
    spa,
    por
}
