/*
 * Converts a RedsysAuthorizationNet into a RedsysAuthorizationResponse by passing its seven fields
 * to the constructor.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.RedsysAuthorizationNet;
import com.jalmenia.ecisdk.profile.responses.RedsysAuthorizationResponse;

public class RedsysAuthorizationMapper {
    public static RedsysAuthorizationResponse redsysAuthorizationNetToDomain(RedsysAuthorizationNet redsysResponse){
        // Arguments are positional, so their order (result code, card reference, country, expiry,
        // BIN, masked card, card number) must match the constructor's parameters.
        return new RedsysAuthorizationResponse(redsysResponse.getResultCode(),redsysResponse.getCardReference(),redsysResponse.getCardCountry(),redsysResponse.getExpiryDate(),redsysResponse.getBin(),redsysResponse.getMaskedCard(),redsysResponse.getCardNumber());

    }
}
