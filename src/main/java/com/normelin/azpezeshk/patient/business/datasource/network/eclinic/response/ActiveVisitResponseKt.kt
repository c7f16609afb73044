/*
 * Converts parsed visit responses into cache entities and domain models, one item at a time or a
 * whole list. Each mapper copies the sixteen fields across by position. It converts the nested
 * externalPrescribe with that type's own asDatabase or asDomain, and a null stays null. JvmName
 * makes Java callers see these functions on ActiveVisitResponseKt, not the default
 * ActiveVisitResponseKtKt.
 */
@file:JvmName("ActiveVisitResponseKt")

package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitEntity
import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit

/*                          Database Mappers                      */

fun ActiveVisitResponse.asDatabase(): ActiveVisitEntity {
    // Arguments are positional, so their order must follow the ActiveVisitEntity constructor.
    // Swapping two String fields such as doctorName and patientName would still compile but store
    // them wrongly.
    return ActiveVisitEntity(
        this.visitSlug,
        this.doctorSlug,
        this.patientSlug,
        this.illness,
        this.visitPrice,
        this.voucherPrice,
        this.visitType,
        this.refills,
        this.externalPrescribe?.asDatabase(),
        this.status,
        this.timeUpdated,
        this.timeCreated,
        this.doctorName,
        this.doctorAvatar,
        this.patientName,
        this.patientAvatar
    )
}

/*                          Domain Mappers                      */

fun ActiveVisitResponse.asDomain(): ActiveVisit {
    // The same positional rule holds against the ActiveVisit constructor. Only the mapping of the
    // nested externalPrescribe differs from asDatabase.
    return ActiveVisit(
        this.visitSlug,
        this.doctorSlug,
        this.patientSlug,
        this.illness,
        this.visitPrice,
        this.voucherPrice,
        this.visitType,
        this.refills,
        this.externalPrescribe?.asDomain(),
        this.status,
        this.timeUpdated,
        this.timeCreated,
        this.doctorName,
        this.doctorAvatar,
        this.patientName,
        this.patientAvatar
    )
}

/*                          Array Of Database Mappers                      */

fun List<ActiveVisitResponse>.asDatabase(): Array<ActiveVisitEntity> {
    // Repeats the single-item field copy rather than calling asDatabase, so a field change must be
    // made here too. An empty list yields an empty array.
    return this.map {
        ActiveVisitEntity(
            it.visitSlug,
            it.doctorSlug,
            it.patientSlug,
            it.illness,
            it.visitPrice,
            it.voucherPrice,
            it.visitType,
            it.refills,
            it.externalPrescribe?.asDatabase(),
            it.status,
            it.timeUpdated,
            it.timeCreated,
            it.doctorName,
            it.doctorAvatar,
            it.patientName,
            it.patientAvatar
        )
    }.toTypedArray()
}

/*                          List Of Domain Mappers                      */

fun List<ActiveVisitResponse>.asDomain(): List<ActiveVisit> {
    // Builds a new list in input order, one ActiveVisit per response. Its copy must be kept in
    // step with the single-item asDomain.
    return this.map {
        ActiveVisit(
            it.visitSlug,
            it.doctorSlug,
            it.patientSlug,
            it.illness,
            it.visitPrice,
            it.voucherPrice,
            it.visitType,
            it.refills,
            it.externalPrescribe?.asDomain(),
            it.status,
            it.timeUpdated,
            it.timeCreated,
            it.doctorName,
            it.doctorAvatar,
            it.patientName,
            it.patientAvatar
        )
    }
}
