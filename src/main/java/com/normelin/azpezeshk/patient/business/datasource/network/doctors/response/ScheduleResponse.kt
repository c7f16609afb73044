/*
 * Moshi JSON model of a schedule slot, with start defaulting to empty and end nullable.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleResponse(

    @Json(name = "start")
    val start: String = "",

    @Json(name = "end")
    val end: String? = "",
)
