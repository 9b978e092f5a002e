package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.responses.ResponsePair;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

/**
 * Represents the response received from updating customer data, encapsulating various response pairs
 * for updating different types of customer information.
 */
public class UpdateCustomerResponse
{
    /**
     * ResponsePair containing the response for updating personal data.
     */
    private ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> personalDataResponse;

    /**
     * ResponsePair containing the response for updating the cell phone number.
     */
    private ResponsePair<PhoneData, SetPhoneErrors> cellPhoneResponse;

    /**
     * ResponsePair containing the response for updating the landline phone number.
     */
    private ResponsePair<PhoneData, SetPhoneErrors> landlinePhoneResponse;

    /**
     * ResponsePair containing the response for updating the email address.
     */
    private ResponsePair<GenericResponse, UpdateEmailErrors> emailResponse;

    /**
     * ResponsePair containing the response for updating the password.
     */
    private ResponsePair<GenericResponse, UpdatePasswordErrors> passwordResponse;

    /**
     * Retrieves the response pair containing data for updating personal information.
     * @return The response pair containing data for updating personal information.
     */
    public ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> getPersonalDataResponse() {
        // This is null until setPersonalDataResponse is called. The class only has the implicit
        // constructor, so every pair starts null.
        return personalDataResponse;
    }

    /**
     * Sets the response pair containing data for updating personal information.
     * @param personalDataResponse The response pair containing data for updating personal information.
     */
    public void setPersonalDataResponse(ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> personalDataResponse) {
        // Any earlier pair is replaced, not merged. Passing null clears it.
        this.personalDataResponse = personalDataResponse;
    }

    /**
     * Retrieves the response pair containing data for updating the cell phone number.
     * @return The response pair containing data for updating the cell phone number.
     */
    public ResponsePair<PhoneData, SetPhoneErrors> getCellPhoneResponse() {
        // cellPhoneResponse and landlinePhoneResponse have the same type, ResponsePair<PhoneData,
        // SetPhoneErrors>, so mixing up their setters or getters compiles without error.
        return cellPhoneResponse;
    }

    /**
     * Sets the response pair containing data for updating the cell phone number.
     * @param cellPhoneResponse The response pair containing data for updating the cell phone number.
     */
    public void setCellPhoneResponse(ResponsePair<PhoneData, SetPhoneErrors> cellPhoneResponse) {
        // Any earlier cell phone pair is replaced; null is accepted and stored.
        this.cellPhoneResponse = cellPhoneResponse;
    }

    /**
     * Retrieves the response pair containing data for updating the landline phone number.
     * @return The response pair containing data for updating the landline phone number.
     */
    public ResponsePair<PhoneData, SetPhoneErrors> getLandlinePhoneResponse() {
        return landlinePhoneResponse;
    }

    /**
     * Sets the response pair containing data for updating the landline phone number.
     * @param landlinePhoneResponse The response pair containing data for updating the landline phone number.
     */
    public void setLandlinePhoneResponse(ResponsePair<PhoneData, SetPhoneErrors> landlinePhoneResponse) {
        // This is the same type as the cell phone pair, so the compiler cannot catch a landline
        // result stored through the wrong setter.
        this.landlinePhoneResponse = landlinePhoneResponse;
    }

    /**
     * Retrieves the response pair containing data for updating the email address.
     * @return The response pair containing data for updating the email address.
     */
    public ResponsePair<GenericResponse, UpdateEmailErrors> getEmailResponse() {
        // The email and password pairs both use GenericResponse on success; only the error type
        // tells them apart.
        return emailResponse;
    }

    /**
     * Sets the response pair containing data for updating the email address.
     * @param emailResponse The response pair containing data for updating the email address.
     */
    public void setEmailResponse(ResponsePair<GenericResponse, UpdateEmailErrors> emailResponse) {
        // Any earlier email pair is replaced; null is accepted and stored.
        this.emailResponse = emailResponse;
    }

    /**
     * Retrieves the response pair containing data for updating the password.
     * @return The response pair containing data for updating the password.
     */
    public ResponsePair<GenericResponse, UpdatePasswordErrors> getPasswordResponse() {
        return passwordResponse;
    }

    /**
     * Sets the response pair containing data for updating the password.
     * @param passwordResponse The response pair containing data for updating the password.
     */
    public void setPasswordResponse(ResponsePair<GenericResponse, UpdatePasswordErrors> passwordResponse) {
        // Any earlier password pair is replaced; null is accepted and stored.
        this.passwordResponse = passwordResponse;
    }
}
