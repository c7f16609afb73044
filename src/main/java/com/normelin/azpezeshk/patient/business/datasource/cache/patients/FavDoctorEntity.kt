/*
 * Holds one doctor's profile, availability, consultation options and prices as an immutable value
 * with no behaviour of its own.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus

/**
 * Every parameter has a default, so FavDoctorEntity() builds an offline doctor with empty strings,
 * false flags and zero numbers. Slug and the three prices are non-nullable and can't be null, but
 * the other fields can be. As a data class, equals, hashCode and copy compare or duplicate all of
 * these fields.
 */
data class FavDoctorEntity(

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

    val MCNumber: String? = "",

    val majorSlug: String? = "",

    val majorTitle: String? = "",

    val slug: String = "",

    val notifyBecomeAvailable: Boolean? = false,

    val rate: Float? = 0.0f,

    val video: Boolean? = false,

    val visitPercent: Float? = 0f,

    val visitPrice: Float = 0f,

    val voice: Boolean? = false,

    val voicePrice: Float = 0f,

    val waitTime: Int? = 0,

    val qualified: Boolean? = false
)
