/*
 * Holds the caller's parameters for updating a saved payment method: identifier, alias and two
 * flags, all fixed at construction because there are no setters.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class UpdatePaymentMethodRequest {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("alias")
    private String alias;

    /**
     * The flags are written as JSON booleans under the camelCase keys "isMain" and "isOneClick",
     * not turned into tag strings.
     */
    @SerializedName("isMain")
    private boolean isMain;

    @SerializedName("isOneClick")
    private boolean isOneClick;

    public UpdatePaymentMethodRequest(String identifier, String alias, boolean isMain, boolean isOneClick) {
        this.identifier = identifier;
        this.alias = alias;
        this.isMain = isMain;
        this.isOneClick = isOneClick;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isMain() {
        return isMain;
    }

    public boolean isOneClick() {
        return isOneClick;
    }
}
