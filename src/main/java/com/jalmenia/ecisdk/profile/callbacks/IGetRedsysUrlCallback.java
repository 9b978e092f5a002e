/*
 * Delivers a RedsysInfoResponse on success, or a GetRedsysUrlErrors on failure, through two
 * separate methods.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;

public interface IGetRedsysUrlCallback {
    void onSuccess(RedsysInfoResponse redsysInfoResponse);
    void onFailure(GetRedsysUrlErrors error);
}
