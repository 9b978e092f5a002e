/*
 * Gson TypeAdapter for CreatePaymentMethodRequestIntern, the hook Gson calls to stream that type
 * out through write and back in through read once it is registered with Gson.
 */
package com.jalmenia.ecisdk.profile.gson;

import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CreatePaymentMethodRequestInternAdapter extends TypeAdapter<CreatePaymentMethodRequestIntern> {
    @Override
    public void write(JsonWriter out, CreatePaymentMethodRequestIntern value) throws IOException {

    }

    @Override
    public CreatePaymentMethodRequestIntern read(JsonReader in) throws IOException {
        return null;
    }
}
