/*
 * Builds the internal update request by matching the caller's UpdatePaymentMethodRequest against
 * the cached payment methods in ProfileCache. Alias and tags come from the request, while type,
 * expiry date, BIN, mask and card type come from the cached entry. The cache must therefore
 * already hold the method.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.List;

public class UpdatePaymentMethodRequestMapper {
    public static UpdatePaymentMethodRequestIntern updatePaymentMethodRequestToIntern(UpdatePaymentMethodRequest paymentMethod){
        UpdatePaymentMethodRequestIntern.Builder builder = new UpdatePaymentMethodRequestIntern.Builder();
        List<PaymentMethodResponseCached> methods = ProfileCache.getInstance().getPaymentMethodCache();
        boolean methodFound = false;
        // The loop stops at the first cached entry with an equal identifier. With no match, the
        // builder is built without any field set.
        for(int i = 0; !methodFound && i < methods.size(); i++){
            PaymentMethodResponseCached method = methods.get(i);
            if(method.getIdentifier().equals(paymentMethod.getIdentifier())){
                builder.setId(method.getIdentifier());
                builder.setAlias(paymentMethod.getAlias());
                // Tags form a comma-joined string with main first. Both flags give main's value, a
                // comma, then oneClick's value. Neither flag gives an empty string.
                String tags = "";
                if(paymentMethod.isMain()){
                    tags = tags+ PaymentMethodTag.main.value;
                }
                if(paymentMethod.isOneClick()){
                    if(!tags.isEmpty()){
                        tags = tags+",";
                    }
                    tags += PaymentMethodTag.oneClick.value;
                }
                builder.setTags(tags);
                builder.setType(method.getType().value);
                builder.setExpiryDate(method.getExpiryDate());
                builder.setBin(method.getBin());
                builder.setMask(method.getMask());
                builder.setMethod(method.getBankCardType().getValue());
                methodFound = true;
            }
        }
        return builder.build();
    }
}
