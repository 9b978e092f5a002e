package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utils to manage android raw files
 */
public class FileUtils {

    /**
     * Reads a raw file into a String, or returns an empty String if it can't be read.
     */
    public static String readFromRawFile(Context context, int id){
        String text = "";
        try {
            InputStream inputStream = context.getResources().openRawResource(id);
            // Sizes the buffer from available() and decodes with the platform default charset. An
            // IOException yields the empty string.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return text;
    }
}
