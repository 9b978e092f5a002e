package com.jalmenia.ecisdk.access.errors;

/**
 * All possible errors relative to the {@link IAccessDataSource#resendEmailActivation} call
 */
public enum ResendEmailValidationErrors {
    /**
     * The params used to request the call are not well formed. Please check if the provided data
     * inputted by the user is correct before requesting.
     */
    WRONG_PARAMETERS,
    /**
     * The connection to the internet has been lost.
     */
    NO_INTERNET_CONNECTION,
    /**
     * The email introduced by the user has not been registered previously, so this call has been
     * necessarily wrong. As the user might of introduced a wrong email, ask for correct email and
     * try again.
     */
    EMAIL_NOT_EXIST,
    /**
     * The email has been blocked by the system, so no validation email can be requested right now.
     */
    EMAIL_BLOCKED,
    /**
     * Returned when an email for an already validated email address is requested.
     */
    EMAIL_ALREADY_VALIDATED,
    /**
     * The email has been blocked by a legal request, so no validation email can be requested right
     * now.
     */
    EMAIL_LEGAL_BLOCK,
    /**
     * The server has reported that something went wrong servicing the request.
     */
    RESPONSE_PROBLEMS,
    /**
     * Ordinal 7, the last constant, so inserting constants above it shifts its ordinal and
     * values() position. This enum is the value type of ResendEmailActivationErrorCodes despite
     * the differing class names.
     */
    INVALID_TOKEN
}
