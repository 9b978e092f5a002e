/*
 * Gson adapter for IdType whose write emits nothing and whose read returns null without consuming
 * any token.
 */
package com.jalmenia.ecisdk.core.gson;

import com.jalmenia.ecisdk.core.models.IdType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IdTypeTypeAdapter extends TypeAdapter<IdType> {

    @Override
    public void write(JsonWriter out, IdType value) throws IOException {

    }

    @Override
    public IdType read(JsonReader in) throws IOException {
        return null;
    }
}
