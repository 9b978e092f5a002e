/*
 * Read-only pair of a success-or-failure result and an enum detail for one code; the detail is
 * null for the default 2xx entries.
 */
package com.jalmenia.ecisdk.core.errors;

public class ResponseCode<E extends Enum<E>> {
    public enum ResponseResult {
        SUCCESS, FAILURE
    }

    private ResponseResult responseResult;
    private E responseDetail;

    public ResponseCode(ResponseResult responseResult, E responseDetail) {
        this.responseResult = responseResult;
        this.responseDetail = responseDetail;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public E getResponseDetail() {
        return responseDetail;
    }
}
