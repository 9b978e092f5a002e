/*
 * Registers no response codes; its overrides return the no-connection value and RESPONSE_PROBLEMS
 * as the response-problem value of DeletePhoneErrors.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class DeletePhoneErrorCodes extends BaseErrorCodes<DeletePhoneErrors> {

    @Override
    public DeletePhoneErrors getNoConnectionError() {
        return DeletePhoneErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public DeletePhoneErrors getResponseError() {
        return DeletePhoneErrors.RESPONSE_PROBLEMS;
    }

}
