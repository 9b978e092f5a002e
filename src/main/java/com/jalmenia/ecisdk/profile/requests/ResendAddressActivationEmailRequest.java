/*
 * Request that pairs an email with an address id, sent as "email" and "id". The constructor stores
 * both exactly as given without any check. setEmail accepts a new email only when
 * Validator.isValidEmail approves it.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

public class ResendAddressActivationEmailRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String addressId;

    public ResendAddressActivationEmailRequest(String email,
                                               String addressId) {
        this.email = email;
        this.addressId = addressId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) throws InvalidParameterException {
        // On rejection, the previous email stays and an InvalidParameterException with an empty
        // message is thrown.
        if (Validator.isValidEmail(email)) {
            this.email = email;
        } else {
            throw new InvalidParameterException("");
        }
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

}
