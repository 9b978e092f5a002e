/*
 * Login callback that also receives the challenge-context header when a call returns 428.
 */
package com.jalmenia.ecisdk.core.callbacks;

public interface ICloudDataSourceLoginCallback<T, E extends Enum<E>> extends ICloudDataSourceBaseCallback<T, E> {
    void onAkamaiFailure(String finalChallengeContext);
}
