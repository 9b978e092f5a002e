package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;

/**
 * A token refresh delivers either a RefreshResponse or RefreshErrors on failure.
 */
public interface IRefreshCallback {
    void onSuccess(RefreshResponse refreshResponse);
    void onFailure(RefreshErrors errors);
}
