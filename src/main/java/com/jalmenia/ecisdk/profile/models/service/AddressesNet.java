/*
 * Holds the list found under the "addresses" key. The setter is private, so only the constructor
 * or Gson can set the list, and the getter returns it uncopied.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Representation of a group of addresses
 */
public class AddressesNet {

  @SerializedName("addresses")
  private ArrayList<AddressNet> mAddressDatas;

  public AddressesNet(ArrayList<AddressNet> addressDatas) {
    setAddressDatas(addressDatas);
  }

  public AddressesNet() {}

  public ArrayList<AddressNet> getAddressDatas() {
    return mAddressDatas;
  }

  private void setAddressDatas(ArrayList<AddressNet> addressDatas) {
    mAddressDatas = addressDatas;
  }

}
