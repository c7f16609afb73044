/*
 * Cache form of a person record: type, identity, name, avatar, birthday, gender and language.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes

/**
 * Defaults are empty strings and type HUMAN; slug alone is non-null.
 */
data class OtherEntity(
    val pType: PatientTypes? = PatientTypes.HUMAN,
    val nationalId: String? = "",
    val fullName: String? = "",
    val avatar: String? = "",
    val birthday: String? = "",
    val genderSlug: String? = "",
    val slug: String = "",
    val language: String? = "",
    val genderTitle: String? = ""
)
