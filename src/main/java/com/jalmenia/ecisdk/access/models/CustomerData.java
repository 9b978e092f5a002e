/*
 * Customer profile for registration: names, gender, nickname and a nested UserNameData, serialized
 * by Gson. Both name setters run Validator checks and throw InvalidParameterException when a name
 * is rejected, and the full constructor goes through them. Gender, nickname and username are
 * stored without any check.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Clase que modela el cliente
 */
public class CustomerData {
    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("username")
    private UserNameData mUsername;

    /**
     * Given name is checked before family name, so if both are invalid the exception comes from
     * the given name and no object is returned.
     */
    public CustomerData(String givenName, String familyName, Gender gender, String nickname, UserNameData username) throws InvalidParameterException{
        setGivenName(givenName);
        setFamilyName(familyName);
        this.gender = gender;
        this.nickname = nickname;
        setUsername(username);
    }

    /**
     * Gives Gson or callers an empty instance; Gson then writes fields directly, so deserialized
     * names skip the setter checks.
     */
    public CustomerData(){
        // Constructor vacío
    }

    public String getGivenName() {
        return givenName;
    }

    /**
     * On rejection the exception is thrown before assignment, so the field keeps its previous
     * value.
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

    /**
     * Uses a separate Validator rule for family names; a rejected value likewise leaves the old
     * one in place.
     */
    public void setFamilyName(String familyName) throws InvalidParameterException {
        if (Validator.isValidFamilyName(familyName)) {
            this.familyName = familyName;
        } else {
            throw new InvalidParameterException("");
        }
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public UserNameData getUsername() {
        return mUsername;
    }

    public void setUsername(UserNameData username) {
        mUsername = username;
    }
}
