package com.jalmenia.ecisdk.core.tools;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * Date text shown in the birthday field, e.g. "1985-03-27". dateToSimpleIsoString,
     * getStringDateFromPickerValues and stringToDate all use it, so their results round-trip.
     */
    private static final String SIMPLE_ISO_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Removes the whitespace at the end of the text; leading whitespace is kept. Null gives null.
     */
    public static String removeTrailingSpaces(String text) {
        if (text == null) {
            return null;
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }

    /**
     * Formats the date as yyyy-MM-dd in the default time zone.
     */
    public static String dateToSimpleIsoString(Date date) {
        return getSimpleIsoDateFormat().format(date);
    }

    /**
     * Parses yyyy-MM-dd text in the default time zone. Text that does not parse gives null.
     */
    public static Date stringToDate(String text) {
        try {
            return getSimpleIsoDateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats the values of a date picker as yyyy-MM-dd. The month is zero-based, as DatePicker
     * passes it.
     */
    public static String getStringDateFromPickerValues(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return dateToSimpleIsoString(calendar.getTime());
    }

    /**
     * Decodes Base64 text with the android.util.Base64 flags given and reads the bytes in the
     * given charset, UTF-8 when it is null. Text that is not Base64 throws
     * IllegalArgumentException.
     */
    public static String decodeBase64(String text, Charset charset, int flags) {
        byte[] decoded = Base64.decode(text, flags);
        return new String(decoded, charset != null ? charset : StandardCharsets.UTF_8);
    }

    private static SimpleDateFormat getSimpleIsoDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(SIMPLE_ISO_DATE_PATTERN, Locale.US);
        format.setLenient(false);
        return format;
    }
}
