/*
 * Customer identity with sub, given and family names and a nested UserNameNet. It mirrors
 * CustomerData but adds sub and drops gender and nickname. Name setters validate and throw
 * InvalidParameterException like CustomerData's, while sub and username are stored as given.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Clase que modela el cliente
 *
 */
public class CustomerNet {

    @SerializedName("sub")
    private String sub;

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("username")
    private UserNameNet mUsername;

    /**
     * Sub is stored first, then names are checked in order, so an invalid given name aborts before
     * the family name is tested.
     */
    public CustomerNet(String sub, String givenName, String familyName, UserNameNet username) throws InvalidParameterException{
        setSub(sub);
        setGivenName(givenName);
        setFamilyName(familyName);
        setUsername(username);
    }

    public CustomerNet(){
        // Constructor vacío
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }


    public String getGivenName() {
        return givenName;
    }

    /**
     * Same Validator rule as CustomerData.setGivenName; a rejected value leaves the old name in
     * place.
     */
    public void setGivenName(String givenName) throws InvalidParameterException {
        if(Validator.isValidName(givenName)) {
            this.givenName = givenName;
        } else{
            throw new InvalidParameterException("");
        }
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) throws InvalidParameterException {
        if (Validator.isValidFamilyName(familyName)) {
            this.familyName = familyName;
        } else {
            throw new InvalidParameterException("");
        }
    }

    public UserNameNet getUsername() {
        return mUsername;
    }

    public void setUsername(UserNameNet username) {
        mUsername = username;
    }
}
