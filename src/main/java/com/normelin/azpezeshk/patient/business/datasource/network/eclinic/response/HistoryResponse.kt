/*
 * Describes one visit: doctor and patient names, avatars and slugs, illness, prices, visit type,
 * status, refill flag, external prescription and timestamps, all mutable.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

/**
 * Only visitSlug has no default and must be given; both prices default to zero and every other
 * field to null.
 */
data class HistoryResponse(
    var visitSlug: Int,

    var doctorSlug: String?=null,

    var patientSlug: String?=null,

    var illness: String?=null,

    var visitPrice: Float =0F,

    var voucherPrice: Float = 0f,

    var visitType: VisitTypes?=null,

    var refills: Boolean?=null,

    var externalPrescribe: ExternalPrescribeResponse?=null,

    var status: VisitStatus?=null,

    var timeUpdated: String?=null,

    var timeCreated: String?=null,

    var doctorName: String?=null,

    var doctorAvatar: String?=null,

    var patientName: String?=null,

    var patientAvatar: String?=null
)
