/*
 * Supplies the IAccessDataSource for callers. It creates one CloudAccessDataSourceImpl on first
 * use and returns that same instance on every later call.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.content.Context;

public class AccessDataSourceFactory {

    private static LocalAccessDataSourceImpl sLocalAccessDataSource;
    private static CloudAccessDataSourceImpl sCloudAccessDataSource;

    /**
     * Only the context from the first call is kept; contexts passed to later calls are ignored.
     */
    public static IAccessDataSource create(Context context) {

        if (sCloudAccessDataSource == null) sCloudAccessDataSource = new CloudAccessDataSourceImpl(context);

        return sCloudAccessDataSource;

    }
}
