/*
 * Gson matches the lowercase wire strings to these five finer-grained support entry types, and
 * unmatched strings deserialize to null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.google.gson.annotations.SerializedName;

public enum SupportInnerTypes {
  @SerializedName(value = "about")
  ABOUT,
  @SerializedName(value = "call")
  CALL,
  @SerializedName(value = "instagram")
  INSTAGRAM,
  @SerializedName(value = "email")
  EMAIL,
  @SerializedName(value = "whatsapp")
  WHATSAPP;
}
