/*
 * Static converters between address shapes: network AddressNet to domain AddressResponse, create
 * and update requests to domain objects, and an update request to the UpdateAddressNet body.
 * addressNetToDomain decodes the tag list into boolean flags and strips trailing spaces from text
 * fields, while the request converters copy values as given. setPrincipalAddressFirst reorders a
 * list of converted addresses in place so the main address comes first and a separate billing
 * address second; CustomerProfileDataMapper calls it after converting a profile's addresses.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressNet;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;

import java.util.ArrayList;
import java.util.Collections;

public class AddressesDataMapper {

    /**
     * Works on the passed list in place and returns that same list. One address may be both main
     * and billing, and the loop keeps the last match for each flag. The list is reordered only
     * when both a main and a billing address exist; otherwise it comes back untouched.
     */
    public static ArrayList<AddressResponse> setPrincipalAddressFirst(ArrayList<AddressResponse> addressesList){

        AddressResponse auxAddress = null;
        AddressResponse auxBillingAddress = null;

        for(AddressResponse a : addressesList){
            if(a.isMainAddress()){
                auxAddress = a;
            }
            if(a.isBillingAddress()){
                auxBillingAddress = a;
            }
        }

        if(auxAddress != null && auxBillingAddress != null) {
            if (auxAddress.getId().equals(auxBillingAddress.getId())) {
                // Main and billing share an id, so only index 0 is filled; e.g. [X, M] with M both
                // main and billing becomes [M, X].
                Collections.swap(addressesList, 0, addressesList.indexOf(auxAddress));
            } else {
                // Example: [B, X, M] with M main and B billing becomes [M, X, B] here, and the
                // billing swap below then gives [M, B, X].
                Collections.swap(addressesList, 0, addressesList.indexOf(auxAddress));
                if (auxAddress != auxBillingAddress) {
                    // Looked up after the first swap, which may have moved the billing address
                    Collections.swap(addressesList, 1, addressesList.indexOf(auxBillingAddress));
                }
            }
            return addressesList;
        } else return addressesList;
    }


    /**
     * A null argument yields a new AddressResponse with nothing set. Tags are matched exactly:
     * default sets main, billing sets billing, oneClick sets one-click, commercial is recognized
     * but changes nothing, and pendingActivationChange marks the address as not activated; unknown
     * tags are ignored.
     */
    public static AddressResponse addressNetToDomain(AddressNet addressData) {

        AddressResponse addressResponse = new AddressResponse();
        boolean isMain = false;
        boolean isBilling = false;
        // Starts true, so an address counts as activated unless the pending tag appears; e.g. tags
        // [default, pendingActivationChange] give main true and activated false.
        boolean isPendingActivate = true;
        boolean isOneClick = false;

        if (addressData != null) {
            addressResponse.setId(addressData.getId());

            // A null tag list leaves every flag at its starting value: not main, not billing, not
            // one-click, activated.
            if(addressData.getTags() != null){
                for(String tags : addressData.getTags()){
                    if(tags.equals(AddressTags.DEFAULT.getValue())){
                        isMain = true;
                    } else if(tags.equals(AddressTags.BILLING.getValue())){
                        isBilling = true;
                    } else if(tags.equals(AddressTags.COMMERCIAL.getValue())){

                    } else if(tags.equals(AddressTags.ONE_CLICK.getValue())){
                        isOneClick = true;
                    } else if(tags.equals(AddressTags.PENDING_VALIDATION.getValue())) {
                        isPendingActivate = false;
                    }

                }
            }

            addressResponse.setMainAddress(isMain);
            addressResponse.setBillingAddress(isBilling);
            addressResponse.setOneClick(isOneClick);
            // Text fields from the network model are stored with trailing spaces removed.
            addressResponse.setAlias(StringUtils.removeTrailingSpaces(addressData.getAlias()));
            addressResponse.setCountry(StringUtils.removeTrailingSpaces(addressData.getCountry()));
            addressResponse.setRegion(StringUtils.removeTrailingSpaces(addressData.getRegion()));

            // The top-level code fields below are written after these, so when present they override
            // the values from the nested codes object.
            if(addressData.getCodes() != null) {
                addressResponse.setRegionCode(StringUtils.removeTrailingSpaces(addressData.getCodes().getRegionCode()));
                addressResponse.setMunicipalityCode(StringUtils.removeTrailingSpaces(addressData.getCodes().getMunicipalityCode()));
                addressResponse.setLocalityCode(StringUtils.removeTrailingSpaces(addressData.getCodes().getLocalityCode()));
                addressResponse.setStreetCode(StringUtils.removeTrailingSpaces(addressData.getCodes().getStreetCode()));
            }

            // Each top-level code replaces the nested value only when it is non-null, so a missing
            // top-level code keeps the nested one.
            if (addressData.getRegionCode() != null) addressResponse.setRegionCode(StringUtils.removeTrailingSpaces(addressData.getRegionCode()));
            if (addressData.getMunicipalityCode() != null) addressResponse.setMunicipalityCode(StringUtils.removeTrailingSpaces(addressData.getMunicipalityCode()));
            if (addressData.getLocalityCode() != null) addressResponse.setLocalityCode(StringUtils.removeTrailingSpaces(addressData.getLocalityCode()));
            if (addressData.getStreetCode() != null) addressResponse.setStreetCode(StringUtils.removeTrailingSpaces(addressData.getStreetCode()));

            addressResponse.setMunicipality(StringUtils.removeTrailingSpaces(addressData.getMunicipality()));
            addressResponse.setLocality(StringUtils.removeTrailingSpaces(addressData.getLocality()));
            addressResponse.setPostalCode(StringUtils.removeTrailingSpaces(addressData.getPostalCode()));
            addressResponse.setWayType(StringUtils.removeTrailingSpaces(addressData.getWayType()));
            addressResponse.setWayName(StringUtils.removeTrailingSpaces(addressData.getWayName()));
            addressResponse.setWayNumber(StringUtils.removeTrailingSpaces(addressData.getWayNumber()));
            addressResponse.setUrbanization(StringUtils.removeTrailingSpaces(addressData.getUrbanization()));
            addressResponse.setBuilding(StringUtils.removeTrailingSpaces(addressData.getBuilding()));
            addressResponse.setStairs(StringUtils.removeTrailingSpaces(addressData.getStairs()));
            addressResponse.setLevel(StringUtils.removeTrailingSpaces(addressData.getLevel()));
            addressResponse.setDoor(StringUtils.removeTrailingSpaces(addressData.getDoor()));
            addressResponse.setAdditionalInfo(StringUtils.removeTrailingSpaces(addressData.getAdditionalInfo()));
            addressResponse.setPoBox(StringUtils.removeTrailingSpaces(addressData.getPoBox()));

            // The shipping contact stays unset when the network address has none.
            if (addressData.getShippingContact() != null) {
                addressResponse.setShippingContact(ShippingContactDataMapper.shippingContactDataToDomain(addressData.getShippingContact()));
            }

            addressResponse.setActivated(isPendingActivate);
        }

        return addressResponse;

    }

    /**
     * Builds a domain address from a create request, copying values without trimming. No id is
     * set, and codes, municipality, urbanization and PO box are not copied.
     */
    public static AddressResponse createAddressRequestToDomain(CreateAddressRequest createAddressRequest){

        AddressResponse response = new AddressResponse();

        response.setMainAddress(createAddressRequest.isMain());
        response.setBillingAddress(createAddressRequest.isBilling());
        response.setAlias(createAddressRequest.getAlias());
        response.setCountry(createAddressRequest.getCountry());
        response.setRegion(createAddressRequest.getRegion());
        response.setLocality(createAddressRequest.getLocality());
        response.setPostalCode(createAddressRequest.getPostalCode());
        response.setWayType(createAddressRequest.getWayType());
        response.setWayName(createAddressRequest.getWayName());
        response.setWayNumber(createAddressRequest.getWayNumber());
        response.setBuilding(createAddressRequest.getBuilding());
        response.setStairs(createAddressRequest.getStairs());
        response.setLevel(createAddressRequest.getLevel());
        response.setDoor(createAddressRequest.getDoor());
        response.setAdditionalInfo(createAddressRequest.getAdditionalInfo());

        // The request contact is turned into the domain shipping contact by
        // ShippingContactDataMapper.profileAddressContactToDomain.
        response.setShippingContact(ShippingContactDataMapper.profileAddressContactToDomain(createAddressRequest.getContact()));

        return response;
    }

    /**
     * Same as createAddressRequestToDomain, but it also copies the identifier as the id. The
     * request's province fills the domain region.
     */
    public static AddressResponse updateAddressRequestToDomain(UpdateAddressRequest updateAddressRequest){

        AddressResponse response = new AddressResponse();

        response.setId(updateAddressRequest.getIdentifier());
        response.setMainAddress(updateAddressRequest.isMain());
        response.setBillingAddress(updateAddressRequest.isBilling());
        response.setAlias(updateAddressRequest.getAlias());
        response.setCountry(updateAddressRequest.getCountry());
        // The request names this field province, while the domain model calls it region.
        response.setRegion(updateAddressRequest.getProvince());
        response.setLocality(updateAddressRequest.getLocality());
        response.setPostalCode(updateAddressRequest.getPostalCode());
        response.setWayType(updateAddressRequest.getWayType());
        response.setWayName(updateAddressRequest.getWayName());
        response.setWayNumber(updateAddressRequest.getWayNumber());
        response.setBuilding(updateAddressRequest.getBuilding());
        response.setStairs(updateAddressRequest.getStairs());
        response.setLevel(updateAddressRequest.getLevel());
        response.setDoor(updateAddressRequest.getDoor());
        response.setAdditionalInfo(updateAddressRequest.getAdditionalInfo());

        response.setShippingContact(ShippingContactDataMapper.profileAddressContactToDomain(updateAddressRequest.getContact()));

        return response;
    }

    /**
     * Builds the update body from the request. The identifier and the main and billing flags are
     * not copied onto it, and the contact and tags pass through unchanged, without conversion.
     */
    public static UpdateAddressNet updateAddressRequestToNet(UpdateAddressRequest updateAddressRequest){

        UpdateAddressNet addressNet = new UpdateAddressNet();

        addressNet.setAlias(updateAddressRequest.getAlias());
        addressNet.setCountry(updateAddressRequest.getCountry());
        addressNet.setRegion(updateAddressRequest.getProvince());
        addressNet.setRegionCode(updateAddressRequest.getRegionCode());
        addressNet.setMunicipality(updateAddressRequest.getMunicipality());
        addressNet.setMunicipalityCode(updateAddressRequest.getMunicipalityCode());
        addressNet.setLocality(updateAddressRequest.getLocality());
        // The locality code goes into the field named locationCode.
        addressNet.setLocationCode(updateAddressRequest.getLocalityCode());
        addressNet.setPostalCode(updateAddressRequest.getPostalCode());
        addressNet.setWaytype(updateAddressRequest.getWayType());
        addressNet.setWayName(updateAddressRequest.getWayName());
        addressNet.setWayNumber(updateAddressRequest.getWayNumber());
        addressNet.setStreetCode(updateAddressRequest.getStreetCode());
        addressNet.setUrbanization(updateAddressRequest.getUrbanization());
        addressNet.setBuilding(updateAddressRequest.getBuilding());
        addressNet.setStairs(updateAddressRequest.getStairs());
        addressNet.setLevel(updateAddressRequest.getLevel());
        addressNet.setDoor(updateAddressRequest.getDoor());
        // Additional info is sent as indications.
        addressNet.setIndications(updateAddressRequest.getAdditionalInfo());
        addressNet.setPoBox(updateAddressRequest.getPoBox());

        addressNet.setShippingContact(updateAddressRequest.getContact());

        // Tags are copied as the request holds them; nothing here derives them from the request's
        // main or billing flags.
        addressNet.setTags(updateAddressRequest.getTags());

        return addressNet;
    }

}
