/*
 * Reads a confirmation reply's message; with no constructor or setter, only reflective
 * deserialization fills it.
 */
package com.jalmenia.ecisdk.access.responses;

public class ConfirmResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
