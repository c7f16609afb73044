@file:JvmName("VisitEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.Visit

/*************** MODEL TO ENTITY ************************/

fun Visit.asDatabase(): VisitEntity{
    // status and visitType are copied as given. A Visit mapped to an entity and back keeps
    // both. Media files map to an array that asList wraps as a list.
    return VisitEntity(
        doctorSlug = doctorSlug ,
        externalPrescribe = externalPrescribe?.asDataBase(),
        illness = illness,
        other = other?.asDatabase(),
        patientSlug = patientSlug,
        patientMediaFiles = patientMediaFiles?.asDatabase()?.asList(),
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        visitPrice = visitPrice,
        visitSlug = visitSlug,
        voucherPrice = voucherPrice,
        status = status,
        visitType = visitType
    )
}

/*************** ENTITY TO MODEL ************************/

fun VisitEntity.asDomain(): Visit{
    // status and visitType are copied as stored, so they match what asDatabase was given.
    return Visit(
        doctorSlug = doctorSlug ,
        externalPrescribe = externalPrescribe?.asDomain(),
        illness = illness,
        other = other?.asDomain(),
        patientSlug = patientSlug,
        patientMediaFiles = patientMediaFiles?.asDomain(),
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        visitPrice = visitPrice,
        visitSlug = visitSlug,
        voucherPrice = voucherPrice,
        status = status,
        visitType = visitType
    )
}


/*************** LIST MODEL TO ENTITY ************************/

fun List<Visit>.asDatabase(): Array<VisitEntity> {
    // Each entry is mapped the same way as Visit.asDatabase, so status and visitType are kept in
    // every entity. An empty list gives an empty array, and the order is kept.
    return this.map {
        VisitEntity(
            doctorSlug = it.doctorSlug ,
            externalPrescribe = it.externalPrescribe?.asDataBase(),
            illness = it.illness,
            other = it.other?.asDatabase(),
            patientSlug = it.patientSlug,
            patientMediaFiles = it.patientMediaFiles?.asDatabase()?.asList(),
            timeCreated = it.timeCreated,
            timeUpdated = it.timeUpdated,
            visitPrice = it.visitPrice,
            visitSlug = it.visitSlug,
            voucherPrice = it.voucherPrice,
            status = it.status,
            visitType = it.visitType
        )
    }.toTypedArray()
}

/*************** LIST ENTITY TO MODEL ************************/

fun List<VisitEntity>.asDomain(): List<Visit>{
    // This maps entries one to one in order, so an empty list gives an empty list.
    return this.map {
        Visit(
            doctorSlug = it.doctorSlug ,
            externalPrescribe = it.externalPrescribe?.asDomain(),
            illness = it.illness,
            other = it.other?.asDomain(),
            patientSlug = it.patientSlug,
            patientMediaFiles = it.patientMediaFiles?.asDomain(),
            timeCreated = it.timeCreated,
            timeUpdated = it.timeUpdated,
            visitPrice = it.visitPrice,
            visitSlug = it.visitSlug,
            voucherPrice = it.voucherPrice,
            status = it.status,
            visitType = it.visitType
        )
    }
}
