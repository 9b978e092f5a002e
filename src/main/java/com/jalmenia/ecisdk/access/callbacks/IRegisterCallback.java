package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.responses.RegisterNet;

/**
 * Registration delivers the RegisterNet user on success and RegisterErrors on failure.
 */
public interface IRegisterCallback {
    void onSuccess(RegisterNet user);
    void onFailure(RegisterErrors errors);
}
