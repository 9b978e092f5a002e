/*
 * Turns an UpdatePaymentMethodNet into an UpdatePaymentMethodResponse, copying identifier, alias
 * and mask and parsing type and card method through the enum fromString helpers.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public class UpdatePaymentMethodResponseMapper {
    public static UpdatePaymentMethodResponse updatePaymentMethodNetToDomain(UpdatePaymentMethodNet paymentMethod){
        UpdatePaymentMethodResponse.Builder builder = new UpdatePaymentMethodResponse.Builder()
                .setIdentifier(paymentMethod.getIdentifier())
                .setAlias(paymentMethod.getAlias())
                .setType(PaymentMethodType.fromString(paymentMethod.getType()))
                .setBankCardType(BankCardType.fromString(paymentMethod.getMethod()))
                .setMask(paymentMethod.getMask());

        // Null tags give false rather than skipping the call, so main is always set here. This
        // mapper never sets oneClick.
        boolean isMainPaymentMethod = paymentMethod.getTags() != null && paymentMethod.getTags().contains(PaymentMethodTag.main.value);
        builder.setMain(isMainPaymentMethod);


        return builder.build();
    }
}
