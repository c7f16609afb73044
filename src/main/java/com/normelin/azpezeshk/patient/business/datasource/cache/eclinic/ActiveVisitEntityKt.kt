/*
 * Converts between the domain ActiveVisit and the cached ActiveVisitEntity, one visit or a whole
 * list at a time, copying each field by name. The JVM name is set so Java sees ActiveVisitEntityKt
 * instead of the default ActiveVisitEntityKtKt built from this file name.
 */
@file:JvmName("ActiveVisitEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit

/**
 * The nested external prescription goes through its own asDataBase, and a null one stays null
 * instead of becoming an empty object.
 */
fun ActiveVisit.asDataBase(): ActiveVisitEntity {
    return ActiveVisitEntity(
        visitSlug = this.visitSlug,
        doctorSlug = this.doctorSlug,
        patientSlug = this.patientSlug,
        illness = this.illness,
        visitPrice = this.visitPrice,
        voucherPrice = this.voucherPrice,
        visitType = this.visitType,
        refills = this.refills,
        externalPrescribe = this.externalPrescribe?.asDataBase(),
        status = this.status,
        timeUpdated = this.timeUpdated,
        timeCreated = this.timeCreated,
        doctorName = this.doctorName,
        doctorAvatar = this.doctorAvatar,
        patientName = this.patientName,
        patientAvatar = this.patientAvatar,
    )
}

/**
 * Returns an Array rather than a List so the result can be spread with * into a vararg parameter;
 * an empty list gives an empty array.
 */
fun List<ActiveVisit>.asDatabase(): Array<ActiveVisitEntity> {
    return this.map { it.asDataBase() }.toTypedArray()
}

/**
 * Reverses asDataBase field for field; the prescription is mapped by its own asDomain, and null
 * passes through.
 */
fun ActiveVisitEntity.asDomain(): ActiveVisit {
    return ActiveVisit(
        visitSlug = this.visitSlug,
        doctorSlug = this.doctorSlug,
        patientSlug = this.patientSlug,
        illness = this.illness,
        visitPrice = this.visitPrice,
        voucherPrice = this.voucherPrice,
        visitType = this.visitType,
        refills = this.refills,
        externalPrescribe = this.externalPrescribe?.asDomain(),
        status = this.status,
        timeUpdated = this.timeUpdated,
        timeCreated = this.timeCreated,
        doctorName = this.doctorName,
        doctorAvatar = this.doctorAvatar,
        patientName = this.patientName,
        patientAvatar = this.patientAvatar,

        )
}

/**
 * Keeps the list order, so the element at index i comes from the entity at index i.
 */
fun List<ActiveVisitEntity>.asDomain():List<ActiveVisit>{
    return this.map { it.asDomain() }
}
