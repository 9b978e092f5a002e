/*
 * Builds AuthStateNative token state from server responses. fromLoginNet creates a fresh state
 * from a login result plus a guid supplied by the caller. fromRefreshResponse instead overwrites
 * the token fields of the state currently held by AuthStateManagerNative. Both multiply the
 * expires-in value by 1000, so 3600 becomes 3600000.
 */
package com.jalmenia.ecisdk.access.models.mappers;

import android.content.Context;

import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.core.models.AuthStateNative;

public class AuthStateNativeMapper {

    public  static AuthStateNative fromLoginNet(LoginNet loginNet, String guid){
        return new AuthStateNative(loginNet.getAccessToken(),
                                   loginNet.getExpiresIn()*1000,
                                   loginNet.getTokenType(),
                                   loginNet.getIdToken(),
                                   loginNet.getScope(),
                                   loginNet.getRefreshToken(),
                                   guid);

    }

    /**
     * Returns the manager's current state object after setting its token fields in place. Fields
     * not touched here, such as the guid, keep their earlier values. It relies on
     * getCurrentAuthState returning a non-null state.
     */
    public  static AuthStateNative fromRefreshResponse(Context context, RefreshResponse refreshResponse){

        AuthStateNative authStateNative = AuthStateManagerNative.getInstance(context).getCurrentAuthState();
        authStateNative.setAccessToken(refreshResponse.getAccessToken());
        authStateNative.setExpiresIn(refreshResponse.getExpiresIn()*1000);
        authStateNative.setTokenType(refreshResponse.getTokenType());
        authStateNative.setIdToken(refreshResponse.getIdToken());
        authStateNative.setScope(refreshResponse.getScope());
        authStateNative.setRefreshToken(refreshResponse.getRefreshToken());
        return authStateNative;
    }
}
