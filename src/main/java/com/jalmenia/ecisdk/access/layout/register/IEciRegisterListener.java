/*
 * Callback through which the register form hands its filled request onward.
 */
package com.jalmenia.ecisdk.access.layout.register;

import com.jalmenia.ecisdk.access.requests.RegisterRequest;

public interface IEciRegisterListener
{
    void onFormFilled(RegisterRequest registerRequest);
}
