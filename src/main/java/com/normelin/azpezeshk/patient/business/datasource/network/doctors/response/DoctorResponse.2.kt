package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorEntity
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

fun DoctorResponse.asDatabase(): DoctorEntity {
    // Arguments are positional, so their order must match the DoctorEntity constructor; here slug
    // comes after majorTitle, unlike the domain mapping.
    return DoctorEntity(
        available,
        avatar,
        birthday,
        categorySlug,
        chat,
        chatPrice,
        countRate,
        email,
        firstName,
        genderSlug,
        genderTitle,
        gradeSlug,
        gradeTitle,
        isScheduleVisit,
        language,
        lastName,
        lastOnline,
        mCNumber,
        majorSlug,
        majorTitle,
        slug,
        notifyBecomeAvailable,
        rate,
        video,
        visitPercent,
        visitPrice,
        voice,
        voicePrice,
        waitTime
    )
}

fun DoctorResponse.asDomain(): Doctor {
    // Positional arguments must follow the Doctor constructor order, which takes slug first;
    // reordering either list silently swaps same-typed fields.
    return Doctor(
        slug,
        available,
        avatar,
        birthday,
        categorySlug,
        chat,
        chatPrice,
        countRate,
        email,
        firstName,
        genderSlug,
        genderTitle,
        gradeSlug,
        gradeTitle,
        isScheduleVisit,
        language,
        lastName,
        lastOnline,
        mCNumber,
        majorSlug,
        majorTitle,
        notifyBecomeAvailable,
        rate,
        video,
        visitPercent,
        visitPrice,
        voice,
        voicePrice,
        waitTime
    )
}

/**
 * An empty response list maps to an empty list, and the order of doctors is kept.
 */
fun List<DoctorResponse>.asDomain(): List<Doctor> {
    return map {
        it.asDomain()
    }
}

/**
 * Returns an array, one entity per response in the same order, so callers can spread it into a
 * vararg parameter.
 */
fun List<DoctorResponse>.asDatabase(): Array<DoctorEntity> {
    return map {
        it.asDatabase()
    }.toTypedArray()
}
