/*
 * Holds one banner parsed with Gson; the JSON key "group" fills the type field.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("group")
    val type: BannerTypes? = null
)
