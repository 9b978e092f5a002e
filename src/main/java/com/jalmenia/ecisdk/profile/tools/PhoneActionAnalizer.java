package com.jalmenia.ecisdk.profile.tools;

import android.content.Context;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.data_sources.IProfileDataSource;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.factory.ProfileDataSourceFactory;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.TelephoneTags;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;

import java.util.ArrayList;

/**
 * Turns a SetPhoneRequest into the matching phone call, comparing it with the phones cached by
 * the last getCustomer or getPhones (ProfileCache):
 * <ul>
 * <li>empty number: the cached phone of that type is deleted;</li>
 * <li>no cached phone of that type: the phone is added, tagged "default";</li>
 * <li>otherwise the cached phone is updated with the new prefix and number.</li>
 * </ul>
 * The cached phone of a type is the one the profile shows: the last phone of that type left by
 * Tools.filterPhones. A request that changes nothing fails with NOTHING_TO_DO, an unusable one
 * with WRONG_INVOCATION. On success the phone cache is brought up to date, so a later request
 * works on the current phones.
 */
public class PhoneActionAnalizer {

    public static void analisePhoneAction(Context context, final SetPhoneRequest setPhoneRequest, final ISetPhoneCallback setPhoneCallback) {
        if (setPhoneRequest == null || setPhoneRequest.getType() == null || setPhoneRequest.getNumber() == null) {
            setPhoneCallback.onFailure(SetPhoneErrors.WRONG_INVOCATION);
            return;
        }

        final IProfileDataSource profileDataSource = ProfileDataSourceFactory.create(context);
        final PhoneData currentPhone = findCurrentPhone(setPhoneRequest);

        // An empty number asks to remove the phone of that type.
        if (setPhoneRequest.getNumber().isEmpty()) {
            if (currentPhone == null) {
                setPhoneCallback.onFailure(SetPhoneErrors.NOTHING_TO_DO);
                return;
            }
            profileDataSource.deletePhone(currentPhone.getId(), new ISetPhoneCallback() {
                @Override
                public void onSuccess(PhoneData phoneData) {
                    removeFromCache(currentPhone);
                    setPhoneCallback.onSuccess(phoneData);
                }

                @Override
                public void onFailure(SetPhoneErrors errorResponse) {
                    setPhoneCallback.onFailure(errorResponse);
                }
            });
            return;
        }

        final String countryPrefix = setPhoneRequest.getCountryPrefix();
        if (countryPrefix == null || countryPrefix.isEmpty()) {
            setPhoneCallback.onFailure(SetPhoneErrors.WRONG_INVOCATION);
            return;
        }

        if (currentPhone != null && isSamePhone(currentPhone, setPhoneRequest)) {
            setPhoneCallback.onFailure(SetPhoneErrors.NOTHING_TO_DO);
            return;
        }

        // A new phone is tagged "default"; an updated one keeps its id, tags and advertising
        // choice. The new number is not validated yet.
        ArrayList<String> tags = currentPhone != null && currentPhone.getTags() != null
                ? new ArrayList<>(currentPhone.getTags()) : new ArrayList<String>();
        if (tags.isEmpty()) {
            tags.add(TelephoneTags.DEFAULT.getValue());
        }
        final SetPhoneRequestIntern setPhoneRequestIntern;
        try {
            setPhoneRequestIntern = new SetPhoneRequestIntern(currentPhone != null ? currentPhone.getId() : null,
                    currentPhone != null && currentPhone.isAcceptAdvertising(), tags, setPhoneRequest.getType(),
                    countryPrefix, setPhoneRequest.getNumber(), false);
        } catch (InvalidParameterException e) {
            setPhoneCallback.onFailure(SetPhoneErrors.WRONG_INVOCATION);
            return;
        }

        ISetPhoneCallback cacheUpdatingCallback = new ISetPhoneCallback() {
            @Override
            public void onSuccess(PhoneData phoneData) {
                if (phoneData != null) {
                    removeFromCache(currentPhone);
                    addToCache(phoneData);
                }
                setPhoneCallback.onSuccess(phoneData);
            }

            @Override
            public void onFailure(SetPhoneErrors errorResponse) {
                setPhoneCallback.onFailure(errorResponse);
            }
        };
        if (currentPhone == null) {
            profileDataSource.addPhone(setPhoneRequestIntern, cacheUpdatingCallback);
        } else {
            profileDataSource.updatePhone(setPhoneRequestIntern, cacheUpdatingCallback);
        }
    }

    /**
     * @return the last cached phone of the request's type that Tools.filterPhones keeps, or null
     */
    private static PhoneData findCurrentPhone(SetPhoneRequest setPhoneRequest) {
        PhoneData currentPhone = null;
        for (PhoneData phoneData : Tools.filterPhones(ProfileCache.getInstance().getPhoneDatas())) {
            if (setPhoneRequest.getType().equals(phoneData.getType())) {
                currentPhone = phoneData;
            }
        }
        return currentPhone;
    }

    private static boolean isSamePhone(PhoneData phoneData, SetPhoneRequest setPhoneRequest) {
        return setPhoneRequest.getNumber().equals(phoneData.getNumber())
                && phoneData.getCountryPrefix() != null
                && phoneData.getCountryPrefix().getPrefixAsString().equals(setPhoneRequest.getCountryPrefix());
    }

    private static void addToCache(PhoneData phoneData) {
        ProfileCache profileCache = ProfileCache.getInstance();
        if (profileCache.getPhoneDatas() == null) {
            profileCache.setPhoneDatas(new ArrayList<PhoneData>());
        }
        profileCache.getPhoneDatas().add(phoneData);
    }

    private static void removeFromCache(PhoneData phoneData) {
        ArrayList<PhoneData> cachedPhones = ProfileCache.getInstance().getPhoneDatas();
        if (cachedPhones != null && phoneData != null) {
            cachedPhones.remove(phoneData);
        }
    }
}
