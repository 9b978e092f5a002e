/*
 * Response body whose result array Gson reads into a list of PhoneData.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhonesResponseNet {

    @SerializedName("result")
    public ArrayList<PhoneData> result;
}
