/*
 * Carries a patient profile from the network; only slug is non-null, and the constructor defaults
 * pType to PatientTypes.HUMAN and other fields to empty strings.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response

data class OtherResponse(
    val pType: PatientTypes? = PatientTypes.HUMAN,
    val nationalId: String? = "",
    val fullName: String? = "",
    val avatar: String? = "",
    val birthday: String? = "",
    val genderSlug: String? = "",
    val slug: String = "",
    val language: String? = "",
    val genderTitle: String? = "",
)
