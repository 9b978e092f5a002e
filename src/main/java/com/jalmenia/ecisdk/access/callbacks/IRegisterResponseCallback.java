package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.responses.RegisterResponseData;

/**
 * Delivers the registration response data, or RegisterErrors when the request fails.
 */
public interface IRegisterResponseCallback {
    void onSuccess(RegisterResponseData data);
    void onFailure(RegisterErrors errors);
}
