/*
 * Holds one doctor's profile, availability and consultation prices as an immutable value, with a
 * default for every field.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus

/**
 * Since every property has a default, DoctorEntity() alone is valid. Only slug, chatPrice,
 * visitPrice and voicePrice can never be null; callers may still pass null for any other field.
 */
data class DoctorEntity(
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
    val MCNumber: String? = "",
    val majorSlug: String? = "",
    val majorTitle: String? = "",
    val slug: String = "",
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
