package com.jalmenia.ecisdk.profile.responses;

/**
 * Body of the answer to the personal-data update (PUT customers). It is only passed on as the
 * success value; no field of it is read, so none is mapped and any JSON object is accepted.
 */
public class UpdateUserResponse {

    public UpdateUserResponse() {
    }
}
