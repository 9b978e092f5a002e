package com.jalmenia.ecisdk.profile.responses;

/**
 * One element of the consents response's "selected_function" array. The SDK passes the array on
 * in ConsentsResponse and reads none of its values, so no field is mapped here.
 */
public class SelectedFunction
{
    public SelectedFunction()
    {
    }
}
