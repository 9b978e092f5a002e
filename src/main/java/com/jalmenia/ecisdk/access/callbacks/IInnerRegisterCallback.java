package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.responses.RegisterNet;

/**
 * Same shape as IRegisterCallback: a RegisterNet on success, RegisterErrors on failure.
 */
public interface IInnerRegisterCallback {
    void onSuccess(RegisterNet user);
    void onFailure(RegisterErrors errors);
}
