/*
 * Declares the access operations that both the cloud and the local data source implement, each
 * reporting its outcome through a callback rather than a return value. AccessDataSourceFactory
 * hands callers this type, so calling code does not depend on which implementation runs.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.app.Activity;

import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;

public interface IAccessDataSource {

    /**
     * The cloud version needs the Activity to display a bot-protection challenge; the local
     * version ignores it.
     */
    void login(final LoginRequest loginRequest, final ILoginCallback loginCallback, Activity activity);

    void refreshToken(RefreshRequest refreshRequest, IRefreshCallback refreshCallback);

    void registerUser(InnerRegisterRequest registerRequest, IRegisterCallback registerResponseCallback);

    void updateConsents(InnerConsentsRequest consentsRequest, ISendConsentsCallback sendConsentsCallback);

    /**
     * Clears session data held by the implementing source; what exactly is cleared depends on that
     * implementation.
     */
    void clear();

    void rememberPassword(String email, IRememberPasswordResponseCallback rememberPasswordResponseCallback);

    /**
     * The purpose selects the kind of email and, in the cloud version, whether link parameters are
     * attached.
     */
    void resendEmailActivation(String email, Purposes purpose, IResendEmailActivationCallback resendEmailActivationCallback);
}
