/*
 * Serves fixed responses for login, refresh and registration by reading JSON files through
 * JsonFileParser and parsing them with Gson, calling the callback synchronously on the caller's
 * thread. Unlike the cloud version it stores no auth state, and it calls only onSuccess. The
 * remaining operations have empty bodies and invoke no callback.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.app.Activity;
import android.content.Context;

import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.mappers.LoginNetMapper;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.tools.JsonFileParser;
import com.google.gson.Gson;

public class LocalAccessDataSourceImpl implements IAccessDataSource {

    private Context context;

    /**
     * Used by both login and refresh, so this one file has to parse as a LoginNet and as a
     * RefreshResponse.
     */
    private static final String LOGIN_TOKEN_RESPONSE_JSON = "login.json";

    private static final String REGISTER_RESPONSE_JSON = "register.json";

    public LocalAccessDataSourceImpl(Context context) {
        this.context = context;
    }

    /**
     * The request and Activity are ignored, so every call returns the same mapped file contents.
     * Unlike the cloud path, a null result from the mapper is passed straight to onSuccess.
     */
    @Override
    public void login(final LoginRequest loginRequest, final ILoginCallback loginCallback, Activity activity) {

        String loginTokenResponse = JsonFileParser.readJsonFromFile(context, LOGIN_TOKEN_RESPONSE_JSON);
        final LoginNet loginNet = new Gson().fromJson(loginTokenResponse, LoginNet.class);

        loginCallback.onSuccess(LoginNetMapper.loginNetToDomain(loginNet));

    }


    @Override
    public void refreshToken(RefreshRequest refreshRequest, IRefreshCallback refreshCallback) {
        // Reuses the login file parsed as RefreshResponse; fields that Gson cannot match keep
        // their default values.
        String loginTokenResponse = JsonFileParser.readJsonFromFile(context, LOGIN_TOKEN_RESPONSE_JSON);
        final RefreshResponse response = new Gson().fromJson(loginTokenResponse, RefreshResponse.class);

        refreshCallback.onSuccess(response);
    }

    @Override
    public void registerUser(InnerRegisterRequest registerRequest, IRegisterCallback registerResponseCallback) {
        // Returns the fixed registration response without the sub bookkeeping that the cloud
        // version does.
        String registerResponse = JsonFileParser.readJsonFromFile(context, REGISTER_RESPONSE_JSON);
        RegisterNet registerNet = new Gson().fromJson(registerResponse, RegisterNet.class);
        registerResponseCallback.onSuccess(registerNet);
    }

    /**
     * Empty body: the callback is never invoked, so a caller waiting on it gets no result.
     */
    @Override
    public void updateConsents(InnerConsentsRequest innerConsentsRequest, ISendConsentsCallback sendConsentsCallback) {
    }

    @Override
    public void clear() {
    }

    /**
     * Empty body: no request is made and the callback is not called.
     */
    @Override
    public void rememberPassword(String email, IRememberPasswordResponseCallback rememberPasswordResponseCallback) {
    }

    @Override
    public void resendEmailActivation(String email, Purposes purpose, IResendEmailActivationCallback resendEmailActivationCallback) {

    }

}
