/*
 * Listener for fetching consents: onSuccess delivers the ConsentsResponse together with a
 * GetConsentsErrors value, and onFailure carries only the error.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;

public interface IGetConsentsCallback {
    void onSuccess(ConsentsResponse response, GetConsentsErrors error);

    void onFailure(GetConsentsErrors error);
}
