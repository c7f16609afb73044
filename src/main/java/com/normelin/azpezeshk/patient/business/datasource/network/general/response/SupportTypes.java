/*
 * Gson maps the wire strings about and call to these two support groups.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.google.gson.annotations.SerializedName;

public enum SupportTypes {
  @SerializedName(value = "about")
  ABOUT,
  @SerializedName(value = "call")
  CALL;
}
