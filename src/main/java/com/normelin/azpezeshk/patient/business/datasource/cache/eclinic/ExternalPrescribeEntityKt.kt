/*
 * Maps external prescriptions between domain and cache forms, and hands the nested file to the
 * media file converters.
 */
@file:JvmName("ExternalPrescribeEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.ExternalPrescribe

fun ExternalPrescribe.asDataBase(): ExternalPrescribeEntity {
    return ExternalPrescribeEntity(
        file = file?.asDataBase(),
        status = status,
        trackingCode = trackingCode,
    )
}

/**
 * Maps each element in order into a new array.
 */
fun List<ExternalPrescribe>.asDatabase(): Array<ExternalPrescribeEntity> {
    return map { it.asDataBase() }.toTypedArray()
}

fun ExternalPrescribeEntity.asDomain(): ExternalPrescribe {
    return ExternalPrescribe(
        file = file?.asDomain(),
        status = status,
        trackingCode = trackingCode,
    )
}

fun List<ExternalPrescribeEntity>.asDomain(): List<ExternalPrescribe> {
    return map { it.asDomain() }
}
