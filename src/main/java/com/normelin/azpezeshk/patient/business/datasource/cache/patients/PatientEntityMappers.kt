/*
 * Converts PatientEntity rows to Patient domain objects and back by copying all sixteen properties
 * by name, with no changes. The list forms send each element through the single-object function
 * and keep the input order. Results headed for the database come back as arrays. Because of
 * JvmName, Java calls these functions as static methods of PatientEntityKt.
 */
@file:JvmName("PatientEntityKt")

package com.normelin.azpezeshk.patient.business.datasource.cache.patients

import com.normelin.azpezeshk.patient.business.domain.models.Patient

// Entity -> Domain
fun PatientEntity.asDomain(): Patient {
    return Patient(
        slug = slug,
        nationalId = nationalId,
        avatar = avatar,
        firstName = firstName,
        lastName = lastName,
        birthday = birthday,
        genderTitle = genderTitle,
        email = email,
        phoneCell = phoneCell,
        online = online,
        isSelf = isSelf,
        nickname = nickname,
        address = address,
        countryTitle = countryTitle,
        stateTitle = stateTitle,
        cityTitle = cityTitle
    )
}

// Domain -> Entity
fun Patient.asDatabase(): PatientEntity {
    // The slug copied here becomes the primary key of the resulting row, so it decides which
    // stored patient the entity stands for.
    return PatientEntity(
        slug = slug,
        nationalId = nationalId,
        avatar = avatar,
        firstName = firstName,
        lastName = lastName,
        birthday = birthday,
        genderTitle = genderTitle,
        email = email,
        phoneCell = phoneCell,
        online = online,
        isSelf = isSelf,
        nickname = nickname,
        address = address,
        countryTitle = countryTitle,
        stateTitle = stateTitle,
        cityTitle = cityTitle
    )
}

// List<Entity> -> List<Domain>
fun List<PatientEntity>.asDomain(): List<Patient> {
    // An empty input list gives an empty list.
    return map { it.asDomain() }
}

// List<Domain> -> Array<Entity>
fun List<Patient>.asDatabase(): Array<PatientEntity> {
    // The array length always equals the list size, and an empty list gives an empty array.
    return map { it.asDatabase() }.toTypedArray()
}
