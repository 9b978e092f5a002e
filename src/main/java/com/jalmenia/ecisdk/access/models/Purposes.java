/*
 * Lists four purpose names, each passed as a string equal to its constant.
 */
package com.jalmenia.ecisdk.access.models;

public enum Purposes {
    ACTIVATE_USER("ACTIVATE_USER"),
    RESET_LOGIN("RESET_LOGIN"),
    ACTIVATE_CHANGE_ADDRESS("ACTIVATE_CHANGE_ADDRESS"),
    SET_PASSWORD("SET_PASSWORD");

    Purposes(String purposes){

    }
}
