/*
 * Gson matches the exact strings Top, Bottom and Middle to these constants; any other string reads
 * as null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.google.gson.annotations.SerializedName;

public enum BannerTypes {
  @SerializedName(value = "Top")
  TOP,
  @SerializedName(value = "Bottom")
  BOTTOM,
  @SerializedName(value = "Middle")
  MIDDLE;
}
