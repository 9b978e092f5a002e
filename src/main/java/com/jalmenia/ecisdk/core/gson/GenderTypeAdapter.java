/*
 * Gson adapter that maps Gender to and from its enum name, with UNDEFINED standing for JSON null
 * in both directions. A round trip turns UNDEFINED into null and back into UNDEFINED.
 */
package com.jalmenia.ecisdk.core.gson;

import com.jalmenia.ecisdk.core.models.Gender;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GenderTypeAdapter extends TypeAdapter<Gender> {
    public GenderTypeAdapter() {
    }

    @Override
    public void write(JsonWriter out, Gender gender) throws IOException {
        // A Java null is written under the writer's current null setting, so it may be dropped,
        // unlike UNDEFINED.
        if (gender == null) {
            out.nullValue();
        } else {
            switch (gender) {
                case UNDEFINED:
                    // This forces a null to be written even when the writer skips nulls.
                    // Afterwards, the earlier setting is restored.
                    boolean serializeNulls = out.getSerializeNulls();
                    out.setSerializeNulls(true);
                    out.nullValue();
                    out.setSerializeNulls(serializeNulls);
                    break;
                default:
                    out.value(gender.name());
            }
        }
    }

    @Override
    public Gender read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return Gender.UNDEFINED;
        } else {
            // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for
            // any other string.
            return Gender.valueOf(in.nextString());
        }
    }
}
