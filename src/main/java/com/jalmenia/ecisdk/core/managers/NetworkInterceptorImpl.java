/*
 * Network-level OkHttp interceptor that aborts with a message-less IOException when
 * NetworkConnectivityTools reports no connection, and otherwise forwards the request unchanged.
 * NetworkManagerImpl registers it as a network interceptor, so it runs on every network attempt,
 * including redirects and retries.
 */
package com.jalmenia.ecisdk.core.managers;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.NetworkConnectivityTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * If no connection available then throws IOException
 */
public class NetworkInterceptorImpl implements Interceptor
{
    
    private Context context;
    
    public NetworkInterceptorImpl(Context context)
    {
        this.context = context;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if(!NetworkConnectivityTools.getInstance(context).isNetworkAvailable())
        {
            throw new IOException();
        }
        return chain.proceed(chain.request());
    }
    
}
