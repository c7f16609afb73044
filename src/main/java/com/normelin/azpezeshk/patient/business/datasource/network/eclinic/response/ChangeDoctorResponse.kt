/*
 * Carries a visit id with a specialist slug and visit type, read by Gson from "visitid",
 * "specialist_slug" and "visit_type".
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.google.gson.annotations.SerializedName

data class ChangeDoctorResponse(
    @SerializedName("visitid")
   val visitSlug: Int,

    @SerializedName("specialist_slug")
    val doctorSlug: String? = "",

    @SerializedName("visit_type")
    val visitType: VisitTypes? = null
)
