package com.jalmenia.ecisdk.profile.models.service;

/**
 * One element of the customer's "eci_card" array. The SDK keeps the list in CustomerProfileNet
 * but reads none of its values, so no field is mapped here; Gson skips the element's keys.
 */
public class CustomerEciCardDataNet {

  public CustomerEciCardDataNet() {
  }
}
