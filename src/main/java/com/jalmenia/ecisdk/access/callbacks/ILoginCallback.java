package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.responses.LoginResponse;

/**
 * A login delivers either a LoginResponse or LoginErrors describing the failure.
 */
public interface ILoginCallback {
    void onSuccess(LoginResponse loginResponse);

    void onFailure(LoginErrors errors);
}
