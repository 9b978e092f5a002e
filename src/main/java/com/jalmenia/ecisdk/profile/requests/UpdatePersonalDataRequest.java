/*
 * Builds a personal-data update body, checking names with Validator and rejecting them with an
 * InvalidParameterException that carries an empty message. The constructor that takes two last
 * names joins them and delegates to the one taking a single family name, which sets fields through
 * the same setters, so the name checks apply either way. The birthdate is kept as formatted text,
 * and gender is dropped for CIF documents. The no-argument constructor leaves every field null for
 * the setters to fill.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdatePersonalDataRequest {

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("document")
    private DocumentData mDocumentData;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("legal_name")
    private String legalName;

    public UpdatePersonalDataRequest() {

    }

    /**
     * The join happens before delegation, so Validator.isValidFamilyName checks the joined text,
     * separator included.
     */
    public UpdatePersonalDataRequest(String givenName, String firstLastName, String secondLastName, Gender gender,
                                     DocumentData documentData, Date birthdate) throws InvalidParameterException {
        // The two last names are joined with ";", so "A" and "B" become "A;B". A null second name
        // leaves the part after ";" empty.
        this(givenName, firstLastName + ";" + (secondLastName == null ? "" : secondLastName), gender, documentData, birthdate);
    }

    /**
     * documentData must not be null, since its type is read. The steps run in order, so an invalid
     * given name throws before the family name is checked; for a CIF document gender stays null
     * whatever was passed.
     */
    public UpdatePersonalDataRequest(String givenName, String familyName, Gender gender, DocumentData documentData, Date birthdate) throws InvalidParameterException {
        setGivenName(givenName);
        setFamilyName(familyName);
        mDocumentData = documentData;
        setBirthdate(birthdate);
        if (mDocumentData.getType() != IdType.CIF) this.gender = gender;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) throws InvalidParameterException {
        if(!Validator.isValidName(givenName)) throw new InvalidParameterException("");
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) throws InvalidParameterException {
        if(!Validator.isValidFamilyName(familyName)) throw new InvalidParameterException("");
        this.familyName = familyName;
    }

    public Gender getGender() {
        return gender;
    }

    /**
     * Sets gender directly, without the CIF check the constructor applies.
     */
    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public DocumentData getDocumentData() {
        return mDocumentData;
    }

    public void setDocumentData(DocumentData documentData) {
        this.mDocumentData = documentData;
    }

    public String getBirthdate() {
        return birthdate;
    }

    /**
     * A null or invalid date returns without change, keeping any earlier value. A valid date
     * becomes text of the form year-month-day, "T", hours, minutes and seconds with milliseconds,
     * then a literal "Z".
     */
    public void setBirthdate(Date birthdate) {
        if (birthdate == null || !Validator.isDateValid(birthdate)) return;
        this.birthdate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(birthdate);
    }

    public String getLegalName() {
        return legalName;
    }

    /**
     * Neither constructor sets this; it is filled only here, with no check.
     */
    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }
}
