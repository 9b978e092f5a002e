/*
 * Turns a LoginNet into caller-facing data by decoding its id token with LoginIdTokenMapper.
 * loginNetToDomain builds a SUCCESS LoginResponse from the access token and the decoded claims.
 * getSubFromNet returns only the sub claim. Both return null when the id token's JSON cannot be
 * parsed.
 */
package com.jalmenia.ecisdk.access.models.mappers;

import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.LoginStatus;
import com.jalmenia.ecisdk.access.responses.LoginResponse;

public class LoginNetMapper {

    public static LoginResponse loginNetToDomain(LoginNet loginNet){
        LoginIdTokenMapper mapper = new LoginIdTokenMapper.Builder().decodeIdToken(loginNet.getIdToken());
        if(mapper == null){
            return null;
        }
        return  new LoginResponse(  loginNet.getAccessToken(),
                LoginStatus.SUCCESS,
                mapper.getGivenName(),
                mapper.getFamilyName(),
                mapper.getPairwise(),
                mapper.getSub(),
                mapper.getEmail());
    }

    public static String getSubFromNet(LoginNet loginNet){
        LoginIdTokenMapper mapper = new LoginIdTokenMapper.Builder().decodeIdToken(loginNet.getIdToken());
        if(mapper == null){
            return null;
        }
        return  mapper.getSub();
    }
}
