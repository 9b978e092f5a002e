/*
 * Delivers a call's parsed body, mapped enum detail and headers, or an error detail.
 */
package com.jalmenia.ecisdk.core.callbacks;

import okhttp3.Headers;

public interface ICloudDataSourceBaseCallback<T, E extends Enum<E>> {
    void onSuccess(T body, E responseDetail, Headers headers);
    void onError(E errorDetail);
}
