/*
 * Wraps the registration reply, where Gson maps the JSON key customer to a CustomerNet; the empty
 * constructor gives Gson a constructor to use, and the setter can replace the wrapped data.
 */
package com.jalmenia.ecisdk.access.responses;

import com.jalmenia.ecisdk.access.models.CustomerNet;
import com.google.gson.annotations.SerializedName;

public class RegisterNet {
    @SerializedName("customer")
    private CustomerNet mCustomerData;

    public RegisterNet(CustomerNet customerData) {
        this.mCustomerData = customerData;
    }

    public RegisterNet() {

    }

    public CustomerNet getCustomerData() {
        return mCustomerData;
    }

    public void setCustomerData(CustomerNet customerData) {
        this.mCustomerData = customerData;
    }
}
