/*
 * Reads a whole asset file, opened by its path under the app's assets, into a UTF-8 String, and
 * returns null instead when opening or reading throws an IOException.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class JsonFileParser {
    public static String readJsonFromFile(Context context, String file) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(file);

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
