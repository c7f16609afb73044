/*
 * Describes one support option with display text, an icon and its kind. The JSON key "innerfield"
 * fills innerType, and every field is nullable.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response

import com.google.gson.annotations.SerializedName

data class GenericSupportResponse(
    val title: String? = "",
    val description: String? = "",
    val icon: String? = "",
    val type: SupportTypes? = null,
    @SerializedName("innerfield")
    val innerType: SupportInnerTypes? = null,
)
