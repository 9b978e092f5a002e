/*
 * Gson maps a JSON payment result onto this plain holder through the field annotations. Every
 * value stays a String exactly as received, so amounts, dates, codes and card data are neither
 * parsed nor checked here. Callers read the fields through the getters after deserialisation, or
 * fill them by hand with the full constructor or the setters.
 */
package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Redsys response
 */
public class RedsysResponseModel {
    /**
     * Each annotation gives the JSON key Gson reads and writes for the field below, so renaming a
     * Java field is harmless but changing a key string breaks the mapping.
     */
    @SerializedName("Ds_Date")
    private String dsDate;
    @SerializedName("Ds_Hour")
    private String dsHour;
    @SerializedName("Ds_SecurePayment")
    private String dsSecurePayment;
    /**
     * The amount is kept as the raw text of the response, so any arithmetic or currency formatting
     * must parse it first and cope with null when the key is absent.
     */
    @SerializedName("Ds_Amount")
    private String dsAmount;
    @SerializedName("Ds_Currency")
    private String dsCurrency;
    @SerializedName("Ds_Order")
    private String dsOrder;
    @SerializedName("Ds_MerchantCode")
    private String dsMerchantCode;
    @SerializedName("Ds_Terminal")
    private String dsTerminal;
    /**
     * The result code also stays textual; callers comparing it must use string comparison, not
     * numeric, and a missing key leaves it null.
     */
    @SerializedName("Ds_Response")
    private String dsResponse;
    @SerializedName("Ds_TransactionType")
    private String dsTransactionType;
    @SerializedName("Ds_MerchantData")
    private String dsMerchantData;
    @SerializedName("Ds_AuthorisationCode")
    private String dsAuthorisationCode;
    /**
     * Holds whatever card text the response carries; it is stored without masking or reformatting.
     */
    @SerializedName("Ds_Card_Number")
    private String dsCardNumber;
    /**
     * The JSON key is "Ds_ExpiryDate" while the field and its accessors use "ExpireDate", so JSON
     * written from this object also uses "Ds_ExpiryDate".
     */
    @SerializedName("Ds_ExpiryDate")
    private String dsExpireDate;
    @SerializedName("Ds_Merchant_Identifier")
    private String dsMerchantIdentifier;
    @SerializedName("Ds_ConsumerLanguage")
    private String dsConsumerLanguage;
    @SerializedName("Ds_Card_Country")
    private String dsCardCountry;
    @SerializedName("Ds_Card_Brand")
    private String dsCardBrand;

    /**
     * A no-argument constructor lets Gson create the instance normally; fields absent from the
     * JSON remain null.
     */
    public RedsysResponseModel() {
    }

    /**
     * Arguments are assigned purely by position, and all eighteen are Strings, so swapping two
     * arguments compiles silently and stores values in the wrong fields.
     */
    public RedsysResponseModel(String dsDate, String dsHour, String dsSecurePayment, String dsAmount, String dsCurrency, String dsOrder, String dsMerchantCode, String dsTerminal, String dsResponse, String dsTransactionType, String dsMerchantData, String dsAuthorisationCode, String dsCardNumber, String dsExpireDate, String dsMerchantIdentifier, String dsConsumerLanguage, String dsCardCountry, String dsCardBrand) {
        this.dsDate = dsDate;
        this.dsHour = dsHour;
        this.dsSecurePayment = dsSecurePayment;
        this.dsAmount = dsAmount;
        this.dsCurrency = dsCurrency;
        this.dsOrder = dsOrder;
        this.dsMerchantCode = dsMerchantCode;
        this.dsTerminal = dsTerminal;
        this.dsResponse = dsResponse;
        this.dsTransactionType = dsTransactionType;
        this.dsMerchantData = dsMerchantData;
        this.dsAuthorisationCode = dsAuthorisationCode;
        this.dsCardNumber = dsCardNumber;
        this.dsExpireDate = dsExpireDate;
        this.dsMerchantIdentifier = dsMerchantIdentifier;
        this.dsConsumerLanguage = dsConsumerLanguage;
        this.dsCardCountry = dsCardCountry;
        this.dsCardBrand = dsCardBrand;
    }

    /**
     * The getters and setters below read and replace single fields with no validation, copying or
     * null checks.
     */
    public String getDsDate() {
        return dsDate;
    }

    public void setDsDate(String dsDate) {
        this.dsDate = dsDate;
    }

    public String getDsHour() {
        return dsHour;
    }

    public void setDsHour(String dsHour) {
        this.dsHour = dsHour;
    }

    public String getDsSecurePayment() {
        return dsSecurePayment;
    }

    public void setDsSecurePayment(String dsSecurePayment) {
        this.dsSecurePayment = dsSecurePayment;
    }

    public String getDsAmount() {
        return dsAmount;
    }

    public void setDsAmount(String dsAmount) {
        this.dsAmount = dsAmount;
    }

    public String getDsCurrency() {
        return dsCurrency;
    }

    public void setDsCurrency(String dsCurrency) {
        this.dsCurrency = dsCurrency;
    }

    public String getDsOrder() {
        return dsOrder;
    }

    public void setDsOrder(String dsOrder) {
        this.dsOrder = dsOrder;
    }

    public String getDsMerchantCode() {
        return dsMerchantCode;
    }

    public void setDsMerchantCode(String dsMerchantCode) {
        this.dsMerchantCode = dsMerchantCode;
    }

    public String getDsTerminal() {
        return dsTerminal;
    }

    public void setDsTerminal(String dsTerminal) {
        this.dsTerminal = dsTerminal;
    }

    public String getDsResponse() {
        return dsResponse;
    }

    public void setDsResponse(String dsResponse) {
        this.dsResponse = dsResponse;
    }

    public String getDsTransactionType() {
        return dsTransactionType;
    }

    public void setDsTransactionType(String dsTransactionType) {
        this.dsTransactionType = dsTransactionType;
    }

    public String getDsMerchantData() {
        return dsMerchantData;
    }

    public void setDsMerchantData(String dsMerchantData) {
        this.dsMerchantData = dsMerchantData;
    }

    public String getDsAuthorisationCode() {
        return dsAuthorisationCode;
    }

    public void setDsAuthorisationCode(String dsAuthorisationCode) {
        this.dsAuthorisationCode = dsAuthorisationCode;
    }

    public String getDsCardNumber() {
        return dsCardNumber;
    }

    public void setDsCardNumber(String dsCardNumber) {
        this.dsCardNumber = dsCardNumber;
    }

    public String getDsExpireDate() {
        return dsExpireDate;
    }

    public void setDsExpireDate(String dsExpireDate) {
        this.dsExpireDate = dsExpireDate;
    }

    public String getDsMerchantIdentifier() {
        return dsMerchantIdentifier;
    }

    public void setDsMerchantIdentifier(String dsMerchantIdentifier) {
        this.dsMerchantIdentifier = dsMerchantIdentifier;
    }

    public String getDsConsumerLanguage() {
        return dsConsumerLanguage;
    }

    public void setDsConsumerLanguage(String dsConsumerLanguage) {
        this.dsConsumerLanguage = dsConsumerLanguage;
    }

    public String getDsCardCountry() {
        return dsCardCountry;
    }

    public void setDsCardCountry(String dsCardCountry) {
        this.dsCardCountry = dsCardCountry;
    }

    public String getDsCardBrand() {
        return dsCardBrand;
    }

    public void setDsCardBrand(String dsCardBrand) {
        this.dsCardBrand = dsCardBrand;
    }

    @Override
    public String toString() {
        // Builds a debug string listing every field in declaration order, each wrapped in single
        // quotes; null fields print as 'null'.
        return "RedsysResponseModel{" +
                "dsDate='" + dsDate + '\'' +
                ", dsHour='" + dsHour + '\'' +
                ", dsSecurePayment='" + dsSecurePayment + '\'' +
                ", dsAmount='" + dsAmount + '\'' +
                ", dsCurrency='" + dsCurrency + '\'' +
                ", dsOrder='" + dsOrder + '\'' +
                ", dsMerchantCode='" + dsMerchantCode + '\'' +
                ", dsTerminal='" + dsTerminal + '\'' +
                ", dsResponse='" + dsResponse + '\'' +
                ", dsTransactionType='" + dsTransactionType + '\'' +
                ", dsMerchantData='" + dsMerchantData + '\'' +
                ", dsAuthorisationCode='" + dsAuthorisationCode + '\'' +
                ", dsCardNumber='" + dsCardNumber + '\'' +
                ", dsExpireDate='" + dsExpireDate + '\'' +
                ", dsMerchantIdentifier='" + dsMerchantIdentifier + '\'' +
                ", dsConsumerLanguage='" + dsConsumerLanguage + '\'' +
                ", dsCardCountry='" + dsCardCountry + '\'' +
                ", dsCardBrand='" + dsCardBrand + '\'' +
                '}';
    }
}
