/*
 * Wraps a RedsysInfoNet's URL and form data into a RedsysInfoResponse, passing both straight to
 * its constructor.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.RedsysInfoNet;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;

public class RedsysInfoMapper {
    public static RedsysInfoResponse redsysInfoNetToDomain(RedsysInfoNet redsysInfo){
        return new RedsysInfoResponse(redsysInfo.getUrl(), redsysInfo.getFormData());
    }
}
