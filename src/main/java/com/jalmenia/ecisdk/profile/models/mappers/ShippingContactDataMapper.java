/*
 * Converts shipping contacts between the stored ShippingContactData form, the ShippingContact
 * domain form and a ProfileAddressContact request. The data form stores both surnames in one
 * family-name field joined by ';'. shippingContactDataToDomain splits that field and
 * shippingContactDomainToData rebuilds it. profileAddressContactToDomain instead derives surnames
 * from the words of the given name and builds a CellPhone from the request's phone.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.profile.models.CellPhone;
import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.jalmenia.ecisdk.profile.models.ShippingContactData;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;

public class ShippingContactDataMapper {

    public static ShippingContact shippingContactDataToDomain(ShippingContactData data){
        ShippingContact contact = new ShippingContact();
        contact.setName(StringUtils.removeTrailingSpaces(data.getName()));
        if(data.getCellPhone() != null){
            contact.setCellPhone(data.getCellPhone());
        }
        if(data.getLandlinePhone() != null){
            contact.setLandlinePhone(data.getLandlinePhone());
        }
        // Given name and notes are only copied when a family name is present. Without one, the
        // contact keeps just its name and phones.
        if(data.getFamilyName() != null){
            // String.split drops trailing empty pieces, so "A;" gives one part and "A;B" gives
            // two.
            String[] surnames = StringUtils.removeTrailingSpaces(data.getFamilyName()).split(";");
            String name = StringUtils.removeTrailingSpaces(data.getGivenName());
            String comments = StringUtils.removeTrailingSpaces(data.getNotes());
            String surname1 = null;
            String surname2 = null;
            // Any other count, such as "A;B;C" with three parts, leaves both surnames null.
            if (surnames.length == 1) {
                surname1 = surnames[0];
            } else if (surnames.length == 2) {
                surname1 = surnames[0];
                surname2 = surnames[1];
            }
            contact.setSurName1(StringUtils.removeTrailingSpaces(surname1));
            contact.setSurName2(StringUtils.removeTrailingSpaces(surname2));
            contact.setGivenName(name);
            contact.setNotes(comments);
        }

        return contact;
    }


    public static ShippingContactData shippingContactDomainToData(ShippingContact contact) {
        ShippingContactData data = new ShippingContactData();
        data.setName(contact.getName());
        if(contact.getCellPhone() != null){
            data.setCellPhone(contact.getCellPhone());
        }
        if(contact.getLandlinePhone() != null){
            data.setLandlinePhone(contact.getLandlinePhone());
        }
        data.setGivenName(contact.getGivenName());
        data.setNotes(contact.getNotes());
        String surName1 = contact.getSurName1();
        String surName2 = contact.getSurName2();
        // Surnames are joined with ';', as shippingContactDataToDomain splits them, so "A" and
        // "B" are stored as "A;B".
        if(surName2 != null){
            data.setFamilyName(surName1+";"+surName2);
        } else {
            data.setFamilyName(surName1);
        }
        return data;
    }

    public static ShippingContact profileAddressContactToDomain(ProfileAddressContact addressContact) {
        ShippingContact contact = new ShippingContact();
        if(addressContact.getCellPhone() != null){
            CellPhone cellPhone = new CellPhone();
            // If any setter here throws InvalidParameterException, the later setters are skipped.
            // The finally block still attaches the phone with whatever fields were set before the
            // failure.
            try {
                cellPhone.setNumber(addressContact.getCellPhone().getNumber());
                if (addressContact.getCellPhone().getCountryPrefix() != null) {
                    cellPhone.setCountryPrefix(addressContact.getCellPhone().getCountryPrefix().toString());
                } else {
                    cellPhone.setCountryPrefix("+34"); // Default prefix to spanish.
                }
                cellPhone.setType(PhoneType.fromString(addressContact.getCellPhone().getType()));
            } catch (InvalidParameterException e) {
                // Phone number could not be set.
            } finally {
                contact.setCellPhone(cellPhone);
            }
        }
        // Unlike the other two mappers, this path never sets the contact's name.
        contact.setNotes(addressContact.getNotes());
        contact.setGivenName(addressContact.getGivenName());
        // The whole given name is kept, and its words are also split on single spaces to derive
        // surnames: "A B" sets surname1 to "B", and "A B C" sets "B" and "C". One word, or four or
        // more, leaves both surnames null.
        String[] fullname = addressContact.getGivenName().split(" ");
        String surName1 = null;
        String surName2 = null;
        if (fullname.length == 2) {
            surName1 = fullname[1];
        } else if (fullname.length == 3) {
            surName1 = fullname[1];
            surName2 = fullname[2];
        }
        contact.setSurName1(surName1);
        contact.setSurName2(surName2);

        return contact;
    }

}
