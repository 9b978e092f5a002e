package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Errors relative to the {@link IAccessDataSource#refreshToken} call. The callback called will be
 * {@link IRefreshCallback#onFailure(RefreshErrors)} and the value will be one of the
 * {@link RefreshErrors} values.
 */
public class RefreshErrorCodes extends BaseErrorCodes<RefreshErrors> {


    /**
     * Constructor
     */
    public RefreshErrorCodes() {
        // 400 is the only status mapped to a specific value here, and no success code is
        // registered, unlike the calls that add 201.
        addFailureResponseCode(400, RefreshErrors.INVALID_REFRESH);
    }

    @Override
    public RefreshErrors getNoConnectionError() {
        return RefreshErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public RefreshErrors getResponseError() {
        return RefreshErrors.RESPONSE_PROBLEM;
    }
}
