/*
 * Holds a stored payment method's details and turns them into JSON through the serializer from
 * getCustomSerializer. That serializer must be registered with Gson for this type. Without it,
 * Gson falls back to the @SerializedName names on the fields, such as "identifier" and
 * "expiryDate". With it, the private fields are read directly, written under snake_case names, and
 * the main flag is written as a tag instead of a boolean. The class has no getters or setters, so
 * the constructor is the only way in and the serializer the only way out.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class CreatePaymentMethodRequestIntern {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("alias")
    private String alias;

    @SerializedName("type")
    private PaymentMethodType type;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("bin")
    private String bin;

    @SerializedName("mask")
    private String mask;

    @SerializedName("main")
    private boolean main;

    public CreatePaymentMethodRequestIntern(String identifier,
                                      String alias,
                                      PaymentMethodType type,
                                      String expiryDate,
                                            String bin,
                                            String mask,
                                      boolean main) {

        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.mask = mask;
        this.main = main;
    }

    /**
     * Each call returns a new anonymous serializer. Pass it to GsonBuilder.registerTypeAdapter for
     * this class so that it takes effect.
     */
    public static JsonSerializer<CreatePaymentMethodRequestIntern> getCustomSerializer() {
        return new JsonSerializer<CreatePaymentMethodRequestIntern>() {
            @Override
            public JsonElement serialize(CreatePaymentMethodRequestIntern src, Type typeOfSrc, JsonSerializationContext context) {
                JsonObject obj = new JsonObject();
                // The keys written here replace the field annotations. For example, identifier
                // goes out as "id" and expiryDate as "expiry_date".
                obj.addProperty("id", src.identifier);
                obj.addProperty("alias", src.alias);
                // Writes the enum's value field, not its constant name. type must be non-null, or
                // this line throws.
                obj.addProperty("type", src.type.value);
                obj.addProperty("expiry_date", src.expiryDate);
                obj.addProperty("bin", src.bin);
                obj.addProperty("mask", src.mask);
                // main=true adds "tags": "default" as a single string, not an array. main=false
                // leaves the "tags" key out entirely.
                if (src.main) {
                    obj.addProperty("tags", "default");
                }
                return obj;
            }
        };
    }

}
