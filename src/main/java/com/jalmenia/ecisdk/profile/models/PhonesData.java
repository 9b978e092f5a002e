package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper class for telephones
 */
public class PhonesData {

    /**
     * The Java field is mPhoneDatas but the JSON key is "phones". The list is stored by reference,
     * not copied.
     */
    @SerializedName("phones")
    private ArrayList<PhoneData> mPhoneDatas;

    public PhonesData(ArrayList<PhoneData> phoneDatas) {
        setPhoneDatas(phoneDatas);
    }

    public PhonesData() {
    }

    /**
     * @return Telephones data array
     */
    public ArrayList<PhoneData> getPhoneDatas() {
        return mPhoneDatas;
    }

    /**
     * @param phoneDatas ArrayList of telephones
     */
    public void setPhoneDatas(ArrayList<PhoneData> phoneDatas) {
        mPhoneDatas = phoneDatas;
    }

}
