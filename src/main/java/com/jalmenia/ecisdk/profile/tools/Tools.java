package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.TelephoneTags;

import java.util.ArrayList;

/**
 * Helpers shared by the profile data sources.
 */
public class Tools {

    /**
     * Keeps the phones the customer still has. Null entries (PhoneDataDeserializer returns null for
     * an incomplete phone) and phones tagged "mya_deleted" are dropped.
     *
     * @param phoneDatas phones as the service sent them; may be null
     * @return a new list, never null; the given list is not changed
     */
    public static ArrayList<PhoneData> filterPhones(ArrayList<PhoneData> phoneDatas) {
        ArrayList<PhoneData> filteredPhones = new ArrayList<>();
        if (phoneDatas != null) {
            for (PhoneData phoneData : phoneDatas) {
                if (phoneData != null && !isDeleted(phoneData)) {
                    filteredPhones.add(phoneData);
                }
            }
        }
        return filteredPhones;
    }

    private static boolean isDeleted(PhoneData phoneData) {
        return phoneData.getTags() != null && phoneData.getTags().contains(TelephoneTags.MYA_DELETED.getValue());
    }
}
