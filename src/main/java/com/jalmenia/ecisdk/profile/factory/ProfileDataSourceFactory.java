/*
 * Hands out one shared profile data source: create builds a CloudProfileDataSource from the first
 * context it receives and returns that same instance on every later call.
 */
package com.jalmenia.ecisdk.profile.factory;

import android.content.Context;

import com.jalmenia.ecisdk.profile.data_sources.CloudProfileDataSource;
import com.jalmenia.ecisdk.profile.data_sources.IProfileDataSource;
import com.jalmenia.ecisdk.profile.data_sources.LocalProfileDataSource;

public class ProfileDataSourceFactory {

    private static CloudProfileDataSource sCloudProfileDataSource;
    private static LocalProfileDataSource sLocalProfileDataSource;

    /**
     * Contexts passed after the first call are ignored, because the cached instance is returned as
     * is.
     */
    public static IProfileDataSource create(Context context ){
        if(sCloudProfileDataSource == null)
            sCloudProfileDataSource = new CloudProfileDataSource( context );
        return sCloudProfileDataSource;
    }
}
