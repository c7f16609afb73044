/*
 * Models a doctor record received from the network and converts it into a cache entity or a domain
 * model. Each single-item converter copies every field positionally, and the list versions just
 * apply those converters to each element.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorEntity
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus
import com.normelin.azpezeshk.patient.business.domain.models.Doctor

/**
 * Every property has a default, so an omitted argument becomes offline status, an empty string,
 * false or zero; slug and the three prices are the only non-nullable properties.
 */
data class DoctorResponse(
    val available: AvailableStatus? = AvailableStatus.offline,

    val avatar: String? = "",

    val birthday: String? = "",

    val categorySlug: String? = "",

    val chat: Boolean? = false,

    val chatPrice: Float = 0f,

    val countRate: Int? = 0,

    val email: String? = "",

    val firstName: String? = "",

    val genderSlug: String? = "",

    val genderTitle: String? = "",

    val gradeSlug: String? = "",

    val gradeTitle: String? = "",

    val isScheduleVisit: Boolean? = false,

    val language: String? = "",

    val lastName: String? = "",

    val lastOnline: String? = "",

    val mCNumber: String? = "",

    val majorSlug: String? = "",

    val majorTitle: String? = "",

    val slug: String = "",

    val notifyBecomeAvailable: Boolean? = false,

    val rate: Float? = 0f,

    val video: Boolean? = false,

    val visitPercent: Float? = 0f,

    val visitPrice: Float = 0f,

    val voice: Boolean? = false,

    val voicePrice: Float = 0f,

    val waitTime: Int? = 0
)

fun DoctorResponse.asDatabase(): DoctorEntity {
    /**
     * Arguments are passed by position, so this order must follow the DoctorEntity constructor
     * exactly; many neighbours share the type String?, so a mismatch still compiles and silently
     * swaps values such as firstName and lastName.
     */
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
    // Unlike the entity mapping, slug comes first here because it fills the first Doctor
    // constructor parameter; the remaining fields keep the response's declaration order.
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

fun List<DoctorResponse>.asDomain(): List<Doctor> {
    return map {
        it.asDomain()
    }
}

fun List<DoctorResponse>.asDatabase(): Array<DoctorEntity> {
    // The array keeps the input order and length, and an empty list gives an empty array.
    return map {
        it.asDatabase()
    }.toTypedArray()
}
