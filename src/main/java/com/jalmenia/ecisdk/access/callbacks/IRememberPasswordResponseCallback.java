package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;

/**
 * Password reminder result: success carries no data, and failure carries RememberPasswordErrors.
 */
public interface IRememberPasswordResponseCallback {
    void onSuccess();
    void onFailure(RememberPasswordErrors errors);
}
