/*
 * Describes a drug store by its title, address and country, state and city titles, read from their
 * JSON keys. Each one defaults to an empty string.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.google.gson.annotations.SerializedName

data class DrugStoreResponse(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("country_title")
    val countryTitle: String? = "",
    @SerializedName("state_title")
    val stateTitle: String? = "",
    @SerializedName("city_title")
    val cityTitle: String? = ""
)
