/*
 * Listener for location lookup: it receives a list of Location entries on success, or a
 * GetCountriesAndCitiesErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCountriesAndCitiesErrors;
import com.jalmenia.ecisdk.profile.models.Location;

import java.util.ArrayList;

public interface IGetCountriesAndCitiesCallback {
    void onSuccess(ArrayList<Location> locations);
    void onFailure(GetCountriesAndCitiesErrors errorResponse);
}
