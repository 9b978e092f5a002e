/*
 * Gson fills the list through the no-argument constructor. The getter returns the stored list
 * uncopied, and the list stays null when "result" is absent.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps a list of addresses under the "result" key
 */
public class AddressNetEncapsulator {

  @SerializedName("result")
  private ArrayList<AddressNet> result;

  public AddressNetEncapsulator() {}

  public AddressNetEncapsulator(ArrayList<AddressNet> result) {
    this.result = result;
  }

  public ArrayList<AddressNet> getResult() {
    return result;
  }

  public void setResult(ArrayList<AddressNet> result) {
    this.result = result;
  }

}
