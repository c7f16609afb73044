/*
 * Holds a doctor's about text and advice. Both default to empty strings but are nullable.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response

data class AboutMeResponse(
    val aboutMe: String? = "",

    val advice: String? = "",
)
