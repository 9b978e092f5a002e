package com.jalmenia.ecisdk.access.errors;

/**
 * All possible errors relative to the {@link IAccessDataSource#rememberPassword} call
 */
public enum RememberPasswordErrors {
    /**
     * The connection to the internet has been lost.
     */
    NO_INTERNET_CONNECTION,
    /**
     * The params used to request the call are not well formed. Please check if the provided data
     * inputted by the user is correct before requesting.
     */
    WRONG_PARAMETERS,
    /**
     * The email introduced by the user has not been registered previously, so this call has been
     * necessarily wrong. As the user might of introduced a wrong email, ask for correct email and
     * try again.
     */
    EMAIL_NOT_EXIST,
    /**
     * The email has been blocked by the system, so no password change can be requested right now.
     */
    EMAIL_BLOCKED,
    /**
     * The email has been blocked by a legal request, so no password change can be requested right
     * now.
     */
    EMAIL_LEGAL_BLOCK,
    /**
     * The server has reported that something went wrong servicing the request. The request was a
     * well formed request with correct parameters, but the server still reports a problem.
     */
    RESPONSE_PROBLEMS,
    /**
     * Ordinal 6, after RESPONSE_PROBLEMS, so adding constants above it shifts it.
     * RESPONSE_PROBLEMS is plural here, unlike in LoginErrors and RegisterErrors, so code handling
     * several enums must match each spelling.
     */
    INVALID_TOKEN
}
