package com.jalmenia.ecisdk.access.errors;

/**
 * All possible errors relative to the {@link IAccessDataSource#updateConsents} call (ISendConsents)
 */
public enum ConsentsErrors {
    /**
     * The connection to the internet has been lost.
     */
    NO_INTERNET_CONNECTION,
    /**
     * The parameter needed can't be used or is null
     */
    WRONG_PARAMS,
    /**
     * The server has reported a validation problem with the data input.
     */
    VALIDATION_ERROR,
    /**
     * The server has reported that something went wrong servicing the request. The request was a
     * well formed request with correct parameters, but the server still reports a problem.
     */
    RESPONSE_PROBLEM,
    /**
     * {@link IEciAccess#login} has never been called, so there's no information to call the
     * endpoint.
     */
    LOGIN_NOT_CALLED,
    /**
     * The consents was not asked when the session started, so this request will not be made.
     */
    CONSENTS_NOT_REQUESTED,
    /**
     * The user did not accept all mandatory consents
     */
    CONSENTS_NOT_ACCEPTED
}
