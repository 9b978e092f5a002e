package com.jalmenia.ecisdk.access.errors;

/**
 * All possible errors relative to the {@link IAccessDataSource#registerUser} call
 */
public enum RegisterErrors {
    /**
     * The request got a successful response but is still pending of an email validation to complete
     * the process of registration.
     */
    REGISTER_PENDING_VALIDATION,
    /**
     * The params used to request the call are not well formed. Please check if the provided data
     * inputted by the user is correct before requesting.
     */
    WRONG_PARAMETERS,
    /**
     * The email has already been registered in the ECI Account, so you can't use it as a new email
     * account. Please log in, or ask the user for another email.
     */
    ALREADY_REGISTERED,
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
     * Declared last with ordinal 5, so inserting constants above it shifts its ordinal() and
     * values() position. The same name in the other error enums is a different type.
     */
    INVALID_TOKEN
}
