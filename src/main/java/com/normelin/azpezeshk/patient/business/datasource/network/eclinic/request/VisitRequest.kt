/*
 * Body for EclinicService.putVisitRequest, carrying required illness text plus an optional Other
 * value that is omitted when null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.request

import com.normelin.azpezeshk.patient.business.domain.models.Other
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitRequest(

    @Json(name = "illness")
    val illness: String,

    @Json(name = "other")
    val other: Other?

)
