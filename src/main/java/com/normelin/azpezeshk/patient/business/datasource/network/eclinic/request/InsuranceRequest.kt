/*
 * Moshi body for EclinicService.addInsurance, where the insurance type and visit slug are
 * required. insuranceId and nationalId are nullable, and Moshi leaves a null one out of the JSON
 * unless serializeNulls is enabled.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.InsuranceTypes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceRequest(

    @Json(name = "insurance_type")
    val insuranceType: InsuranceTypes,

    @Json(name = "visit_slug")
    val visitSlug: Int,

    @Json(name = "insurance_id")
    val insuranceId: String?,

    @Json(name = "national_id")
    val nationalId: String?

)
