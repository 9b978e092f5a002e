/*
 * Builds the public PaymentMethodResponse from four sources: the network PaymentMethodNet, a
 * cached entry, and the create and update responses. Every mapper copies identifier, alias, mask,
 * payment type and card type. Expiry date and BIN are not carried into this result. Only the
 * network path parses strings into enums and derives flags from tags, while the other three copy
 * already typed values and boolean flags straight across.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public class PaymentMethodResponseMapper {
    /**
     * Unlike paymentMethodNetToCached, the tags themselves are not kept, only the two flags
     * derived from them.
     */
    public static PaymentMethodResponse paymentMethodNetToDomain(PaymentMethodNet paymentMethod){
        PaymentMethodResponse.Builder builder = new PaymentMethodResponse.Builder()
                .setIdentifier(paymentMethod.getId())
                .setAlias(paymentMethod.getAlias())
                .setMask(paymentMethod.getMask())
                .setPaymentMethod(PaymentMethodType.fromString(paymentMethod.getType()))
                .setBankCardType(BankCardType.fromString(paymentMethod.getMethod()));
        // With null or empty tags, setOneClick and setMain are never called, so the flags stay at
        // the builder's own value.
        if (paymentMethod.getTags() != null && !paymentMethod.getTags().isEmpty()) {
            // A flag is true only when the tags contain the matching PaymentMethodTag value.
            builder.setOneClick(paymentMethod.getTags().contains(PaymentMethodTag.oneClick.value))
                    .setMain(paymentMethod.getTags().contains(PaymentMethodTag.main.value));
        }

        return builder.build();
    }

    /**
     * Reads the flags stored by PaymentMethodResponseCachedMapper. For entries built by the create
     * or update cached mappers, which set no flags, this passes on whatever isMain and isOneClick
     * report for a field never set.
     */
    public static PaymentMethodResponse paymentMethodCachedToDomain(PaymentMethodResponseCached paymentMethod){
        return new PaymentMethodResponse.Builder()
                .setIdentifier(paymentMethod.getIdentifier())
                .setAlias(paymentMethod.getAlias())
                .setMask(paymentMethod.getMask())
                .setPaymentMethod(paymentMethod.getType())
                .setBankCardType(paymentMethod.getBankCardType())
                .setMain(paymentMethod.isMain())
                .setOneClick(paymentMethod.isOneClick())
                .build();
    }

    public static PaymentMethodResponse createPaymentMethodResponseToDomain(CreatePaymentMethodResponse createPaymentMethod){
        return new PaymentMethodResponse.Builder().setIdentifier(createPaymentMethod.getIdentifier())
                .setAlias(createPaymentMethod.getAlias())
                .setMask(createPaymentMethod.getMask())
                .setPaymentMethod(createPaymentMethod.getType())
                .setBankCardType(createPaymentMethod.getBankCardType())
                .setOneClick(createPaymentMethod.isOneClick())
                .setMain(createPaymentMethod.isMain())
                .build();
    }

    /**
     * Same field set as createPaymentMethodResponseToDomain. For update results built by
     * UpdatePaymentMethodResponseMapper, isOneClick reports a flag that mapper never sets.
     */
    public static PaymentMethodResponse updatePaymentMethodResponseToDomain(UpdatePaymentMethodResponse updatePaymentMethod){
        return new PaymentMethodResponse.Builder()
                .setIdentifier(updatePaymentMethod.getIdentifier())
                .setAlias(updatePaymentMethod.getAlias())
                .setMask(updatePaymentMethod.getMask())
                .setPaymentMethod(updatePaymentMethod.getType())
                .setBankCardType(updatePaymentMethod.getBankCardType())
                .setOneClick(updatePaymentMethod.isOneClick())
                .setMain(updatePaymentMethod.isMain())
                .build();
    }
}
