package com.jalmenia.ecisdk.access.models;

/**
 * Clase que modela la respuesta de la llamada confirm()
 *
 */
public class ConfirmResponseNet {
}
