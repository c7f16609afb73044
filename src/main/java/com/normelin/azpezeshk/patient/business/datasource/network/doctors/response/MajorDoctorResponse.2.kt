package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorEntity
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; majorSlug and count are non-null, so a response
 * missing either fails to parse rather than defaulting.
 */
@JsonClass(generateAdapter = true)
data class MajorDoctorResponse(

    @Json(name = "major_slug")
    val majorSlug: String,

    @Json(name = "major_title")
    val majorTitle: String?,

    @Json(name = "image")
    val image: String?,

    @Json(name = "count")
    val count: Int,
)

/**
 * Field-for-field copy; a new response field must be added here and in asDomain to reach the cache
 * and the UI model.
 */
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
 * Returns an array, not a list, so the result can be spread into a vararg insert.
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
