package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a failed call, e.g. {"errors":[{"code":"610121"}]}. BaseCloudDataSource looks
 * each code up in the call's error table.
 */
public class ErrorDetail {

    @SerializedName("errors")
    private List<Error> errors;

    /**
     * Null when the body has no "errors" key.
     */
    public List<Error> getErrors() {
        return errors;
    }
}
