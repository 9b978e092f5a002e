package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;

/**
 * The success path delivers the access token as a String, and errors arrive as RefreshErrors.
 */
public interface IGetAccessTokenCallback {
    public void onSuccess(String accessToken);
    public void onError(RefreshErrors errors);
}
