/*
 * Application-level OkHttp interceptor that fails a call early with a message-less IOException
 * when NetworkConnectivityTools reports no network, and otherwise may tag the request. When the
 * static ECISDK.source is set, the request is rebuilt with a source header holding that enum
 * constant's name and a fixed User-Agent. When it is null, the request passes through untouched.
 * NetworkManagerImpl installs it on every client it builds.
 */
package com.jalmenia.ecisdk.core.managers;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.tools.NetworkConnectivityTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Custom interceptor class to add information in the headers
 */
public class ECIHeaderInterceptorImpl implements Interceptor
{
    
    private static final String USER_AGENT = "User-Agent";
    private static final String SOURCE_HEADER = "source";
    private final Context context;
    
    public ECIHeaderInterceptorImpl(Context context)
    {
        this.context = context;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if (!NetworkConnectivityTools.getInstance(context).isNetworkAvailable())
        {
            throw new IOException();
        }
        
        if (ECISDK.source != null)
        {
            // addHeader appends, so a header already on the request is sent alongside these values
            // rather than replaced.
            Request request = chain.request().newBuilder().addHeader(SOURCE_HEADER, ECISDK.source.name()).addHeader
                    (USER_AGENT, "ECI-App-Mode").build();
            return chain.proceed(request);
        }
        else
        {
            return chain.proceed(chain.request());
        }
    }
    
}
