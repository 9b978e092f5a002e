/*
 * Checked exception, with or without a message, that both phone deserializers catch and print.
 */
package com.jalmenia.ecisdk.core.exceptions;

public class InvalidParameterException extends Exception {
    public InvalidParameterException() {
        super();
    }

    public InvalidParameterException(String detailMessage) {
        super(detailMessage);
    }
}
