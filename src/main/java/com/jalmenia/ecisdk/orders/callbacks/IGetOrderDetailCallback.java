/*
 * The data sources report each order detail request here, with the mapped domain detail on success
 * or a GetOrderDetailErrors value on failure.
 */
package com.jalmenia.ecisdk.orders.callbacks;

import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;

public interface IGetOrderDetailCallback {
    void onSuccess(OrderDetailResponse orderDetail);
    void onFailure(GetOrderDetailErrors error);
}
