/*
 * Wraps the hash string from the network model in a new EciHashResponse domain object.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.EciHashNet;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;

public class EciHashMapper {
    public static EciHashResponse eciHashNetToDomain(EciHashNet eciHashNet) {

        return new EciHashResponse(eciHashNet.getHash());
    }
}
