/*
 * Holds one visit in cache form; the extension functions in VisitEntityKt copy every field between
 * it and the domain Visit, in both directions.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes

/**
 * Every field has a default, so VisitEntity() builds with no arguments; only visitType and status
 * are var, so they alone can change after construction, and nullable strings default to empty
 * rather than null.
 */
data class VisitEntity(

    val doctorSlug: String = "",

    val externalPrescribe: ExternalPrescribeEntity? = null,

    val illness: String? = "",

    val other: OtherEntity? = null,

    val patientSlug: String = "",

    val patientMediaFiles: List<MediaFileEntity>? = null,

    var visitType: VisitTypes? = null,

    var status: VisitStatus? = null,

    val timeCreated: String? = "",

    val timeUpdated: String? = "",

    val visitPrice: Float? = 0f,

    val visitSlug: Int = 0,

    val voucherPrice: Float? = 0f,



) {
}
