/*
 * Converts payment-method creation results: a network result to an internal model, the internal
 * model to the domain response, and an ECI card network result straight to the domain response.
 * Type and brand codes are decoded through PaymentMethodType.fromString and
 * BankCardType.fromString, so unknown codes never fail but map to fallback constants.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponseIntern;

public class CreatePaymentMethodMapper {

    /**
     * Unknown type codes fall back to eciCard and unknown method codes to generic. The response
     * carries no tags, so the main flag is the one the method was created with.
     */
    public static CreatePaymentMethodResponseIntern createPaymentMethodResponseNetToIntern(CreatePaymentMethodNet createPaymentMethodNet, boolean main){
        CreatePaymentMethodResponseIntern.Builder builder= new CreatePaymentMethodResponseIntern.Builder();

        builder.setType(PaymentMethodType.fromString(createPaymentMethodNet.getType()));
        // Example: method "003" gives amex, while a null or unrecognized method gives generic.
        builder.setBankCardType(BankCardType.fromString(createPaymentMethodNet.getMethod()));

        builder.setIdentifier(createPaymentMethodNet.getIdentifier())
                .setBin(createPaymentMethodNet.getBin())
                .setMask(createPaymentMethodNet.getMask())
                .setAlias(createPaymentMethodNet.getAlias())
                .setExpiryDate(createPaymentMethodNet.getExpiryDate())
                .setMain(main);
        return builder.build();
    }

    /**
     * Carries the identifier, mask, brand, alias, type and main flag forward. Bin and expiry date
     * are dropped, and one-click is always false.
     */
    public static CreatePaymentMethodResponse createPaymentMethodResponseInternToDomain(CreatePaymentMethodResponseIntern createPaymentMethodResponseIntern){
        CreatePaymentMethodResponse.Builder builder= new CreatePaymentMethodResponse.Builder();

        builder.setIdentifier(createPaymentMethodResponseIntern.getIdentifier())
                .setMask(createPaymentMethodResponseIntern.getMask())
                .setBankCardType(createPaymentMethodResponseIntern.getBankCardType())
                .setAlias(createPaymentMethodResponseIntern.getAlias())
                .setType(createPaymentMethodResponseIntern.getType())
                .setMain(createPaymentMethodResponseIntern.isMain())
                .setOneClick(false);

        return builder.build();
    }

    /**
     * Skips the internal model. Bin and expiry date are not copied, and one-click is never set
     * here, so it keeps whatever the builder starts with.
     */
    public static CreatePaymentMethodResponse createEciCardPaymentMethodNetToDomain(CreateEciCardPaymentMethodNet createEciCardPaymentMethodNet) {
        CreatePaymentMethodResponse.Builder builder = new CreatePaymentMethodResponse.Builder();

        builder.setType(PaymentMethodType.fromString(createEciCardPaymentMethodNet.getType()));

        BankCardType bankCardType = BankCardType.fromString(createEciCardPaymentMethodNet.getMethod());

        // Main is true only when a tag list exists and contains "default"; e.g. ["default",
        // "oneClick"] gives true, while null or ["oneClick"] gives false.
        boolean isMain = createEciCardPaymentMethodNet.getTags() != null && createEciCardPaymentMethodNet.getTags().contains(PaymentMethodTag.main.value);

        builder.setIdentifier(createEciCardPaymentMethodNet.getIdentifier())
                .setMask(createEciCardPaymentMethodNet.getMask())
                .setBankCardType(bankCardType)
                .setAlias(createEciCardPaymentMethodNet.getAlias())
                .setMain(isMain);

        return builder.build();
    }
}
