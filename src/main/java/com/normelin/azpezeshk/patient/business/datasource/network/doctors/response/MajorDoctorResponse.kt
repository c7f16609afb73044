/*
 * Converts a network record for a doctor major (slug, title, optional image, count) into a cache
 * entity or a domain model, for one record or a whole list. Fields are copied one to one, and a
 * null image stays null.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorEntity
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor

data class MajorDoctorResponse(
    var majorSlug: String,
    var majorTitle: String,
    var image: String? ="",
    var count: Int
)

fun MajorDoctorResponse.asDatabase(): MajorDoctorEntity {
    return MajorDoctorEntity(
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        image = image,
        count = count
    )
}

fun MajorDoctorResponse.asDomain(): MajorDoctor {
    return MajorDoctor(
        majorSlug = majorSlug,
        majorTitle = majorTitle,
        image = image,
        count = count
    )
}

/**
 * Returns an array rather than a list, unlike asDomain below, and keeps the input order; an empty
 * list gives an empty array.
 */
fun List<MajorDoctorResponse>.asDatabase() = map {
    MajorDoctorEntity(
        majorSlug = it.majorSlug,
        majorTitle = it.majorTitle,
        image = it.image,
        count = it.count
    )
}.toTypedArray()

fun List<MajorDoctorResponse>.asDomain() = map {
    MajorDoctor(
        majorSlug = it.majorSlug,
        majorTitle = it.majorTitle,
        image = it.image,
        count = it.count
    )
}
