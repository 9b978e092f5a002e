/*
 * Converts a network customer profile into the domain CustomerProfile, and builds a personal-data
 * update request from a domain profile. The family name travels as surnames joined by ';'; it is
 * split on the way in and joined again on the way out. During conversion, phones and emails are
 * chosen from their lists by their tags. Addresses are converted by AddressesDataMapper and
 * reordered so the main one comes first, and optional fields are copied only when present.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.EmailData;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.TelephoneTags;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.UserNameTags;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;

import java.util.ArrayList;
import java.util.Date;

public class CustomerProfileDataMapper {

    /**
     * Obtain a string array of surnames for a CustomerProfile
     *
     * @param customerProfileNet the customer
     * @return string array of surnames, the family name split by ';'
     */
    private static String[] getSurNamesFromFamilyName(CustomerProfileNet customerProfileNet) {
        return customerProfileNet.getFamilyName().split(";");
    }


    /**
     * getPhoneDatas() must be non-null because it is iterated without a check; the email and
     * address lists and the optional fields are checked before use.
     */
    public static CustomerProfile customerNetToDomain(CustomerProfileNet customerProfileNet) throws InvalidParameterException {

        CustomerProfile customerProfile = new CustomerProfile();

        if (customerProfileNet.getGivenName() != null) {
            customerProfile.setGivenName(customerProfileNet.getGivenName());
        }

        String userName = "";
        if (customerProfileNet.getFamilyName() != null) {

            String surName1 = "";
            String surName2 = "";

            String[] arrayFamilyNames = getSurNamesFromFamilyName(customerProfileNet);
            // Example: "A;B" gives surName1 A and surName2 B, and "A" gives only surName1. Three
            // or more parts leave both empty, so surName1 is set to "" and surName2 stays unset.
            if (arrayFamilyNames.length == 1) {
                surName1 = arrayFamilyNames[0];
            } else if (arrayFamilyNames.length == 2) {
                surName1 = arrayFamilyNames[0];
                surName2 = arrayFamilyNames[1];
            }
            customerProfile.setSurName1(surName1);
            if (!surName2.equals(""))
                customerProfile.setSurName2(surName2);
        }

        String cellPhone = "";
        String landLinePhone = "";
        Prefix cellPhoneCountryCode = null;
        Prefix landLinePhoneCountryCode = null;
        // isDefaultPhone and isMYADeleted are reassigned only for phones that have tags, and the
        // tags check below keeps values left over from an earlier phone from being used.
        boolean isDefaultPhone = false;
        boolean isMYADeleted = false;
        boolean hasDefaultCellPhone = false;
        boolean hasDefaultLandLinePhone = false;
        for (PhoneData phoneNet : customerProfileNet.getPhoneDatas()) {

            if (phoneNet.getTags() != null) {
                isDefaultPhone = (phoneNet.getTags().contains(TelephoneTags.DEFAULT.getValue()));
                isMYADeleted = (phoneNet.getTags().contains(TelephoneTags.MYA_DELETED.getValue()));
            }

            // A phone tagged default and not MYA_DELETED fixes the number for its type, and its
            // has... flag stops later phones of that type from replacing it unless they are also
            // default. Example: [cell A default, cell B untagged] gives A, and [cell A untagged,
            // cell B default] gives B.
            if (phoneNet.getTags() != null && isDefaultPhone && !isMYADeleted) {
                // If the phone is not a CELL_PHONE, check if it is a LANDLINE_PHONE.
                if (phoneNet.getType().equals(PhoneType.CELL_PHONE)) {
                    // It has cell phone, assigning.
                    hasDefaultCellPhone = true;
                    cellPhone = phoneNet.getNumber();
                    cellPhoneCountryCode = phoneNet.getCountryPrefix();
                } else if (phoneNet.getTags() != null
                        && phoneNet.getType().equals(PhoneType.LANDLINE_PHONE)
                        && !phoneNet.getTags().contains(TelephoneTags.MYA_DELETED.getValue())) {
                    // It has not cellphone, try with landline.
                    hasDefaultLandLinePhone = true;
                    landLinePhone = phoneNet.getNumber();
                    landLinePhoneCountryCode = phoneNet.getCountryPrefix();
                }
            }

            // Unless a default phone of that type was already chosen, assign the phone by its type.
            if (phoneNet.getType().equals(PhoneType.CELL_PHONE) && !hasDefaultCellPhone) {
                cellPhone = phoneNet.getNumber();
                cellPhoneCountryCode = phoneNet.getCountryPrefix();
            } else if (phoneNet.getType().equals(PhoneType.LANDLINE_PHONE) && !hasDefaultLandLinePhone) {
                landLinePhone = phoneNet.getNumber();
                landLinePhoneCountryCode = phoneNet.getCountryPrefix();
            }
        }
        // An empty string means no phone of that type was found, and the profile fields stay
        // unset. A default phone takes precedence; otherwise, with several phones of one type, the
        // last one in the list is used.
        if (!cellPhone.isEmpty()) {
            customerProfile.setCellPhone(cellPhone);
            customerProfile.setCellPhoneCountryCode(cellPhoneCountryCode);
        }

        if (!landLinePhone.isEmpty()){
            customerProfile.setLandLinePhone(landLinePhone);
            customerProfile.setLandLinePhoneCountryCode(landLinePhoneCountryCode);
        }

        // isUserNameTagged is never reset, so once a tagged email is seen, later untagged emails
        // no longer overwrite userName, though a later tagged one still does.
        boolean isUserNameTagged = false;
        if (customerProfileNet.getEmailDatas() != null) {
            for (EmailData emailData : customerProfileNet.getEmailDatas()) {

                if (emailData.getTags() != null && emailData.getTags().contains(UserNameTags.DEFAULT.getValue()) && emailData.getTags().contains(UserNameTags.USER_NAME.getValue())) {
                    userName = emailData.getEmail();
                    isUserNameTagged = true;
                }


                if (!isUserNameTagged)
                    userName = emailData.getEmail();
                // The profile email is overwritten on every pass, so it ends as the last entry's
                // email whatever its tags.
                customerProfile.setEmail(emailData.getEmail());
            }
        }

        // userName ends up as the email tagged as default user name, else the email of the last
        // entry, or "" when there are no email entries.
        customerProfile.setUserName(userName);

        if (customerProfileNet.getBirthdate() != null) {
            customerProfile.setBirthDate(customerProfileNet.getBirthdate());
        }

        if (customerProfileNet.getTreatment() != null) {
            customerProfile.setTreatment(customerProfileNet.getTreatment().getTreatment());
        }

        // Document type and number are copied together. The legal name is copied only when
        // document data exists and the treatment is LEGAL.
        if (customerProfileNet.getDocumentData() != null) {
            IdType documentType = customerProfileNet.getDocumentData().getType();
            String documentNumber = customerProfileNet.getDocumentData().getNumber();
            customerProfile.setDocumentType(documentType);
            customerProfile.setDocumentNumber(documentNumber);
            if (customerProfileNet.getTreatment() == Treatment.LEGAL)
                customerProfile.setLegalName(customerProfileNet.getLegalName());
        }

        if (customerProfileNet.getGender() != null) {
            customerProfile.setGender(customerProfileNet.getGender());
        }

        // The profile always gets a list, which is empty when the network profile has no
        // addresses.
        ArrayList<AddressResponse> addressResponseList = new ArrayList<>();
        if (customerProfileNet.getAddressDatas() != null) {
            for (AddressNet addressNet : customerProfileNet.getAddressDatas()) {
                addressResponseList.add(AddressesDataMapper.addressNetToDomain(addressNet));
            }
            // The return value is not kept because the list is reordered in place.
            AddressesDataMapper.setPrincipalAddressFirst(addressResponseList);
        }

        customerProfile.setAddresses(addressResponseList);
        return customerProfile;
    }

    /**
     * Requires a non-null document type, because getIdType() is called on it directly. Gender is
     * copied even when null, while the birth date is copied only when set.
     */
    public static UpdatePersonalDataRequest updateUserRequestFromCustomerProfile(CustomerProfile customerProfile) throws InvalidParameterException {
        String givenName = customerProfile.getGivenName();

        String surName = customerProfile.getSurName1();
        String surName2 = customerProfile.getSurName2();

        // Rebuilds the ';'-joined family name that customerNetToDomain splits: surnames A and B
        // give "A;B", and with no second surname the result is just "A".
        if (surName2 != null) {
            surName += ";";
            surName += surName2;
        }

        Date birthDate = null;
        if (customerProfile.getBirthDate() != null) {
            birthDate = customerProfile.getBirthDate();
        }

        DocumentData documentData = new DocumentData();
        documentData.setType(customerProfile.getDocumentType().getIdType());
        documentData.setNumber(customerProfile.getDocumentNumber());

        UpdatePersonalDataRequest updatePersonalDataRequest = new UpdatePersonalDataRequest();
        updatePersonalDataRequest.setGivenName(givenName);
        updatePersonalDataRequest.setFamilyName(surName);
        updatePersonalDataRequest.setGender(customerProfile.getGender());
        if (birthDate != null)
            updatePersonalDataRequest.setBirthdate(birthDate);
        updatePersonalDataRequest.setDocumentData(documentData);

        return updatePersonalDataRequest;
    }

}
