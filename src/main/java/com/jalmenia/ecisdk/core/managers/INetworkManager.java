/*
 * Contract for obtaining configured Retrofit clients: for the default endpoint, for a chosen API
 * version, or for an explicit base endpoint with credentials.
 */
package com.jalmenia.ecisdk.core.managers;

import retrofit2.Retrofit;

public interface INetworkManager
{
    Retrofit getRetrofitInstance();
    
    Retrofit getRetrofitInstance(int apiVersion);
    
    Retrofit getRetrofitForNormalizerInstance(String baseEndpoint, String username, String
                                                      password);
    
    Retrofit getRetrofitInstance(String baseEndpoint, String username, String password);
}
