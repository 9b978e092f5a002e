/*
 * Holds the card details returned by a Redsys authorization as seven strings mapped from
 * snake_case keys such as result_code and masked_card. They are set once through the constructor
 * and exposed through getters only.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

public class RedsysAuthorizationNet {

    @SerializedName("result_code")
    private String resultCode;

    @SerializedName("card_reference")
    private String cardReference;

    @SerializedName("card_country")
    private String cardCountry;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("bin")
    private String bin;

    @SerializedName("masked_card")
    private String maskedCard;

    /**
     * card_number is read from its own key, separate from masked_card and bin, and no value here
     * is derived from another.
     */
    @SerializedName("card_number")
    private String cardNumber;

    /**
     * Parameters follow the field order exactly and are all strings, so a swapped argument
     * compiles and is stored silently.
     */
    public RedsysAuthorizationNet(String resultCode, String cardReference, String cardCountry, String expiryDate, String bin, String maskedCard, String cardNumber) {
        this.resultCode = resultCode;
        this.cardReference = cardReference;
        this.cardCountry = cardCountry;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.maskedCard = maskedCard;
        this.cardNumber = cardNumber;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getCardReference() {
        return cardReference;
    }

    public String getCardCountry() {
        return cardCountry;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBin() {
        return bin;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
