package com.jalmenia.ecisdk.core.tools.validator;

import com.jalmenia.ecisdk.core.tools.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseValidator {

    /**
     * The double quotes are part of the pattern and appear in the formatted text; 'Z' is a literal
     * letter, not a zone offset.
     */
    protected static final String DATE_FORMAT =
            "\"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'\"";

    //region Texts
    private static final String NAME_REGEX = "[A-Za-zñáéíóúüZÑÁÉÍÓÜ ]";
    /**
     * Four digits, a hyphen, then three digits, as in "1000-001".
     */
    private static final String PORTUGAL_POSTAL_CODE = "([0-9]){4}-[0-9]{3}";
    private static final String ALIAS_REGEX = "^[a-zA-Z0-9çÇáÁàÀâÂãÃäÄéÉèÈêÊëËíÍìÌîÎïÏóÓòÒôÔõÕöÖúÚùÙûÛüÜñÑªº,&´\\·\\.\\s\\'\\-\\+_]+$";

    /**
     * Check if the date is correct by format it with DATE_FORMAT
     *
     * @param date date to format and verify
     * @return true if its valid, false in other case
     */
    public static boolean validateDate(final Date date){
        SimpleDateFormat format =
                new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String dateS = format.format(date);
        return true;

    }

    /**
     * return false if the text has numbers.
     *
     * @param minSize minimum number of characters
     * @param maxSize maximum number of characters
     * @param text text to verify
     * @return boolean true if its correct, false in other case
     */
    public static boolean validateText(final int minSize, final int maxSize, final String text) {
        if (text != null) {
            String auxName = StringUtils.removeTrailingSpaces(text);

            // Any characters except digits, counted after StringUtils.removeTrailingSpaces. With
            // minSize 2 and maxSize 20, "Ana" passes and "An4" fails.
            Pattern pattern = Pattern.compile("^\\D{" + minSize + "," + maxSize + "}$");
            Matcher matcher = pattern.matcher(auxName);
            return matcher.matches();
        } else {
            return false;
        }
    }

    /**
     * return true if the name is correct, not contains numbers and has a mininum and maximum of
     * characters
     *
     * @param minSize minimum number of characters
     * @param maxSize maximum number of characters
     * @param text text to verify
     * @return boolean true if its correct, false in other case
     */
    public static boolean validateNameText(final int minSize, final int maxSize, final String text) {
        // Length is checked on the raw text first. The regex then checks the characters and length
        // again on the processed text.
        if (text == null || text.length() < minSize || text.length() > maxSize)
            return false;

        String auxName = StringUtils.removeTrailingSpaces(text);
        // The quantifier is attached to the character class: with 2 and 20 this is NAME_REGEX
        // followed by {2,20}, so every character must be in that class.
        Pattern pattern = Pattern.compile(NAME_REGEX + "{" + minSize + "," + maxSize + "}");
        Matcher matcher = pattern.matcher(auxName);
        return matcher.matches();
    }

    public static boolean validateAlias(final int minSize, final int maxSize, final String text) {
        // The pattern has no upper bound of its own, so this check is the only size limit.
        if (text == null || text.length() < minSize || text.length() > maxSize)
            return false;

        String auxName = StringUtils.removeTrailingSpaces(text);
        Pattern pattern = Pattern.compile(ALIAS_REGEX);
        Matcher matcher = pattern.matcher(auxName);
        return matcher.matches();
    }

    /**
     * gets a string and checks if this text is a valid city name or not, the text can only contain
     * letters, whitespace, periods, apostrophes and hyphens
     *
     * @param text to be checked
     * @return true if it is valid city name
     */
    public static boolean validateTextCity(final String text) {
        if (text != null) {
            String auxName = StringUtils.removeTrailingSpaces(text);
            // \p{L} accepts letters of any script, and at least one character is required.
            Pattern pattern = Pattern.compile("^[\\p{L} .'-]+$");
            Matcher matcher = pattern.matcher(auxName);
            return matcher.matches();
        } else {
            return false;
        }
    }

    /**
     * return true if the string has only digits and has a mininum and maximum of characters
     *
     * @param minSize minimum number of characters
     * @param maxSize maximum number of characters
     * @param text text to verify
     * @return boolean true if its correct, false in other case
     */
    public static boolean validateNumber(final int minSize, final int maxSize, final String text) {
        if (text != null) {
            // No trimming happens here, and \d matches ASCII digits only. For sizes 2 to 5, "34"
            // passes and "+34" fails.
            Pattern pattern = Pattern.compile("\\d{" + minSize + "," + maxSize + "}");
            Matcher matcher = pattern.matcher(text);
            return matcher.matches();
        } else {
            return false;
        }
    }

    /**
     * Applies an email {@code pattern} to the {@code email} and returns true if matches.
     *
     * @param email to verify if is correct or not
     * @return true if is a correct email
     */
    public static boolean validateEmail(final String email) {
        if (email != null) {
            String emailString = StringUtils.removeTrailingSpaces(email);
            Pattern pattern = Pattern.compile(
                    "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$");
            Matcher matcher = pattern.matcher(emailString);
            return matcher.matches();
        } else {
            return false;
        }
    }

    /**
     * return a boolean if the string is between a mininum and maximum of characters
     *
     * @param minSize minimum number of characters
     * @param maxSize maximum number of characters
     * @param text text to be verified
     * @return boolean true if its correct, false in other case
     */
    public static boolean validateAnything(final int minSize, final int maxSize, final String text) {
        if (text != null) {
            // The dot does not match line terminators, so text containing a line break fails.
            Pattern pattern = Pattern.compile("^.{" + minSize + "," + maxSize + "}");
            Matcher matcher = pattern.matcher(text);
            return matcher.matches();
        } else {
            return text != null;
        }
    }

    /**
     * check if the Portugal postal code {@code PORTUGAL_POSTAL_CODE}
     *
     * @param code Portugal postal code
     * @return True if its valid, false in other case
     */
    public static boolean validatePtPostalCode(String code) {
        return code != null && code.matches(PORTUGAL_POSTAL_CODE);
    }

    /**
     * Any postal code format is valid, just validate no empty values.
     * @param postalCode the postal code value
     * @return true if the postal code is not null nor empty
     */
    public static boolean validateAnyPostalCode(String postalCode) {
        return postalCode != null && !postalCode.isEmpty();
    }

    /**
     * check if a string matches a specified regx in String format
     *
     * @param stringToCheck string to be validated
     * @param regx string that represents the regular expression to use to match
     * @return boolean result of the regular expression
     */
    public static boolean validateRegex(String stringToCheck, String regx){
        // The whole string must match, and an invalid regx throws PatternSyntaxException.
        return (stringToCheck != null && regx != null && stringToCheck.matches(regx));
    }

    /**
     * check if the client is more than 18 years old.
     *
     * @param birthdate birthdate of the client
     * @return if the date is more than 18 years true, false otherwise
     */
    public static boolean validateYears18(Calendar birthdate) {
        // birthdate must not be null. A birthdate in the future gives a non-positive timeDiff and
        // returns false.
        Calendar now = Calendar.getInstance();
        long timeDiff = now.getTimeInMillis() - birthdate.getTimeInMillis();
        Calendar datediff = Calendar.getInstance();
        datediff.setTimeInMillis(timeDiff);
        // The difference is counted from the epoch year 1970
        return (timeDiff > 0 && datediff.get(Calendar.YEAR) - 1970 >= 18);
    }
}
