/*
 * Carries a customer profile in JSON form: identity fields, personal data, and lists of addresses,
 * phones, emails, tags, collectives, plans, payment methods, eci_card entries and subscriptions.
 * Each field is bound to a key by @SerializedName. The full constructor checks the given and
 * family names through Validator, throwing InvalidParameterException on failure, and copies the
 * birth date; every other argument is stored as passed. Gson writes fields directly, so a
 * deserialized profile bypasses those checks. Most collections, and the document data, can be
 * reached through two accessor pairs, one with and one without an "m" prefix, over the same field.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.jalmenia.ecisdk.profile.models.CollectiveData;
import com.jalmenia.ecisdk.profile.models.EmailData;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PlanData;
import com.jalmenia.ecisdk.profile.models.TagData;
import com.jalmenia.ecisdk.profile.models.enums.RequiredUpdate;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Network representation of this Customer
 */
public class CustomerProfileNet {

  @SerializedName("pairwise")
  private String pairwise;

  @SerializedName("uatg")
  private String uatg;

  @SerializedName("name")
  private String name;

  @SerializedName("given_name")
  private String givenName;

  @SerializedName("family_name")
  private String familyName;

  @SerializedName("gender")
  private Gender gender;

  @SerializedName("nickname")
  private String nickname;

  @SerializedName("document")
  private DocumentData mDocumentData;

  /**
   * Kept private and copied on the way in and out, so no caller holds a reference to this Date.
   * The list fields get no such copying.
   */
  @SerializedName("birthdate")
  private Date birthdate;

  @SerializedName("nationality")
  private String nationality;

  @SerializedName("locale")
  private String locale;

  @SerializedName("addresses")
  private ArrayList<AddressNet> mAddressDatas;

  @SerializedName("phones")
  private ArrayList<PhoneData> mPhoneDatas;

  @SerializedName("emails")
  private ArrayList<EmailData> mEmailDatas;

  @SerializedName("tags")
  private ArrayList<TagData> mTagDatas;

  @SerializedName("collectives")
  private ArrayList<CollectiveData> mCollectiveDatas;

  @SerializedName("plans")
  private ArrayList<PlanData> mPlanDatas;

  @SerializedName("payments")
  private ArrayList<PaymentMethodNet> mPaymentDatas;

  @SerializedName("treatment")
  private String treatment;

  @SerializedName("legal_name")
  private String legalName;

  /**
   * Unlike the other keys, this one is camelCase. The JSON must spell it exactly "customerStatus"
   * or the field stays null.
   */
  @SerializedName("customerStatus")
  private String customerStatus;

  /**
   * A primitive, so a missing "is_loyal_client" key yields false rather than null.
   */
  @SerializedName("is_loyal_client")
  private boolean isLoyalClient;

  @SerializedName("record_type")
  private String recordType;

  @SerializedName("commercial_name")
  private String commercialName;

  /**
   * The key is singular but holds a list of card entries.
   */
  @SerializedName("eci_card")
  private ArrayList<CustomerEciCardDataNet> eciCards;

  @SerializedName("subscriptions")
  private ArrayList<CustomerSubscriptionsDataNet> subscriptions;

  /**
   * Steps run in order. setGivenName comes before setFamilyName, so when both names are invalid
   * the exception comes from the given-name check, and the object is never returned.
   */
  public CustomerProfileNet(String sub, String pairwise, String uatg, String name, String givenName, String familyName, Gender gender, String nickname, DocumentData documentData,
                            Date birthdate, String nationality, String locale, ArrayList<AddressNet> addressDatas, ArrayList<PhoneData> phoneDatas, ArrayList<EmailData> emailDatas,
                            ArrayList<TagData> tagDatas, ArrayList<CollectiveData> collectiveDatas, ArrayList<PlanData> planDatas, ArrayList<PaymentMethodNet> paymentDatas) throws InvalidParameterException {
    this.pairwise = pairwise;
    this.uatg = uatg;
    // setName does no validation, unlike the next two setters.
    setName(name);
    setGivenName(givenName);
    setFamilyName(familyName);
    this.gender = gender;
    this.nickname = nickname;
    this.mDocumentData = documentData;
    setBirthdate(birthdate);
    this.nationality = nationality;
    this.locale = locale;
    this.mAddressDatas = addressDatas;
    this.mPhoneDatas = phoneDatas;
    this.mEmailDatas = emailDatas;
    this.mTagDatas = tagDatas;
    this.mCollectiveDatas = collectiveDatas;
    this.mPlanDatas = planDatas;
    this.mPaymentDatas = paymentDatas;
  }

  public CustomerProfileNet() {}

  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }

    if (other == this) {
      return true;
    }

    if (!(other instanceof CustomerProfileNet)) {
      return false;
    }

    return false;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  public String getPairwise() {
    return pairwise;
  }

  public void setPairwise(String pairwise) {
    this.pairwise = pairwise;
  }

  public String getUatg() {
    return uatg;
  }

  public void setUatg(String uatg) {
    this.uatg = uatg;
  }

  public String getName() {
    return name;
  }

  /**
   * Private and unchecked. After construction the name can change only through reflection, as Gson
   * does.
   */
  private void setName(String name) {
    this.name = name;
  }

  public String getGivenName() {
    return givenName;
  }

  /**
   * Private, so the checked value can be replaced later only by reflection. Any value that
   * Validator.isValidName rejects aborts construction.
   */
  private void setGivenName(String givenName) throws InvalidParameterException {
    if (!Validator.isValidName(givenName)) {
      throw new InvalidParameterException("");
    }
    this.givenName = givenName;
  }

  public String getFamilyName() {
    return familyName;
  }

  /**
   * Same pattern as setGivenName, using Validator.isValidFamilyName instead.
   */
  private void setFamilyName(String familyName) throws InvalidParameterException {
    if (!Validator.isValidFamilyName(familyName)) {
      throw new InvalidParameterException("");
    }
    this.familyName = familyName;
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

  public DocumentData getDocumentData() {
    return mDocumentData;
  }

  public void setDocumentData(DocumentData documentData) {
    this.mDocumentData = documentData;
  }

  /**
   * Hands out a fresh copy, so changing the returned Date leaves the stored one untouched. A
   * stored null comes back as null.
   */
  public Date getBirthdate() {
    return birthdate != null ? new Date(birthdate.getTime()) : null;
  }

  /**
   * Copies the incoming Date, so later changes the caller makes to it have no effect here. The
   * constructor also goes through this method.
   */
  public void setBirthdate(Date birthdate) {
    this.birthdate = birthdate != null ? new Date(birthdate.getTime()) : null;
  }

  public String getNationality() {
    return nationality;
  }

  public void setNationality(String nationality) {
    this.nationality = nationality;
  }

  public String getLocale() {
    return locale;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  /**
   * Returns the live list with no copy, unlike getBirthdate. getmAddressDatas reads the same
   * field.
   */
  public ArrayList<AddressNet> getAddressDatas() {
    return mAddressDatas;
  }

  public void setAddressDatas(ArrayList<AddressNet> addressDatas) {
    this.mAddressDatas = addressDatas;
  }

  public ArrayList<PhoneData> getPhoneDatas() {
    return mPhoneDatas;
  }

  public void setPhoneDatas(ArrayList<PhoneData> phoneDatas) {
    this.mPhoneDatas = phoneDatas;
  }

  public ArrayList<EmailData> getEmailDatas() {
    return mEmailDatas;
  }

  public void setEmailDatas(ArrayList<EmailData> emailDatas) {
    this.mEmailDatas = emailDatas;
  }

  /**
   * The method names differ from the field mTagDatas, but these methods and
   * getmTagDatas/setmTagDatas share that one field.
   */
  public ArrayList<TagData> getTags() {
    return mTagDatas;
  }

  public void setTags(ArrayList<TagData> tagDatas) {
    this.mTagDatas = tagDatas;
  }

  public ArrayList<CollectiveData> getCollectiveDatas() {
    return mCollectiveDatas;
  }

  public void setCollectiveDatas(ArrayList<CollectiveData> collectiveDatas) {
    this.mCollectiveDatas = collectiveDatas;
  }

  public ArrayList<PlanData> getPlanDatas() {
    return mPlanDatas;
  }

  public void setPlanDatas(ArrayList<PlanData> planDatas) {
    this.mPlanDatas = planDatas;
  }

  public ArrayList<PaymentMethodNet> getPaymentDatas() {
    return mPaymentDatas;
  }

  public void setPaymentDatas(ArrayList<PaymentMethodNet> paymentDatas) {
    this.mPaymentDatas = paymentDatas;
  }

  /**
   * Converts the stored raw string through Treatment.getTreatment on every call. The getter
   * therefore returns a Treatment, while the setter takes a String.
   */
  public Treatment getTreatment() {
    return Treatment.getTreatment(treatment);
  }

  public void setTreatment(String treatment) {
    this.treatment = treatment;
  }

  public String getLegalName() {
    return legalName;
  }

  public void setLegalName(String legalName) {
    this.legalName = legalName;
  }

  public boolean isLoyalClient() {
    return isLoyalClient;
  }

  public void setLoyalClient(boolean loyalClient) {
    isLoyalClient = loyalClient;
  }

  public String getCustomerStatus() {
    return customerStatus;
  }

  public void setCustomerStatus(String customerStatus) {
    this.customerStatus = customerStatus;
  }

  public String getRecordType() {
    return recordType;
  }

  public void setRecordType(String recordType) {
    this.recordType = recordType;
  }

  /**
   * Reads the same field as getDocumentData, so a write through either setter shows up through
   * both getters.
   */
  public DocumentData getmDocumentData() {
    return mDocumentData;
  }

  public void setmDocumentData(DocumentData mDocumentData) {
    this.mDocumentData = mDocumentData;
  }

  public String getCommercialName() {
    return commercialName;
  }

  public void setCommercialName(String commercialName) {
    this.commercialName = commercialName;
  }

  /**
   * This accessor and the "m"-prefixed ones below it duplicate the earlier unprefixed pairs over
   * the same fields.
   */
  public ArrayList<AddressNet> getmAddressDatas() {
    return mAddressDatas;
  }

  public void setmAddressDatas(ArrayList<AddressNet> mAddressDatas) {
    this.mAddressDatas = mAddressDatas;
  }

  public ArrayList<PhoneData> getmPhoneDatas() {
    return mPhoneDatas;
  }

  public void setmPhoneDatas(ArrayList<PhoneData> mPhoneDatas) {
    this.mPhoneDatas = mPhoneDatas;
  }

  public ArrayList<EmailData> getmEmailDatas() {
    return mEmailDatas;
  }

  public void setmEmailDatas(ArrayList<EmailData> mEmailDatas) {
    this.mEmailDatas = mEmailDatas;
  }

  public ArrayList<TagData> getmTagDatas() {
    return mTagDatas;
  }

  public void setmTagDatas(ArrayList<TagData> mTagDatas) {
    this.mTagDatas = mTagDatas;
  }

  public ArrayList<CollectiveData> getmCollectiveDatas() {
    return mCollectiveDatas;
  }

  public void setmCollectiveDatas(ArrayList<CollectiveData> mCollectiveDatas) {
    this.mCollectiveDatas = mCollectiveDatas;
  }

  public ArrayList<PlanData> getmPlanDatas() {
    return mPlanDatas;
  }

  public void setmPlanDatas(ArrayList<PlanData> mPlanDatas) {
    this.mPlanDatas = mPlanDatas;
  }

  public ArrayList<PaymentMethodNet> getmPaymentDatas() {
    return mPaymentDatas;
  }

  public void setmPaymentDatas(ArrayList<PaymentMethodNet> mPaymentDatas) {
    this.mPaymentDatas = mPaymentDatas;
  }

  /**
   * Unlike most lists here, eciCards and subscriptions each have a single accessor pair.
   */
  public ArrayList<CustomerEciCardDataNet> getEciCards() {
    return eciCards;
  }

  public void setEciCards(ArrayList<CustomerEciCardDataNet> eciCards) {
    this.eciCards = eciCards;
  }

  public ArrayList<CustomerSubscriptionsDataNet> getSubscriptions() {
    return subscriptions;
  }

  public void setSubscriptions(ArrayList<CustomerSubscriptionsDataNet> subscriptions) {
    this.subscriptions = subscriptions;
  }

  // Not implemented: always returns null
  public ArrayList<RequiredUpdate> profileRequiredUpdates(CustomerProfileNet customerProfileNet) {
    return null;
  }

}
