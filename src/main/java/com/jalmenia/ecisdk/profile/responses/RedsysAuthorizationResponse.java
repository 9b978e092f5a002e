package com.jalmenia.ecisdk.profile.responses;

/**
 * Response of a Redsys card authorization.
 */
public class RedsysAuthorizationResponse
{
    /**
     * All values are kept as Strings exactly as passed in. None are parsed here, and the
     * expirationDate format is not checked.
     */
    private String resultCode;
    private String cardReference;
    private String cardCountry;
    private String expirationDate;
    private String bin;
    private String maskedCard;
    private String cardNumber;

    /**
     * Constructs a new RedsysAuthorizationResponse instance.
     *
     * @param resultCode     The result code of the authorization operation.
     * @param cardReference  The reference of the card.
     * @param cardCountry    The country of the card.
     * @param expirationDate The expiration date of the card.
     * @param bin            The BIN (Bank Identification Number) of the card.
     * @param maskedCard     The masked card number.
     * @param cardNumber     The card number.
     */
    public RedsysAuthorizationResponse(String resultCode, String cardReference, String cardCountry, String expirationDate, String bin, String maskedCard, String cardNumber)
    {
        // The seven parameters are all Strings, so arguments passed in the wrong order still
        // compile. There are no setters, so the values are fixed after construction.
        this.resultCode = resultCode;
        this.cardReference = cardReference;
        this.cardCountry = cardCountry;
        this.expirationDate = expirationDate;
        this.bin = bin;
        this.maskedCard = maskedCard;
        this.cardNumber = cardNumber;
    }


    /**
     * Gets the result code of the authorization operation.
     *
     * @return The result code of the authorization operation.
     */
    public String getResultCode()
    {
        return resultCode;
    }

    /**
     * Gets the reference of the card.
     *
     * @return The reference of the card.
     */
    public String getCardReference()
    {
        return cardReference;
    }

    /**
     * Gets the country of the card.
     *
     * @return The country of the card.
     */
    public String getCardCountry()
    {
        return cardCountry;
    }

    /**
     * Gets the expiration date of the card.
     *
     * @return The expiration date of the card.
     */
    public String getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Gets the BIN (Bank Identification Number) of the card.
     *
     * @return The BIN (Bank Identification Number) of the card.
     */
    public String getBin()
    {
        return bin;
    }

    /**
     * Gets the masked card number.
     *
     * @return The masked card number.
     */
    public String getMaskedCard()
    {
        return maskedCard;
    }

    /**
     * Gets the card number.
     *
     * @return The card number.
     */
    public String getCardNumber()
    {
        return cardNumber;
    }
}
