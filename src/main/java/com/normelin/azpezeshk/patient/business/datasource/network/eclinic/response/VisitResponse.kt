/*
 * Holds one visit's details: doctor and patient slugs, illness text, attached files, type, status,
 * times and prices.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.google.gson.annotations.SerializedName
import com.normelin.azpezeshk.patient.business.domain.models.ExternalPrescribe
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile
import com.normelin.azpezeshk.patient.business.domain.models.Other

/**
 * The JSON key patientVisitFiles fills patientMediaFiles, and visitType and status are var, so
 * they can be reassigned after parsing.
 */
data class VisitResponse (
    val doctorSlug: String = "",
    val externalPrescribe: ExternalPrescribe? = null,
    val illness: String? = "",
    val other: Other? = null,
    val patientSlug: String = "",
    @SerializedName("patientVisitFiles")
    val patientMediaFiles: List<MediaFile>? = null,
    var visitType: VisitTypes? = null,
    var status: VisitStatus? = null,
    val timeCreated: String? = "",
    val timeUpdated: String? = "",
    val visitPrice: Float? = 0f,
    val visitSlug: Int = 0,
    val voucherPrice: Float? = 0f
)
