package com.jalmenia.ecisdk.core.tools;

import android.text.TextUtils;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.models.LocaleECI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validate functions
 */
public class Validator {

  // Invalid messages
  public static final String INVALID_NAME_ERROR_MESSAGE = "";
  public static final String INVALID_FAMILY_NAME_ERROR_MESSAGE = "";
  public static final String INVALID_PASSWORD_ERROR_MESSAGE = "";
  public static final String INVALID_PHONE_ERROR_MESSAGE = "";
  public static final String INVALID_PHONE_PREFIX_ERROR_MESSAGE = "";
  public static final String INVALID_EMAIL_ERROR_MESSAGE = "";
  public static final String INVALID_ID_NUMBER_ERROR_MESSAGE = "";

  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  // Check if date can be formatted
  public static boolean isDateValid(Date date) {
    new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date);
    return true;
  }

  // Check if name is valid
  public static boolean isValidName(String name) {
    return name != null && name.length() >= 2 && name.length() <= 14;
  }

  // Check if family_name is valid
  public static boolean isValidFamilyName(String name) {
    // The whole value must be 3 to 41 chars. A ";" splits two surnames of 2 to 14 chars each.
    // ";Lopez" checks only the second part, while "Lopez;" splits into one part.
    if (name == null || name.length() < 3 || name.length() > 41) {
        return false;
    } else {
      boolean isValid;
      String[] names = name.split(";");
      if (names.length == 2) {
        if (!TextUtils.isEmpty(names[0])) {
          isValid = isValidName(names[0]) && isValidName(names[1]);
        } else {
          isValid = isValidName(names[1]);
        }
      } else if (names.length == 1) {
        isValid = isValidName(names[0]);
      } else {
        // Three or more parts, such as "A;B;C", fail.
        isValid = false;
      }
      return isValid;
    }
  }

  // Check if password is valid
  public static boolean isValidPassword(String password) {
    return password != null && password.length() >= 6 && password.length() <= 12;
  }

  // Check if phone is valid
  public static boolean isValidPhone(String phone) {
    return phone != null && phone.length() <= 30;
  }

  // Check if phone prefix is valid
  public static boolean isValidPhonePrefix(String phonePrefix) {
    // + plus 2-5 digits
    return phonePrefix != null && phonePrefix.matches("^\\+\\d{2,5}$");
  }

  public static boolean isValidCountryCode(String countryCode) {
    return countryCode != null && countryCode.matches("^[A-Z]{2}$");
  }

  // Check if email is valid
  public static boolean isValidEmail(String email) {
    // Requires a dot in the domain and a final label of 2 to 4 letters.
    return email != null && email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
  }

  // To check id passport for eci-es
  public static boolean isValidDNI(String dni) {
    // dni must be non-null. For es, the number modulo 23 must select the trailing letter from
    // mapping. Example: 12345678 % 23 = 14, so "12345678Z" passes.
    if (ECISDK.locale.equals(LocaleECI.es)) {
      char[] mapping = {'T', 'R', 'W', 'A', 'G', 'M', 'Y', 'F', 'P', 'D', 'X', 'B', 'N', 'J', 'Z', 'S', 'Q', 'V', 'H', 'L', 'C', 'K', 'E'};
      Pattern pattern = Pattern.compile("(\\d{1,8})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])");
      boolean matchedFormat = false;
      int prefix = 0;
      // A leading X, Y or Z is dropped, and the remaining number may then have at most 7 digits.
      // The prefix enters the modulo as a leading digit 0, 1 or 2.
      if (dni.toUpperCase().startsWith("X") || dni.toUpperCase().startsWith("Y") || dni.toUpperCase().startsWith("Z")) {
        prefix = "XYZ".indexOf(dni.toUpperCase().charAt(0));
        dni = dni.substring(1);
        pattern = Pattern.compile("(\\d{1,7})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])");
      }

      Matcher matcher = pattern.matcher(dni);
      if (matcher.matches()) {
        String letter = matcher.group(2);
        String letters = new String(mapping);
        int index = prefix * 10000000 + Integer.parseInt(matcher.group(1));
        index = index % 23;
        String reference = letters.substring(index, index + 1);
        matchedFormat = reference.equalsIgnoreCase(letter);
      }
      return matchedFormat;
    } else {
      // Other locales accept exactly nine digits.
      return Pattern.compile("\\d{9}").matcher(dni).matches();
    }
  }
}
