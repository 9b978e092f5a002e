/*
 * Holds one subscription entry from JSON: its id, name, status, service, origin, communication
 * channel and frequency, and its dates as raw strings. With no accessors, the fields can be
 * reached only by reflection, as Gson does.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.google.gson.annotations.SerializedName;

public class CustomerSubscriptionsDataNet {

  /**
   * Bound to "_id", not "id" as in AddressNet.
   */
  @SerializedName("_id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("status")
  private String status;

  @SerializedName("service")
  private String service;

  @SerializedName("origin")
  private String origin;

  @SerializedName("communication_channel")
  private String communicationChannel;

  @SerializedName("communication_frequency")
  private String communicationFrequency;

  @SerializedName("init_date")
  private String initDate;

  @SerializedName("end_date")
  private String endDate;
}
