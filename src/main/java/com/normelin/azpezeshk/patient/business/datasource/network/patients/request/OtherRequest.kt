/*
 * Request body for another patient, with a required type and full name and optional fields that
 * default to empty strings rather than null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.request

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes

/**
 * Gson writes patientTypes under the JSON key pType.
 */
data class OtherRequest(

    @SerializedName("pType")
    val patientTypes: PatientTypes,

    val nationalId: String? = "",
    val fullName: String,
    val avatar: String? = "",
    val birthday: String? = "",
    val genderSlug: String? = "",

    val petTypeSlug: String? = ""
)
