/*
 * Converts the network payment-method models (a listed method, an ECI card creation result, a
 * generic creation result and an update result) into PaymentMethodResponseCached objects for the
 * profile cache. Each method copies identifier, alias, expiry date, BIN and mask, and turns the
 * type and method strings into PaymentMethodType and BankCardType through their fromString
 * helpers. Only the two mappers that read tags derive the oneClick and main flags and keep the
 * tags. The other two leave those builder fields unset.
 * PaymentMethodResponseMapper.paymentMethodCachedToDomain later reads these flags back.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

public class PaymentMethodResponseCachedMapper {
    /**
     * The identifier comes from getId() here, while the other three sources expose
     * getIdentifier().
     */
    public static PaymentMethodResponseCached paymentMethodNetToCached(PaymentMethodNet paymentMethod){
        PaymentMethodResponseCached.Builder builder = new PaymentMethodResponseCached.Builder();

        builder.setIdentifier(paymentMethod.getId())
                .setAlias(paymentMethod.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(paymentMethod.getType()))
                .setExpiryDate(paymentMethod.getExpiryDate())
                .setBin(paymentMethod.getBin())
                .setMask(paymentMethod.getMask())
                .setBankCardType(BankCardType.fromString(paymentMethod.getMethod()));
        // Flags and tags are only set when tags exist. With null or empty tags the builder never
        // receives setOneClick, setMain or setTags, so the cached object gets whatever the builder
        // holds when those are not called.
        if(paymentMethod.getTags() != null && !paymentMethod.getTags().isEmpty()){
            // Each flag is true when the tags contain the matching PaymentMethodTag value, so tags
            // holding both values mark the method as both one-click and main.
            builder.setOneClick(paymentMethod.getTags().contains(PaymentMethodTag.oneClick.value))
                    .setMain(paymentMethod.getTags().contains(PaymentMethodTag.main.value)).setTags(paymentMethod.getTags());
        }


        return builder.build();
    }

    public static PaymentMethodResponseCached createEciCardPaymentMethodNetToCached(CreateEciCardPaymentMethodNet createEciCardPaymentMethod){
        PaymentMethodResponseCached.Builder builller =  new PaymentMethodResponseCached.Builder()
                .setIdentifier(createEciCardPaymentMethod.getIdentifier())
                .setAlias(createEciCardPaymentMethod.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(createEciCardPaymentMethod.getType()))
                .setExpiryDate(createEciCardPaymentMethod.getExpiryDate())
                .setBin(createEciCardPaymentMethod.getBin())
                .setMask(createEciCardPaymentMethod.getMask())
                .setBankCardType(BankCardType.fromString(createEciCardPaymentMethod.getMethod()));
        // Same tag handling as paymentMethodNetToCached.
        if(createEciCardPaymentMethod.getTags() != null && !createEciCardPaymentMethod.getTags().isEmpty()){
            builller.setOneClick(createEciCardPaymentMethod.getTags().contains(PaymentMethodTag.oneClick.value))
                    .setMain(createEciCardPaymentMethod.getTags().contains(PaymentMethodTag.main.value)).setTags(createEciCardPaymentMethod.getTags());
        }
        return builller.build();
    }

    /**
     * No tags are read from this source, so the cached entry gets no oneClick, main or tags
     * values.
     */
    public static PaymentMethodResponseCached createPaymentMethodNetToCached(CreatePaymentMethodNet createPaymentMethod){
        return new PaymentMethodResponseCached.Builder().setIdentifier(createPaymentMethod.getIdentifier())
                .setAlias(createPaymentMethod.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(createPaymentMethod.getType()))
                .setExpiryDate(createPaymentMethod.getExpiryDate())
                .setBin(createPaymentMethod.getBin())
                .setMask(createPaymentMethod.getMask())
                .setBankCardType(BankCardType.fromString(createPaymentMethod.getMethod()))
                .build();
    }

    /**
     * Like createPaymentMethodNetToCached, this maps no tags. updatePaymentMethodRequestToIntern
     * later reads the type, expiry, BIN, mask and card type of cached entries.
     */
    public static PaymentMethodResponseCached updatePaymentMethodNetToCached(UpdatePaymentMethodNet eciCardPaymentMethod){
        return new PaymentMethodResponseCached.Builder().setIdentifier(eciCardPaymentMethod.getIdentifier())
                .setAlias(eciCardPaymentMethod.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(eciCardPaymentMethod.getType()))
                .setExpiryDate(eciCardPaymentMethod.getExpiryDate())
                .setBin(eciCardPaymentMethod.getBin())
                .setMask(eciCardPaymentMethod.getMask())
                .setBankCardType(BankCardType.fromString(eciCardPaymentMethod.getMethod()))
                .build();
    }

}
