/*
 * Moshi body for EclinicService.changeDoctor, naming the visit to move and the new doctor_slug.
 * None of its three fields may be null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeDoctorRequest(
    @Json(name = "visit_slug")
    val visitSlug: Int,
    @Json(name = "doctor_slug")
    val doctorSlug: String,
    @Json(name = "visit_type")
    val visitType: VisitTypes,
)
