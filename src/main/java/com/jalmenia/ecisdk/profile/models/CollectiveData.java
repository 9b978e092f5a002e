package com.jalmenia.ecisdk.profile.models;

/**
 * One element of the customer's "collectives" array. The SDK keeps the list in CustomerProfileNet
 * but reads none of its values, so no field is mapped here; Gson skips the element's keys.
 */
public class CollectiveData {

    public CollectiveData() {
    }
}
