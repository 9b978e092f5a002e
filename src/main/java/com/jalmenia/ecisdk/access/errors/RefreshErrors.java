package com.jalmenia.ecisdk.access.errors;

/**
 * All possible errors relative to the {@link IAccessDataSource#refreshToken} call
 */
public enum RefreshErrors {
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
     * The refresh token introduced is not correct. This should never happen if the token came from
     * the login call, but could in the case of a token hardcoding
     */
    INVALID_REFRESH
}
