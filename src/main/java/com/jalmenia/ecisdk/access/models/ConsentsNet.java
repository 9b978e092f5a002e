package com.jalmenia.ecisdk.access.models;

/**
 * Clase que modela los consentimientos
 *
 */
public class ConsentsNet {
}
