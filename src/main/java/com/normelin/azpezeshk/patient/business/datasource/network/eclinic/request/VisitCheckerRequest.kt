/*
 * Body for EclinicService.visitChecker with both fields nullable. By default Moshi omits a null
 * field from the JSON it writes.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitCheckerRequest(
    @Json(name = "doctor_slug")
    val doctorSlug: String?,

    @Json(name = "visit_type")
    val visitType: VisitTypes?,
)
