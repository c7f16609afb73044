package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor and a partial
 * payload still yields an object. Prices and nationalId are non-null and default to 0 or empty, so
 * a missing price reads as zero rather than null.
 */
data class FavoriteDoctorResponse(

    val available: AvailableStatus? = AvailableStatus.offline,

    val avatar: String? = "",

    val birthday: String? = "",

    val categorySlug: String? = "",

    val chat: Boolean? = false,

    val chatPrice: Float = 0.0f,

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

    val nationalId: String = "",

    val notifyBecomeAvailable: Boolean? = false,

    val rate: Float? = 0.0f,

    val video: Boolean? = false,

    val visitPercent: Float? = 0.0f,

    val visitPrice: Float = 0.0f,

    val voice: Boolean? = false,

    val voicePrice: Float = 0.0f,

    val waitTime: Int? = 0,

    val qualified: Boolean? = false
)
