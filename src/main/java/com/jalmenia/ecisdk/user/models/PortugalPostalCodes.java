package com.jalmenia.ecisdk.user.models;

import android.content.Context;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.PortugalPostalCode;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the Portuguese district of a postal code. The table is the raw resource
 * portugal_postal_codes: ranges of the 4-digit part (CP4) per district, each written as
 * {"first": first digit, "start": next three digits of the first CP4, "finish": next three
 * digits of the last CP4, "district": district code}. District codes are the two-digit codes of
 * the public postal data (01 Aveiro ... 18 Viseu, 31-32 Madeira, 41-49 Azores);
 * PortugalPostalCode.districtToString names them through the string code_prefix + code.
 */
public class PortugalPostalCodes {

    /**
     * "NNNN-NNN" (the hyphen may be left out) or the bare CP4 "NNNN"; surrounding spaces are
     * ignored. Group 1 is the CP4.
     */
    private static final Pattern ZIP_CODE_PATTERN = Pattern.compile("^(\\d{4})(?:-?\\d{3})?$");

    private static PortugalPostalCodes instance;

    private final List<PortugalPostalCode> postalCodes;

    /**
     * The table is read once, on the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static synchronized PortugalPostalCodes getInstance(Context context) {
        if (instance == null) {
            instance = new PortugalPostalCodes(context);
        }
        return instance;
    }

    private PortugalPostalCodes(Context context) {
        postalCodes = readPostalCodes(context);
    }

    /**
     * Returns the range entry whose CP4 range holds the code, or null when the text is not a
     * Portuguese postal code or no district has it.
     */
    public PortugalPostalCode getPostalCodeFromZipCode(String zipCode) {
        if (zipCode == null) {
            return null;
        }
        Matcher matcher = ZIP_CODE_PATTERN.matcher(zipCode.trim());
        if (!matcher.matches()) {
            return null;
        }
        String cp4 = matcher.group(1);
        for (PortugalPostalCode postalCode : postalCodes) {
            if (postalCode.compareTo(cp4) == 0) {
                return postalCode;
            }
        }
        return null;
    }

    private static List<PortugalPostalCode> readPostalCodes(Context context) {
        InputStream inputStream = context.getResources().openRawResource(R.raw.portugal_postal_codes);
        try {
            Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            PortugalPostalCode[] codes = new Gson().fromJson(reader, PortugalPostalCode[].class);
            return codes != null ? Arrays.asList(codes) : new ArrayList<PortugalPostalCode>();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
