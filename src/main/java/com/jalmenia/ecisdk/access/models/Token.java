/*
 * Carries a single purpose string under the JSON key purpose.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("purpose")
    public String purpose;

}
