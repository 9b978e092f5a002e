/*
 * Runs the SDK consent request for a view. getPaymentConsents shows the view's loading indicator
 * and calls ECISDK.profile.getPaymentConsents. A completed request hides the indicator and maps
 * its boolean result to either onConsentsConfirmed or onConsentsFailed on the listener. A failed
 * request is reported through onError, and the error value is not passed on.
 */
package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;

public class PaymentConsentsPresenter implements IPaymentConsentsPresenterListener {
    private IBaseView view;
    private IPaymentConsentsViewListener listener;

    public PaymentConsentsPresenter(IBaseView view, IPaymentConsentsViewListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * Call to SDK to get consents
     */
    @Override
    public void getPaymentConsents() {
        view.showLoading();
        ECISDK.profile.getPaymentConsents(new IGetPaymentConsentsCallback() {
            @Override
            public void onSuccess(boolean success) {
                view.hideLoading();
                // A completed request can still carry false, for example when the consents are not
                // accepted. That case goes to onConsentsFailed, separate from a request failure.
                if (success) {
                    listener.onConsentsConfirmed();
                } else {
                    listener.onConsentsFailed();
                }
            }

            @Override
            public void onFailure(GetPaymentConsentsErrors error) {
                listener.onError();
            }
        });
    }
}
