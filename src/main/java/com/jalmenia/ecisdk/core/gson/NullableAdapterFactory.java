/*
 * Gson factory that, for classes with at least one @JsonNullable field, writes explicit nulls only
 * for those fields. It sorts the class's declared fields by JSON name into nullable and
 * non-nullable lists, then wraps the next adapter in the chain. Writing goes through a JSON tree
 * whose null members are kept or removed according to those lists. Reading is passed straight to
 * the delegate.
 */
package com.jalmenia.ecisdk.core.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NullableAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final List<String> nonNullableFieldNames = new ArrayList<>();
        final List<String> nullableFieldNames = new ArrayList<>();
        // Only fields declared on the raw class itself are scanned, not inherited ones. Names come
        // from @SerializedName when present, so they match the tree's member names.
        Field[] fields = typeToken.getRawType().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(JsonNullable.class)) {
                if (field.getAnnotation(SerializedName.class) != null) {
                    nullableFieldNames.add(field.getAnnotation(SerializedName.class).value());
                } else {
                    nullableFieldNames.add(field.getName());
                }
            } else {
                if (field.getAnnotation(SerializedName.class) != null) {
                    nonNullableFieldNames.add(field.getAnnotation(SerializedName.class).value());
                } else {
                    nonNullableFieldNames.add(field.getName());
                }
            }
        }

        // Returning null lets Gson fall through to the next factory, so classes without the
        // annotation are untouched.
        if (nullableFieldNames.size() == 0) return null;

        // getDelegateAdapter skips this factory, so the wrapper does not find itself.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, typeToken);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                JsonElement tree = delegateAdapter.toJsonTree(value);
                // Non-object trees, such as JsonNull for a null value, are written unchanged.
                if (!tree.isJsonObject()) {
                    elementAdapter.write(out, tree);
                    return;
                }
                JsonObject obj = tree.getAsJsonObject();
                // For example, a tree {"name":null,"gender":null} where only gender is annotated
                // becomes {"gender":null}.
                for (String fieldName : nonNullableFieldNames) {
                    if (obj.has(fieldName) && (obj.get(fieldName) instanceof JsonNull)) {
                        obj.remove(fieldName);
                    }
                }
                // This lets the JsonNull values left on the nullable fields be written. The writer's
                // previous setting is restored afterwards.
                boolean previousSerializeNulls = out.getSerializeNulls();
                out.setSerializeNulls(true);
                try {
                    elementAdapter.write(out, obj);
                } finally {
                    out.setSerializeNulls(previousSerializeNulls);
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                T value = delegateAdapter.read(in);
                return value;
            }
        };
    }
}
