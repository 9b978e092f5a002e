/*
 * Receives a list of WayType values or a GetWayTypesErrors; its failure method is named onError,
 * not onFailure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.profile.errors.GetWayTypesErrors;

import java.util.List;

public interface IGetWayTypesCallback {
    void onSuccess(List<WayType> wayType);
    void onError(GetWayTypesErrors error);
}
