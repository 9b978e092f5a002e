/*
 * Gson deserializer that turns a JSON array of phone objects into a list of PhoneData, keeping
 * only complete entries. Each element is read field by field from the keys _id, number,
 * country_prefix, tags, type, accept_advertising and validated; an absent key leaves its setter
 * uncalled. An element is kept only if id, number, country prefix and type are set and tags is
 * non-empty. The two boolean flags are optional.
 */
package com.jalmenia.ecisdk.core.gson;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PhoneDataArrayDeserializer implements JsonDeserializer<ArrayList<PhoneData>> {

    @Override
    public ArrayList<PhoneData> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonArray, and the per-element getAsJsonObject, throw IllegalStateException for any
        // other JSON kind; that exception is not caught here.
        JsonArray jsonArray = json.getAsJsonArray();
        ArrayList<PhoneData> customerPhones = new ArrayList<>();


        for (JsonElement customerPhonesJsonElement : jsonArray) {
            JsonObject customerPhonesJsonObject = customerPhonesJsonElement.getAsJsonObject();
            // The try sits inside the loop, so an InvalidParameterException drops only the current
            // element and the remaining elements are still read.
            try {
                PhoneData phoneData = new PhoneData();
                // The key here is _id, unlike the id key of the single-phone deserializer. The
                // null check only covers an absent key; a key holding JSON null yields a JsonNull
                // element.
                JsonElement mIdJsonElement = customerPhonesJsonObject.get("_id");
                if (mIdJsonElement != null) {
                    phoneData.setId(mIdJsonElement.getAsString());
                }
                JsonElement mNumberJsonElement = customerPhonesJsonObject.get("number");
                if (mNumberJsonElement != null) {
                    phoneData.setNumber(mNumberJsonElement.getAsString());
                }
                JsonElement mCountryPrefixJsonElement = customerPhonesJsonObject.get("country_prefix");
                if (mCountryPrefixJsonElement != null) {
                    phoneData.setCountryPrefix(mCountryPrefixJsonElement.getAsString());
                }
                JsonElement mTagsJsonElement = customerPhonesJsonObject.get("tags");
                if (mTagsJsonElement != null) {
                    JsonArray tagsJsonArray = mTagsJsonElement.getAsJsonArray();
                    ArrayList<String> tags = new ArrayList<>();
                    for (JsonElement tagsJsonElement : tagsJsonArray) {
                        tags.add(tagsJsonElement.getAsString());
                    }
                    phoneData.setTags(tags);
                }
                JsonElement mTypeJsonElement = customerPhonesJsonObject.get("type");
                if (mTypeJsonElement != null) {
                    phoneData.setType(PhoneType.fromString(mTypeJsonElement.getAsString()));
                }
                JsonElement mAcceptAdvertisingJsonElement = customerPhonesJsonObject.get("accept_advertising");
                if (mAcceptAdvertisingJsonElement != null) {
                    phoneData.setAcceptAdvertising(mAcceptAdvertisingJsonElement.getAsBoolean());
                }
                JsonElement mValidatedJsonElement = customerPhonesJsonObject.get("validated");
                if (mValidatedJsonElement != null) {
                    phoneData.setValidated(mValidatedJsonElement.getAsBoolean());
                }
                // For example, an element with _id, number, country_prefix and type present but
                // "tags":[] is left out, though the single-phone deserializer accepts empty tags.
                if (phoneData.getId() != null
                        && phoneData.getNumber() != null
                        && phoneData.getCountryPrefix() != null
                        && phoneData.getTags() != null
                        && !phoneData.getTags().isEmpty()
                        && phoneData.getType() != null) {
                    customerPhones.add(phoneData);
                }
            } catch (InvalidParameterException ipe) {
                ipe.printStackTrace();
            }
        }

        // Returns an empty list, not null, when the array is empty or no element qualifies.
        return customerPhones;
    }


}
