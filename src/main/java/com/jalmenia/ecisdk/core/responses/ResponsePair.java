/*
 * Holds one success value and one error value of independent types, set once through the
 * constructor and only read afterwards.
 */
package com.jalmenia.ecisdk.core.responses;

public class ResponsePair<T, E> {

    private T successResponse;
    private E errorResponse;

    public ResponsePair(T successResponse, E errorResponse) {
        this.successResponse = successResponse;
        this.errorResponse = errorResponse;
    }

    public T getSuccessResponse() {
        return successResponse;
    }

    public E getErrorResponse() {
        return errorResponse;
    }
}
