/*
 * In-memory store for profile data: phones, the customer profile, payment methods and addresses,
 * shared through the lazily created singleton from getInstance. Getters return the live lists, so
 * a caller that changes a returned list changes the cache itself. Setters replace the stored
 * reference rather than copying it. Payment methods are matched by identifier for deletion and
 * update. clean nulls every field and drops the singleton, so the next getInstance builds a fresh
 * instance with empty lists.
 */
package com.jalmenia.ecisdk.profile.cache;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.ArrayList;
import java.util.List;

public class ProfileCache {

    private ArrayList<PhoneData> phoneNetCache;

    private CustomerProfileNet mCustomerProfileNet;

    private List<PaymentMethodResponseCached> paymentMethodCache;

    private List<AddressResponse> addressCache;

    private static ProfileCache mProfileCache;

    private ProfileCache() {
        phoneNetCache = new ArrayList<>();
        paymentMethodCache = new ArrayList<>();
        addressCache = new ArrayList<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The other methods here
     * are not synchronized.
     */
    public static synchronized ProfileCache getInstance() {
        if (mProfileCache == null) {
            mProfileCache = new ProfileCache();
        }

        return mProfileCache;
    }

    /********************************** PHONES **********************************/

    public ArrayList<PhoneData> getPhoneDatas() {

        return phoneNetCache;
    }

    public void setPhoneDatas(ArrayList<PhoneData> phoneDatas) {

        this.phoneNetCache = phoneDatas;
    }


    /********************************* PROFILE DATA *********************************/
    public CustomerProfileNet getCustomerProfileData() {

        return mCustomerProfileNet;
    }

    public void setCustomerProfileData(CustomerProfileNet customerProfileNet) {

        this.mCustomerProfileNet = customerProfileNet;
    }

    /********************************* PAYMENT METHOD *********************************/
    public List<PaymentMethodResponseCached> getPaymentMethodCache() {

        return paymentMethodCache;
    }

    /**
     * Stores the given list reference itself. If it is null, later add, delete and update calls on
     * the payment-method list throw NullPointerException.
     */
    public void setPaymentMethodCache(List<PaymentMethodResponseCached> paymentMethodNetList) {

        this.paymentMethodCache = paymentMethodNetList;
    }

    public void addPaymentMethodCache(PaymentMethodResponseCached paymentMethodNet) {

        this.paymentMethodCache.add(paymentMethodNet);
    }

    public void deletePaymentMethodCache(PaymentMethodResponseCached paymentMethodNet) {

        paymentMethodCache.remove(paymentMethodNet);
    }

    /**
     * Removes only the first entry whose identifier equals id, because found stops the scan after
     * one removal. Example: identifiers [a, b, a] with id a remove index 0 and leave [b, a]. A
     * null id matches nothing, and an entry with a null identifier throws when it is compared.
     */
    public void deletePaymentMethodCache(String id) {
        PaymentMethodResponseCached tempNet;
        boolean found = false;
        int i = 0;

        while (!found && i < paymentMethodCache.size()) {

            tempNet = paymentMethodCache.get(i);
            if (tempNet.getIdentifier().equals(id)) {
                found = true;
                paymentMethodCache.remove(tempNet);
            }

            i++;
        }
    }

    /**
     * Replaces an entry by identifier: the new entry is always appended, so an updated method
     * moves to the end of the list. Example: [a, b] updated with a new a gives [b, a]. If no
     * identifier matches, the method only appends.
     */
    public void updatePaymentMethodCache(PaymentMethodResponseCached paymentMethodNet) {
        PaymentMethodResponseCached tempNet;
        boolean found = false;
        int i = 0;

        // Remove the cached entry with the same identifier, if any, before adding the new one
        while (!found && i < paymentMethodCache.size()) {

            tempNet = paymentMethodCache.get(i);
            if (tempNet.getIdentifier().equals(paymentMethodNet.getIdentifier())) {
                found = true;
                paymentMethodCache.remove(tempNet);
            }

            i++;
        }

        paymentMethodCache.add(paymentMethodNet);
    }




    /********************************* ADDRESS *********************************/
    public List<AddressResponse> getAddressCache() {

        return addressCache;
    }

    public void setAddressCache(List<AddressResponse> addressCache) {

        this.addressCache = addressCache;
    }

    /**
     * Appends without checking for an existing equal or same-identifier address.
     */
    public void addAddress(AddressResponse addressResponse) {

        this.addressCache.add(addressResponse);
    }

    /************************************  CLEAN  ***********************************/

    public void cleanPaymentMethodCache() {
        // Assigns a new empty list instead of clearing the old one, so lists handed out earlier by
        // the getter keep their entries.
        paymentMethodCache = new ArrayList<>();
    }

    public void cleanAddressCache() {
        addressCache = new ArrayList<>();
    }

    /**
     * After this call, list methods on this same instance, such as addAddress, throw
     * NullPointerException. Callers must take a new instance from getInstance.
     */
    public void clean() {
        this.phoneNetCache = null;
        this.mCustomerProfileNet = null;
        this.paymentMethodCache = null;
        this.addressCache = null;
        mProfileCache = null;
    }
}
