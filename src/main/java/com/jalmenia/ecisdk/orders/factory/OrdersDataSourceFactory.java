/*
 * Supplies the orders data source as one shared instance: the first call builds a cloud-backed
 * source from the given context, and every later call returns that same object and ignores its
 * context.
 */
package com.jalmenia.ecisdk.orders.factory;

import android.content.Context;

import com.jalmenia.ecisdk.orders.data_sources.CloudOrdersDataSource;
import com.jalmenia.ecisdk.orders.data_sources.IOrdersDataSource;
import com.jalmenia.ecisdk.orders.data_sources.LocalOrdersDataSource;

public class OrdersDataSourceFactory {

    private static CloudOrdersDataSource sCloudOrdersDataSource;
    private static LocalOrdersDataSource sLocalOrdersDataSource;

    public static IOrdersDataSource create(Context context) {
        if (sCloudOrdersDataSource == null) {
            sCloudOrdersDataSource = new CloudOrdersDataSource(context);
        }

        return sCloudOrdersDataSource;
    }
}
