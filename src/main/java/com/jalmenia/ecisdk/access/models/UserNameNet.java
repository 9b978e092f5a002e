/*
 * Login identity inside CustomerNet: an email and an advertising opt-in. The full constructor
 * validates the email through the private setEmail, so afterwards only Gson can change the email,
 * while the opt-in has a public setter.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Clase que modela el usuario
 *
 */
public class UserNameNet {
    @SerializedName("email")
    private String email;
    @SerializedName("accept_advertising")
    private boolean acceptAdvertising;

    public UserNameNet(String email, boolean acceptAdvertising) throws InvalidParameterException {
        setEmail(email);
        this.acceptAdvertising = acceptAdvertising;
    }

    public UserNameNet(){
        // Constructor vacío
    }

    public String getEmail() {
        return email;
    }

    /**
     * Validator.isValidEmail gates the assignment; a rejected address throws
     * InvalidParameterException, so the constructor returns no object.
     */
    private void setEmail(String email) throws InvalidParameterException {
        if(Validator.isValidEmail(email)){
            this.email = email;
        }else {
            throw new InvalidParameterException("");
        }
    }

    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }
}
