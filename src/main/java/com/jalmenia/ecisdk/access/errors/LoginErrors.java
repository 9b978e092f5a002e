package com.jalmenia.ecisdk.access.errors;

/**
 * All possible errors relative to the {@link IAccessDataSource#login} call
 */
public enum LoginErrors {
    /**
     * The email and/or password introduced are not correct and registered in the ECI account.
     * Please check for possible errors in the fields.
     */
    INCORRECT_LOGIN,
    /**
     * The email is not validated and we can't let the user login, even more if login is successful.
     * See {@link ResendEmailValidationErrors} on how to request a new email validation.
     */
    EMAIL_NOT_VALIDATED,
    /**
     * The server has reported that something went wrong servicing the request. The request was a
     * well formed request with correct parameters, but the server still reports a problem.
     */
    RESPONSE_PROBLEM,
    /**
     * The connection to the internet has been lost.
     */
    NO_INTERNET_CONNECTION,
    /**
     * The same name is declared in RegisterErrors, RememberPasswordErrors and
     * ResendEmailValidationErrors, but each is a separate type. It is declared last, so its
     * ordinal is 4.
     */
    INVALID_TOKEN
}
