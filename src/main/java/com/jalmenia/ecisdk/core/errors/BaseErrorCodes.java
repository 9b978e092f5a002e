/*
 * Table mapping HTTP statuses, and other codes given as strings, to a SUCCESS or FAILURE result
 * plus an enum detail, used by executeCall to classify responses. The constructor seeds defaults
 * that subclasses can add to or override, because a later registration of the same code replaces
 * the earlier one.
 */
package com.jalmenia.ecisdk.core.errors;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseErrorCodes<E extends Enum<E>> {
    /**
     * Keyed by the code's decimal string, so int and string lookups share entries; for example,
     * 404 and "404" hit the same key.
     */
    private Map<String, ResponseCode<E>> responseCodes;

    public BaseErrorCodes() {
        this.responseCodes = new HashMap<>();
        // The two abstract getters run here, before a subclass's own fields are assigned, so their
        // results must not depend on those fields. The key -1 stands for no connection.
        addFailureResponseCode(-1, getNoConnectionError());
        // Registers all 100 codes from 200 to 299 as success, each with a null detail.
        for (int i = 200; i < 300; i++) {
            addSuccessResponseCode(i, null);
        }
        addFailureResponseCode(500, getResponseError());
        addFailureResponseCode(502, getResponseError());
        addFailureResponseCode(504, getResponseError());
    }

    public void addSuccessResponseCode(int responseCode, E responseDetail) {
        addSuccessResponseCode(Integer.toString(responseCode), responseDetail);
    }

    public void addSuccessResponseCode(String responseCode, E responseDetail) {
        addResponseCode(responseCode, ResponseCode.ResponseResult.SUCCESS, responseDetail);
    }

    public void addFailureResponseCode(int responseCode, E responseDetail) {
        addFailureResponseCode(Integer.toString(responseCode), responseDetail);
    }

    public void addFailureResponseCode(String responseCode, E responseDetail) {
        addResponseCode(responseCode, ResponseCode.ResponseResult.FAILURE, responseDetail);
    }

    private void addResponseCode(String responseCode, ResponseCode.ResponseResult responseResult, E responseDetail) {
        this.responseCodes.put(responseCode, new ResponseCode<E>(responseResult, responseDetail));
    }

    public Map<String, ResponseCode<E>> getResponseCodes() {
        return responseCodes;
    }

    public ResponseCode<E> findResponseCode(int responseCode) {
        return findResponseCode(Integer.toString(responseCode));
    }

    public ResponseCode<E> findResponseCode(String responseCode) {
        return responseCodes.get(responseCode);
    }

    public abstract E getNoConnectionError();

    public abstract E getResponseError();
}
