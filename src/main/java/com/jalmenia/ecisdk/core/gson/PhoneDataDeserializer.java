/*
 * Gson deserializer for one phone object, returning a filled PhoneData or null. It requires the
 * keys id, number, country_prefix and type. tags is optional and becomes an empty list when
 * absent, and the two boolean flags are set only when present.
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

public class PhoneDataDeserializer implements JsonDeserializer<PhoneData> {

    @Override
    public PhoneData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject customerJsonObject = json.getAsJsonObject();
        try {
            // Reads the key id, whereas the array deserializer reads _id.
            JsonElement mIdJsonElement = customerJsonObject.get("id");
            JsonElement mNumberJsonElement = customerJsonObject.get("number");
            JsonElement mCountryPrefixJsonElement = customerJsonObject.get("country_prefix");
            JsonElement mTagsJsonElement = customerJsonObject.get("tags");
            // Only forces the type check: getAsJsonArray throws IllegalStateException here when
            // tags is not an array, before any other validation. The size itself is discarded.
            if (mTagsJsonElement != null) {
                mTagsJsonElement.getAsJsonArray().size();
            }
            JsonElement mTypeJsonElement = customerJsonObject.get("type");
            JsonElement mAcceptAdvertisingJsonElement = customerJsonObject.get("accept_advertising");
            JsonElement mValidatedJsonElement = customerJsonObject.get("validated");
            // This is a presence check only. For example, an object lacking country_prefix returns
            // null rather than a partial PhoneData.
            if (mIdJsonElement != null
                    && mNumberJsonElement != null
                    && mCountryPrefixJsonElement != null
                    && mTypeJsonElement != null) {
                PhoneData phoneData = new PhoneData();
                phoneData.setId(mIdJsonElement.getAsString());
                phoneData.setNumber(mNumberJsonElement.getAsString());
                phoneData.setCountryPrefix(mCountryPrefixJsonElement.getAsString());
                // Missing tags become an empty array, so the loop adds nothing and an empty list
                // is set.
                JsonArray tagsJsonArray = mTagsJsonElement != null ? mTagsJsonElement.getAsJsonArray() : new JsonArray();
                ArrayList<String> tags = new ArrayList<>();
                for (JsonElement tagsJsonElement : tagsJsonArray) {
                    tags.add(tagsJsonElement.getAsString());
                }
                phoneData.setTags(tags);
                phoneData.setType(PhoneType.fromString(mTypeJsonElement.getAsString()));
                if (mAcceptAdvertisingJsonElement != null) {
                    phoneData.setAcceptAdvertising(mAcceptAdvertisingJsonElement.getAsBoolean());
                }
                if (mValidatedJsonElement != null) {
                    phoneData.setValidated(mValidatedJsonElement.getAsBoolean());
                }
                return phoneData;
            }
        } catch (InvalidParameterException ipe) {
            // An InvalidParameterException raised inside the try is printed, and the method then
            // returns null.
            ipe.printStackTrace();
        }
        return null;
    }

}
